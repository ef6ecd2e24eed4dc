package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a card's two dividers, three icons and three labels. Each field is assigned once, in the
 * constructor.
 */
public abstract class InfoCardBaseBinding extends ViewDataBinding {
   /**
    * Assigned in a static block, so this is not a compile-time constant and is not inlined into
    * other classes.
    */
   public static final int NONE;
   @NonNull
   public final View dividerBottom;
   @NonNull
   public final View dividerTop;
   @NonNull
   public final ImageView iconCenter;
   @NonNull
   public final ImageView iconLeft;
   @NonNull
   public final ImageView iconRight;
   @NonNull
   public final TextView labelFirst;
   @NonNull
   public final TextView labelSecond;
   @NonNull
   public final TextView labelThird;

   static {
      NONE = 0;
   }

   /**
    * Parameters are in alphabetical field order. Views of the same type can be swapped by a caller
    * without a compile error.
    */
   public InfoCardBaseBinding(Object _bindingComponent, View _root, View dividerBottom, View dividerTop, ImageView iconCenter, ImageView iconLeft, ImageView iconRight, TextView labelFirst, TextView labelSecond, TextView labelThird) {
      super(_bindingComponent, _root, 0);
      this.dividerBottom = dividerBottom;
      this.dividerTop = dividerTop;
      this.iconCenter = iconCenter;
      this.iconLeft = iconLeft;
      this.iconRight = iconRight;
      this.labelFirst = labelFirst;
      this.labelSecond = labelSecond;
      this.labelThird = labelThird;
   }

  /** Inflates change_theme and binds it. */
  @androidx.annotation.NonNull
  public static InfoCardBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (InfoCardBaseBinding) ViewDataBinding.inflateInternal(inflater,
        com.universal.tv.remote.control.alltv.smart.remote.R.layout.change_theme, root, attachToRoot, null);
  }
}
