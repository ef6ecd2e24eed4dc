/*
 * Abstract binding for a remote-control layout holding nineteen ImageButtons, each set once from
 * the constructor arguments. The field names run 1–11 and 14–21, with no 12 or 13. Neither the
 * field order nor the parameter order is numeric, so which view lands in which field depends only
 * on the position of each argument in a subclass's super call.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RemoteControlBaseBinding2 extends ViewDataBinding {
  public static final int sDefaultFlags = 0x00000000;

  @NonNull
  public final ImageButton remoteButton1;

  @NonNull
  public final ImageButton remoteButton2;

  @NonNull
  public final ImageButton remoteButton3;

  @NonNull
  public final ImageButton remoteButton4;

  @NonNull
  public final ImageButton remoteButton5;

  @NonNull
  public final ImageButton remoteButton6;

  @NonNull
  public final ImageButton remoteButton7;

  @NonNull
  public final ImageButton remoteButton8;

  @NonNull
  public final ImageButton remoteButton9;

  @NonNull
  public final ImageButton remoteButton17;

  @NonNull
  public final ImageButton remoteButton18;

  @NonNull
  public final ImageButton remoteButton19;

  @NonNull
  public final ImageButton remoteButton20;

  @NonNull
  public final ImageButton remoteButton21;

  @NonNull
  public final ImageButton remoteButton14;

  @NonNull
  public final ImageButton remoteButton15;

  @NonNull
  public final ImageButton remoteButton16;

  @NonNull
  public final ImageButton remoteButton10;

  @NonNull
  public final ImageButton remoteButton11;

  /**
   * Parameters go 1–9, 17–21, 14–16, 10, 11, and a subclass must pass its views in this sequence.
   * Every parameter is an ImageButton, so a swapped pair compiles and simply binds the wrong
   * views.
   */
  public RemoteControlBaseBinding2(Object _bindingComponent, View _root,
      ImageButton remoteButton1, ImageButton remoteButton2, ImageButton remoteButton3,
      ImageButton remoteButton4, ImageButton remoteButton5, ImageButton remoteButton6,
      ImageButton remoteButton7, ImageButton remoteButton8, ImageButton remoteButton9,
      ImageButton remoteButton17, ImageButton remoteButton18, ImageButton remoteButton19,
      ImageButton remoteButton20, ImageButton remoteButton21, ImageButton remoteButton14,
      ImageButton remoteButton15, ImageButton remoteButton16, ImageButton remoteButton10,
      ImageButton remoteButton11) {
    // Zero local field ids, so no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.remoteButton1 = remoteButton1;
    this.remoteButton2 = remoteButton2;
    this.remoteButton3 = remoteButton3;
    this.remoteButton4 = remoteButton4;
    this.remoteButton5 = remoteButton5;
    this.remoteButton6 = remoteButton6;
    this.remoteButton7 = remoteButton7;
    this.remoteButton8 = remoteButton8;
    this.remoteButton9 = remoteButton9;
    this.remoteButton17 = remoteButton17;
    this.remoteButton18 = remoteButton18;
    this.remoteButton19 = remoteButton19;
    this.remoteButton20 = remoteButton20;
    this.remoteButton21 = remoteButton21;
    this.remoteButton14 = remoteButton14;
    this.remoteButton15 = remoteButton15;
    this.remoteButton16 = remoteButton16;
    this.remoteButton10 = remoteButton10;
    this.remoteButton11 = remoteButton11;
  }
}
