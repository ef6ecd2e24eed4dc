/*
 * Holds the views of a TV scanning screen as final fields: an overlay View, a back button, a
 * container ConstraintLayout, the nativeLayout FrameLayout, the TV RecyclerView and a total-count
 * TextView. The constructor stores each one once.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractScanTvsBinding extends ViewDataBinding {
    @NonNull

    public final View adOverlay;
    @NonNull

    public final ImageButton backButton;
    @NonNull

    public final ConstraintLayout container;
    @NonNull

    public final FrameLayout nativeLayout;
    @NonNull

    public final RecyclerView tvList;
    @NonNull

    public final TextView totalTvsText;
  public AbstractScanTvsBinding(Object _bindingComponent, View _root, View adOverlay, ImageButton backButton,
      ConstraintLayout container, FrameLayout nativeLayout, RecyclerView tvList, TextView totalTvsText) {
    // Zero observable local fields, so none is registered for change callbacks.
    super(_bindingComponent, _root, 0);
    this.adOverlay = adOverlay;
    this.backButton = backButton;
    this.container = container;
    this.nativeLayout = nativeLayout;
    this.tvList = tvList;
    this.totalTvsText = totalTvsText;
  }

}
