/*
 * Holds typed references to the fragment_setting layout: five clickable row containers (feedback,
 * privacy, rate, reconnect, share) and a version text. The constructor stores the views it is
 * handed, and the static inflate method builds the layout and its binding through the data binding
 * library.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {
   public static final int NONE;
   @NonNull
   public final ConstraintLayout layoutFeedback;
   @NonNull
   public final ConstraintLayout layoutPrivacy;
   @NonNull
   public final ConstraintLayout layoutRateUs;
   @NonNull
   public final ConstraintLayout layoutReconnect;
   @NonNull
   public final ConstraintLayout layoutShareApp;
   @NonNull
   public final TextView tvVersion;

   static {
      NONE = 0;
   }

   public SettingsBaseBinding(Object _bindingComponent, View _root, ConstraintLayout layoutFeedback, ConstraintLayout layoutPrivacy, ConstraintLayout layoutRateUs, ConstraintLayout layoutReconnect, ConstraintLayout layoutShareApp, TextView tvVersion) {
      // Zero local fields means this binding registers no observable-field listeners.
      super(_bindingComponent, _root, 0);
      this.layoutFeedback = layoutFeedback;
      this.layoutPrivacy = layoutPrivacy;
      this.layoutRateUs = layoutRateUs;
      this.layoutReconnect = layoutReconnect;
      this.layoutShareApp = layoutShareApp;
      this.tvVersion = tvVersion;
   }

  /** Inflates fragment_setting and binds it. */
  @androidx.annotation.NonNull
  public static SettingsBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // No binding component is supplied. The ClassCastException from this cast is the only sign
    // that fragment_setting maps to a binding class outside this hierarchy.
    return (SettingsBaseBinding) ViewDataBinding.inflateInternal(inflater,
        com.universal.tv.remote.control.alltv.smart.remote.R.layout.fragment_setting, root, attachToRoot, null);
  }
}
