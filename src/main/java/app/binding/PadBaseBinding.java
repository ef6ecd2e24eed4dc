/*
 * Abstract binding holding seventeen ImageButtons, each set once from a constructor argument of
 * the same name. Fields are declared in the order 1–9, 17, 14–16, 10–13, while the constructor
 * takes them in numeric order 1–17. Assignment is by name, so the declaration order has no effect;
 * only the position of each argument in a subclass's super call decides which view ends up in
 * which field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PadBaseBinding extends ViewDataBinding {
  public static final int sDefaultFlags = 0x00000000;

  @NonNull
  public final ImageButton padButton1;

  @NonNull
  public final ImageButton padButton2;

  @NonNull
  public final ImageButton padButton3;

  @NonNull
  public final ImageButton padButton4;

  @NonNull
  public final ImageButton padButton5;

  @NonNull
  public final ImageButton padButton6;

  @NonNull
  public final ImageButton padButton7;

  @NonNull
  public final ImageButton padButton8;

  @NonNull
  public final ImageButton padButton9;

  @NonNull
  public final ImageButton padButton17;

  @NonNull
  public final ImageButton padButton14;

  @NonNull
  public final ImageButton padButton15;

  @NonNull
  public final ImageButton padButton16;

  @NonNull
  public final ImageButton padButton10;

  @NonNull
  public final ImageButton padButton11;

  @NonNull
  public final ImageButton padButton12;

  @NonNull
  public final ImageButton padButton13;

  /**
   * Arguments bind by position, padButton1 through padButton17. Every parameter is an ImageButton,
   * so passing two views in swapped order still compiles and silently puts the wrong button in
   * each field.
   */
  public PadBaseBinding(Object _bindingComponent, View _root, ImageButton padButton1,
      ImageButton padButton2, ImageButton padButton3, ImageButton padButton4,
      ImageButton padButton5, ImageButton padButton6, ImageButton padButton7,
      ImageButton padButton8, ImageButton padButton9, ImageButton padButton10,
      ImageButton padButton11, ImageButton padButton12, ImageButton padButton13,
      ImageButton padButton14, ImageButton padButton15, ImageButton padButton16,
      ImageButton padButton17) {
    // Zero local field ids, so no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.padButton1 = padButton1;
    this.padButton2 = padButton2;
    this.padButton3 = padButton3;
    this.padButton4 = padButton4;
    this.padButton5 = padButton5;
    this.padButton6 = padButton6;
    this.padButton7 = padButton7;
    this.padButton8 = padButton8;
    this.padButton9 = padButton9;
    this.padButton17 = padButton17;
    this.padButton14 = padButton14;
    this.padButton15 = padButton15;
    this.padButton16 = padButton16;
    this.padButton10 = padButton10;
    this.padButton11 = padButton11;
    this.padButton12 = padButton12;
    this.padButton13 = padButton13;
  }
}
