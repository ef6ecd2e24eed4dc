/*
 * Binds the pairing dialog. mapBindings fills eleven slots, slot 0 being the root and slots 1–10
 * the ids in viewIdIndex. Only etPinCodeLayout (slot 4) goes to SingleFrameBaseBinding, as a
 * FrameLayout. The back button, cancel and pair buttons, pin input, texts and guidelines are cast
 * only to check the layout's types. dirtyFlags is the one piece of state: it is set to 1 at
 * construction and by invalidateAll, and cleared by executeBindings.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.remote9d.random.PinEntryEditText;
import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class PairingDialogBinding extends SingleFrameBaseBinding {

  @Nullable
  public static final SparseIntArray viewIdIndex;
  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.btnBackPinDialog, 1);
    viewIdIndex.put(R.id.tvPairing, 2);
    viewIdIndex.put(R.id.tvEnterCode, 3);
    viewIdIndex.put(R.id.etPinCodeLayout, 4);
    viewIdIndex.put(R.id.etInputPinCode, 5);
    viewIdIndex.put(R.id.btnCancel, 6);
    viewIdIndex.put(R.id.btnPair, 7);
    viewIdIndex.put(R.id.centerGuide, 8);
    viewIdIndex.put(R.id.leftGuide, 9);
    viewIdIndex.put(R.id.rightGuide, 10);
  }

  public long dirtyFlags = -1;
  public PairingDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 11 is the highest slot, 10, plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdIndex));
  }
  private PairingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // etPinCodeLayout must be a FrameLayout or a subclass, or construction throws
    // ClassCastException.
    super(bindingComponent, root, (FrameLayout) bindings[4]);
    // Views without a field are still cast so that a mismatched layout fails here
    ImageButton btnBackPinDialog = (ImageButton) bindings[1];
    // btnCancel and btnPair only need to be a TextView or a subclass for these casts to pass.
    TextView btnCancel = (TextView) bindings[6];
    TextView btnPair = (TextView) bindings[7];
    Guideline centerGuide = (Guideline) bindings[8];
    // etInputPinCode must be a PinEntryEditText or a subclass.
    PinEntryEditText etInputPinCode = (PinEntryEditText) bindings[5];
    Guideline leftGuide = (Guideline) bindings[9];
    Guideline rightGuide = (Guideline) bindings[10];
    TextView tvEnterCode = (TextView) bindings[3];
    TextView tvPairing = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this instance so the binding can be found from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Queues executeBindings, which only resets dirtyFlags to 0.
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
    // Reports every variable id as set while storing nothing.
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
