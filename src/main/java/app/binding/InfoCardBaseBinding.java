/*
 * Holds typed references to the views of the change_theme layout: a top and a bottom divider, plus
 * an icon and a label for each of the light, dark and system theme choices. The constructor only
 * stores the views it is handed, and the static inflate method builds the whole view tree through
 * the data binding library.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBaseBinding extends ViewDataBinding {
   public static final int NONE;
   @NonNull
   public final View dividerBottom;
   @NonNull
   public final View dividerTop;
   @NonNull
   public final ImageView lightThemeIcon;
   @NonNull
   public final ImageView darkThemeIcon;
   @NonNull
   public final ImageView systemThemeIcon;
   @NonNull
   public final TextView darkThemeLabel;
   @NonNull
   public final TextView lightThemeLabel;
   @NonNull
   public final TextView systemThemeLabel;

   static {
      NONE = 0;
   }

   public InfoCardBaseBinding(Object _bindingComponent, View _root, View dividerBottom, View dividerTop, ImageView lightThemeIcon, ImageView darkThemeIcon, ImageView systemThemeIcon, TextView darkThemeLabel, TextView lightThemeLabel, TextView systemThemeLabel) {
      // A local field count of 0 tells the base class this binding watches no observable fields,
      // so it registers no field listeners.
      super(_bindingComponent, _root, 0);
      this.dividerBottom = dividerBottom;
      this.dividerTop = dividerTop;
      this.lightThemeIcon = lightThemeIcon;
      this.darkThemeIcon = darkThemeIcon;
      this.systemThemeIcon = systemThemeIcon;
      this.darkThemeLabel = darkThemeLabel;
      this.lightThemeLabel = lightThemeLabel;
      this.systemThemeLabel = systemThemeLabel;
   }

  /** Inflates change_theme and binds it. */
  @androidx.annotation.NonNull
  public static InfoCardBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // No binding component is passed. The cast throws ClassCastException if the binding the
    // library creates for change_theme is not this type or a subclass of it.
    return (InfoCardBaseBinding) ViewDataBinding.inflateInternal(inflater,
        com.universal.tv.remote.control.alltv.smart.remote.R.layout.change_theme, root, attachToRoot, null);
  }
}
