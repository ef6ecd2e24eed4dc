package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.universal.tv.remote.control.alltv.smart.remote.R;

/**
 * Binds the brand request dialog in 6 slots, three of which are passed to the superclass.
 */
public final class BrandRequestBinding extends BrandRequestBaseBinding {

  @Nullable
  public static final SparseIntArray viewIdIndex;
  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.btnCloseRequestTv, 1);
    viewIdIndex.put(R.id.tvRequestYourBrand, 2);
    viewIdIndex.put(R.id.tvEnterBrandName, 3);
    viewIdIndex.put(R.id.etEnterBrandName, 4);
    viewIdIndex.put(R.id.btnSubmitRequest, 5);
  }

  public long dirtyFlags = -1;
  public BrandRequestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is slots 1 to 5 from the map, plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
  }
  private BrandRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // submitButton receives slot 5, the view with id btnSubmitRequest, which must be a TextView.
    // Slot 4 must be an EditText, and slot 1 must be an ImageButton.
    super(bindingComponent, root, (ImageButton) bindings[1], (TextView) bindings[5], (EditText) bindings[4]);
    // Views without a field are still cast so that a mismatched layout fails here
    TextView tvEnterBrandName = (TextView) bindings[3];
    TextView tvRequestYourBrand = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Stays pending until the first executeBindings, which only clears the flag.
        dirtyFlags = 0x1L;
    }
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
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
