/*
 * Base resource that holds a non-null Drawable, hands out copies through its constant state and
 * prepares bitmaps before drawing.
 */
package app.drawables;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/** A resource wrapping a {@link Drawable}. */
public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
  public final T drawable;

  public DrawableResource(T drawable) {
    Preconditions.checkNotNull(drawable);
    this.drawable = drawable;
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public final Object get() {
    Drawable drawable = (T) this.drawable;
    Drawable.ConstantState constantState = drawable.getConstantState();
    // With a constant state, each call returns a fresh instance sharing that state, so callers can
    // change bounds or alpha without affecting each other; otherwise the same instance is
    // returned.
    return (constantState == null) ? drawable : constantState.newDrawable();
  }

  @Override
  public void initialize() {
    Drawable drawable = this.drawable;
    // Calls prepareToDraw on the backing bitmap, or on a GIF's first frame; other drawable types
    // are left untouched.
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }
}
