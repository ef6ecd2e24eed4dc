/*
 * Holds the views of a TV brand search screen as final fields: the brands RecyclerView, back and
 * clear buttons, a no-result TextView, the notFoundLayout ConstraintLayout and the search
 * EditText. The constructor stores each one once.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractTvSearchBinding extends ViewDataBinding {
    @NonNull

    public final RecyclerView brandsList;
    @NonNull

    public final ImageButton btnBackSearch;
    @NonNull

    public final ImageButton btnClearSearch;
    @NonNull

    public final TextView noResultText;
    @NonNull

    public final ConstraintLayout notFoundLayout;
    @NonNull

    public final EditText searchInput;
  public AbstractTvSearchBinding(Object _bindingComponent, View _root, RecyclerView brandsList,
      ImageButton btnBackSearch, ImageButton btnClearSearch, TextView noResultText,
      ConstraintLayout notFoundLayout, EditText searchInput) {
    // Zero observable local fields are registered with the base class.
    super(_bindingComponent, _root, 0);
    this.brandsList = brandsList;
    this.btnBackSearch = btnBackSearch;
    this.btnClearSearch = btnClearSearch;
    this.noResultText = noResultText;
    this.notFoundLayout = notFoundLayout;
    this.searchInput = searchInput;
  }

}
