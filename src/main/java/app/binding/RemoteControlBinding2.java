/*
 * Binds a remote-control layout of twenty-nine mapped ids plus the root in slot 0. The constructor
 * passes nineteen ImageButton slots to RemoteControlBaseBinding2 in that class's parameter order.
 * It then casts the two empty number buttons, the title image and seven guidelines only to check
 * their types. After tagging the root it sets dirtyFlags to 1 and requests a rebind;
 * executeBindings clears it, invalidateAll sets it again, and hasPendingBindings reports any
 * non-zero value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class RemoteControlBinding2 extends RemoteControlBaseBinding2 {

  @Nullable
  public static final SparseIntArray viewIdIndex;
  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.icTitle, 1);
    viewIdIndex.put(R.id.btnPower, 2);
    viewIdIndex.put(R.id.btnCharA, 3);
    viewIdIndex.put(R.id.btnCharB, 4);
    viewIdIndex.put(R.id.btnCharC, 5);
    viewIdIndex.put(R.id.btnCharD, 6);
    viewIdIndex.put(R.id.btnNum1, 7);
    viewIdIndex.put(R.id.btnNum2, 8);
    viewIdIndex.put(R.id.btnNum3, 9);
    viewIdIndex.put(R.id.btnNum4, 10);
    viewIdIndex.put(R.id.btnNum5, 11);
    viewIdIndex.put(R.id.btnNum6, 12);
    viewIdIndex.put(R.id.btnNum7, 13);
    viewIdIndex.put(R.id.btnNum8, 14);
    viewIdIndex.put(R.id.btnNum9, 15);
    viewIdIndex.put(R.id.btnNumEmpty1, 16);
    viewIdIndex.put(R.id.btnNum0, 17);
    viewIdIndex.put(R.id.btnNumEmpty2, 18);
    viewIdIndex.put(R.id.btnBackward, 19);
    viewIdIndex.put(R.id.btnPlay, 20);
    viewIdIndex.put(R.id.btnPause, 21);
    viewIdIndex.put(R.id.btnForward, 22);
    viewIdIndex.put(R.id.guideFirst, 23);
    viewIdIndex.put(R.id.guideSecond, 24);
    viewIdIndex.put(R.id.guideThird, 25);
    viewIdIndex.put(R.id.guide35, 26);
    viewIdIndex.put(R.id.guide65, 27);
    viewIdIndex.put(R.id.leftGuide, 28);
    viewIdIndex.put(R.id.rightGuide, 29);
  }

  public long dirtyFlags = -1;
  public RemoteControlBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 30 is the highest slot, 29, plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIdIndex));
  }
  private RemoteControlBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are matched to parameters, not to field numbers: remoteButton1 receives slot 19
    // (btnBackward), remoteButton7 slot 17 (btnNum0), remoteButton17 slot 9 (btnNum3),
    // remoteButton16 slot 21 (btnPause) and remoteButton11 slot 2 (btnPower). Reordering
    // viewIdIndex or this argument list changes which button each field holds, with no compile
    // error.
    super(bindingComponent, root, (ImageButton) bindings[19], (ImageButton) bindings[3], (ImageButton) bindings[4], (ImageButton) bindings[5], (ImageButton) bindings[6], (ImageButton) bindings[22], (ImageButton) bindings[17], (ImageButton) bindings[7], (ImageButton) bindings[8], (ImageButton) bindings[9], (ImageButton) bindings[10], (ImageButton) bindings[11], (ImageButton) bindings[12], (ImageButton) bindings[13], (ImageButton) bindings[14], (ImageButton) bindings[15], (ImageButton) bindings[21], (ImageButton) bindings[20], (ImageButton) bindings[2]);
    // Views without a field are still cast so that a mismatched layout fails here
    ImageButton btnNumEmpty1 = (ImageButton) bindings[16];
    ImageButton btnNumEmpty2 = (ImageButton) bindings[18];
    Guideline guide35 = (Guideline) bindings[26];
    Guideline guide65 = (Guideline) bindings[27];
    Guideline guideFirst = (Guideline) bindings[23];
    Guideline guideSecond = (Guideline) bindings[24];
    Guideline guideThird = (Guideline) bindings[25];
    ImageView icTitle = (ImageView) bindings[1];
    Guideline leftGuide = (Guideline) bindings[28];
    Guideline rightGuide = (Guideline) bindings[29];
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
    // Reports every variable id as accepted while storing nothing.
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }
}
