/*
 * Binds the languages screen. mapBindings fills seven slots, with slot 0 the root ConstraintLayout
 * and slots 1–6 mapped from the ids in viewIdIndex. Four of the views go to ScrollBaseBinding's
 * constructor, while the toolbar title and top bar are only cast to check their types. dirtyFlags
 * is the only state: it is 1 after construction or invalidateAll and 0 after executeBindings, and
 * hasPendingBindings reports any non-zero value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.remote9d.random.BottomFadingEdgeScrollView;
import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class LanguagesBinding extends ScrollBaseBinding {

  @Nullable
  public static final SparseIntArray viewIdIndex;
  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.topBar, 1);
    viewIdIndex.put(R.id.confirm, 2);
    viewIdIndex.put(R.id.tool_bar_title, 3);
    viewIdIndex.put(R.id.languages_recycler, 4);
    viewIdIndex.put(R.id.ad_holder, 5);
    viewIdIndex.put(R.id.adOverlay, 6);
  }

  public long dirtyFlags = -1;
  public LanguagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 7 is the highest slot in viewIdIndex, 6, plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndex));
  }
  private LanguagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent gets ad_holder (slot 5) as a FrameLayout, adOverlay (slot 6) as a plain View,
    // confirm (slot 2) as an ImageButton and languages_recycler (slot 4) as a
    // BottomFadingEdgeScrollView. A view of another type in the layout throws ClassCastException
    // here.
    super(bindingComponent, root, (FrameLayout) bindings[5], (View) bindings[6], (ImageButton) bindings[2], (BottomFadingEdgeScrollView) bindings[4]);
    // Views without a field are still cast so that a mismatched layout fails here
    TextView toolBarTitle = (TextView) bindings[3];
    ConstraintLayout topBar = (ConstraintLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this instance so the binding can be found again from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Queues executeBindings; with nothing bound it only clears dirtyFlags.
    requestRebind();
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
    // Accepts every variable id without storing it, since this binding holds no variables.
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
