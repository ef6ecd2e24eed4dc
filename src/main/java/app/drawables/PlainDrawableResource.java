/*
 * Concrete drawable resource with a size estimate and an empty recycle.
 */
package app.drawables;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class PlainDrawableResource extends DrawableResource<Drawable> {
  public PlainDrawableResource(Drawable drawable) {
    super(drawable);
  }

  @Override
  @NonNull
  public final Class<Drawable> getResourceClass() {
    return (Class<Drawable>) this.drawable.getClass();
  }

  @Override
  public final int getSize() {
    Drawable d = this.drawable;
    // Counts 4 bytes per pixel and never reports less than 1; a drawable without intrinsic size
    // reports -1, so -1 × 20 × 4 = -80 clamps to 1.
    return Math.max(1, d.getIntrinsicWidth() * d.getIntrinsicHeight() * 4);
  }

  @Override
  public final void recycle() {
  }
}
