/*
 * Wraps an already decoded Drawable in a PlainDrawableResource so Glide can pass it through its
 * decoder chain.
 */
package app.drawables;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public final class DrawableDecoder implements ResourceDecoder {
  @Override
  @Nullable
  public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
    Drawable drawable = (Drawable) source;
    // A null drawable yields a null resource instead of a wrapper.
    return drawable != null ? new PlainDrawableResource(drawable) : null;
  }

  @Override
  public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
    Drawable drawable = (Drawable) source;
    // Accepts every Drawable; a source that is not a Drawable fails at the cast with
    // ClassCastException.
    return true;
  }
}
