/*
 * Holds typed references to the views of the fragment_setting_main layout: six clickable row
 * containers plus a title and a subtitle text. The constructor only stores the views it is given,
 * and the static inflate method creates the layout and its binding through the data binding
 * library.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListMenuBaseBinding extends ViewDataBinding {
   public static final int NONE;
   @NonNull
   public final ConstraintLayout rowFive;
   @NonNull
   public final ConstraintLayout rowFour;
   @NonNull
   public final ConstraintLayout rowOne;
   @NonNull
   public final ConstraintLayout rowSix;
   @NonNull
   public final ConstraintLayout rowThree;
   @NonNull
   public final ConstraintLayout rowTwo;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView titleText;

   static {
      NONE = 0;
   }

   public ListMenuBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rowFive, ConstraintLayout rowFour, ConstraintLayout rowOne, ConstraintLayout rowSix, ConstraintLayout rowThree, ConstraintLayout rowTwo, TextView subtitleText, TextView titleText) {
      // Passing 0 as the local field count means there are no observable fields, so nothing here
      // triggers a rebind on its own.
      super(_bindingComponent, _root, 0);
      this.rowFive = rowFive;
      this.rowFour = rowFour;
      this.rowOne = rowOne;
      this.rowSix = rowSix;
      this.rowThree = rowThree;
      this.rowTwo = rowTwo;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
   }

  /** Inflates fragment_setting_main and binds it. */
  @androidx.annotation.NonNull
  public static ListMenuBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The result is cast to this abstract type, and the cast fails with ClassCastException if
    // fragment_setting_main maps to an unrelated binding class.
    return (ListMenuBaseBinding) ViewDataBinding.inflateInternal(inflater,
        com.universal.tv.remote.control.alltv.smart.remote.R.layout.fragment_setting_main, root, attachToRoot, null);
  }
}
