/*
 * Abstract binding holding a back button and a title text view, each set once in the constructor;
 * inflate builds the concrete binding for the requested_tv_feedback_dialog layout through the data
 * binding library.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {
  public static final int sDefaultFlags = 0x00000000;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView titleText;

  public HeaderBaseBinding(Object _bindingComponent, View _root, ImageButton backButton,
      TextView titleText) {
    // Zero local field ids, so no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.titleText = titleText;
  }

  /** Inflates requested_tv_feedback_dialog and binds it. */
  @androidx.annotation.NonNull
  public static HeaderBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; the cast fails if the
    // layout's binding is not a HeaderBaseBinding subclass.
    return (HeaderBaseBinding) ViewDataBinding.inflateInternal(inflater,
        com.universal.tv.remote.control.alltv.smart.remote.R.layout.requested_tv_feedback_dialog, root, attachToRoot, null);
  }
}
