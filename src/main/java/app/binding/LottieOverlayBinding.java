/*
 * Binds an overlay layout made of two includes and an adOverlay view. mapBindings fills four
 * slots; bindIncludes checks the loading include and builds a LottieTitleBinding from the title
 * include, and that result goes to LottieOverlayBaseBinding together with adOverlay. Construction
 * ends by tagging the root and requesting a rebind. dirtyFlags, guarded by the instance lock, is
 * the only state: 1 after construction or invalidateAll, 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import views.ChildViews;

public final class LottieOverlayBinding extends LottieOverlayBaseBinding {

  @Nullable
  public static final SparseIntArray viewIdIndex;
  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.lottie_title, 1);
    viewIdIndex.put(R.id.lottie_loading, 2);
    viewIdIndex.put(R.id.adOverlay, 3);
  }

  public long dirtyFlags = -1;
  public LottieOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, plus lottie_title, lottie_loading and adOverlay at 1–3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
  }
  private LottieOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindIncludes is static because it runs as a super argument, before this object may be used.
    // It can throw, so a layout missing a Lottie view fails before any field is set.
    super(bindingComponent, root, (View) bindings[3], bindIncludes(bindings));
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Checks the included loading layout, then binds the included title layout; throws when either
   * lacks its Lottie view. Returns null when the title layout is absent.
   */
  @Nullable
  private static LottieTitleBinding bindIncludes(Object[] bindings) {
    Object loadingInclude = bindings[2];
    // The loading include is checked only when present; it has no field, so its root is only cast
    // and then discarded.
    if (loadingInclude != null) {
      View loadingView = (View) loadingInclude;
      if ((LottieAnimationView) ChildViews.findChildViewById(R.id.lottieLoading, loadingView) == null) {
        String resourceName = loadingView.getResources().getResourceName(R.id.lottieLoading);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      ConstraintLayout loadingLayout = (ConstraintLayout) loadingView;
    }
    Object titleInclude = bindings[1];
    if (titleInclude == null) {
      return null;
    }
    View titleView = (View) titleInclude;
    LottieAnimationView lottieTitle = (LottieAnimationView) ChildViews.findChildViewById(R.id.lottieTitle, titleView);
    if (lottieTitle == null) {
      String resourceName = titleView.getResources().getResourceName(R.id.lottieTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // Casts the include root to ConstraintLayout; any other root type throws ClassCastException.
    return new LottieTitleBinding((ConstraintLayout) titleView, lottieTitle);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // No variables or observable fields: invalidating only marks the bindings pending again.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
