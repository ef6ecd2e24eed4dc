package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the close button, the submit button (a TextView) and the brand name input of the brand
 * request dialog, each set once in the constructor.
 */
public abstract class BrandRequestBaseBinding extends ViewDataBinding {
  public static final int sDefaultFlags = 0x00000000;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final EditText brandNameInput;

  public BrandRequestBaseBinding(Object _bindingComponent, View _root, ImageButton closeButton,
      TextView submitButton, EditText brandNameInput) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.submitButton = submitButton;
    this.brandNameInput = brandNameInput;
  }

  /** Inflates request_tv_dialog and binds it. */
  @androidx.annotation.NonNull
  public static BrandRequestBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (BrandRequestBaseBinding) ViewDataBinding.inflateInternal(inflater,
        com.universal.tv.remote.control.alltv.smart.remote.R.layout.request_tv_dialog, root, attachToRoot, null);
  }
}
