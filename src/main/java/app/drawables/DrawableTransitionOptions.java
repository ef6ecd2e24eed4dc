package app.drawables;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;

/** {@link TransitionOptions} for {@link android.graphics.drawable.Drawable}s. */
public final class DrawableTransitionOptions
    extends TransitionOptions<DrawableTransitionOptions, Drawable> {}
