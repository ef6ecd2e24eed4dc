package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a header's back button and title text, both final and set once in the constructor.
 */
public abstract class HeaderBaseBinding extends ViewDataBinding {
  public static final int sDefaultFlags = 0x00000000;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView titleText;

  public HeaderBaseBinding(Object _bindingComponent, View _root, ImageButton backButton,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.titleText = titleText;
  }
}
