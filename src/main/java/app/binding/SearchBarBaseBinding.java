/*
 * Abstract binding for a search view: a search button, a text input and a text shown for an empty
 * result. The constructor stores the three views and passes a local field count of 0.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBaseBinding extends ViewDataBinding {
   public static final int NONE;
   @NonNull
   public final ImageButton btnSearch;
   @NonNull
   public final EditText etSearch;
   @NonNull
   public final TextView tvEmpty;

   static {
      NONE = 0;
   }

   public SearchBarBaseBinding(Object _bindingComponent, View _root, ImageButton btnSearch, EditText etSearch, TextView tvEmpty) {
      super(_bindingComponent, _root, 0);
      this.btnSearch = btnSearch;
      this.etSearch = etSearch;
      this.tvEmpty = tvEmpty;
   }
}
