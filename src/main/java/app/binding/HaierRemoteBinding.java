/*
 * Binds a remote-control layout by looking up its views once. The static id map gives each view id
 * a slot, the public constructor has mapBindings fill an array of 51 slots, and the private
 * constructor casts chosen slots into the superclass fields. The binding stores itself as the root
 * view's dataBinding tag. It has no variables, so the dirty flag is its only state: the
 * constructor and invalidateAll() set it and ask for a rebind, executeBindings() just clears it,
 * and hasPendingBindings() reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class HaierRemoteBinding extends RemoteFragmentBinding {

    /**
     * Slot numbers run from 1 to 50 with no repeats, and slot 0 holds the root, which is why the
     * array size passed below is 51. Views such as icTitle or the guides get slots but are never
     * passed on to a field.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btnBackHaierRemote, 1);
        viewIdMap.put(R.id.icTitle, 2);
        viewIdMap.put(R.id.power, 3);
        viewIdMap.put(R.id.btn_av, 4);
        viewIdMap.put(R.id.index, 5);
        viewIdMap.put(R.id.mute, 6);
        viewIdMap.put(R.id.verticalVolBg, 7);
        viewIdMap.put(R.id.voldown, 8);
        viewIdMap.put(R.id.volup, 9);
        viewIdMap.put(R.id.outerCircle, 10);
        viewIdMap.put(R.id.numPadLayout, 11);
        viewIdMap.put(R.id.btn_one, 12);
        viewIdMap.put(R.id.btn_two, 13);
        viewIdMap.put(R.id.btn_three, 14);
        viewIdMap.put(R.id.btn_four, 15);
        viewIdMap.put(R.id.btn_five, 16);
        viewIdMap.put(R.id.btn_six, 17);
        viewIdMap.put(R.id.btn_seven, 18);
        viewIdMap.put(R.id.btn_eight, 19);
        viewIdMap.put(R.id.btn_nine, 20);
        viewIdMap.put(R.id.btn_zero, 21);
        viewIdMap.put(R.id.controlLayout, 22);
        viewIdMap.put(R.id.ivNavCircle, 23);
        viewIdMap.put(R.id.button_left, 24);
        viewIdMap.put(R.id.button_right, 25);
        viewIdMap.put(R.id.button_up, 26);
        viewIdMap.put(R.id.button_down, 27);
        viewIdMap.put(R.id.button_ok, 28);
        viewIdMap.put(R.id.innerGuideV1, 29);
        viewIdMap.put(R.id.innerGuideV2, 30);
        viewIdMap.put(R.id.innerGuideH1, 31);
        viewIdMap.put(R.id.innerGuideH2, 32);
        viewIdMap.put(R.id.chBg, 33);
        viewIdMap.put(R.id.chanel_down, 34);
        viewIdMap.put(R.id.chanel_up, 35);
        viewIdMap.put(R.id.chanel_list, 36);
        viewIdMap.put(R.id.numpad_button, 37);
        viewIdMap.put(R.id.menu, 38);
        viewIdMap.put(R.id.r_buttton, 39);
        viewIdMap.put(R.id.g_buttton, 40);
        viewIdMap.put(R.id.y_buttton, 41);
        viewIdMap.put(R.id.b_buttton, 42);
        viewIdMap.put(R.id.guideFirst, 43);
        viewIdMap.put(R.id.guideSecond, 44);
        viewIdMap.put(R.id.guideThird, 45);
        viewIdMap.put(R.id.guideFourth, 46);
        viewIdMap.put(R.id.guide35, 47);
        viewIdMap.put(R.id.guide65, 48);
        viewIdMap.put(R.id.leftGuide, 49);
        viewIdMap.put(R.id.rightGuide, 50);
    }

    /**
     * Only zero versus non-zero is tested: non-zero means a rebind is pending.
     */
    public long dirtyFlags;

    public HaierRemoteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The 51 is one more than the largest slot in viewIdMap, so every slot from 0 to 50 has a
        // place in the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 51, null, viewIdMap));
    }

    private HaierRemoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // R.id.b_buttton is in slot 42, so objects[42] goes first, and R.id.btnBackHaierRemote is
        // slot 1 and is passed third.
        super(bindingComponent, view
                , (ImageButton) objects[42]
                , (ImageButton) objects[4]
                , (ImageButton) objects[1]
                , (ImageButton) objects[19]
                , (ImageButton) objects[16]
                , (ImageButton) objects[15]
                , (ImageButton) objects[20]
                , (ImageButton) objects[12]
                , (ImageButton) objects[18]
                , (ImageButton) objects[17]
                , (ImageButton) objects[14]
                , (ImageButton) objects[13]
                , (ImageButton) objects[21]
                , (ImageButton) objects[27]
                , (ImageButton) objects[24]
                , (ImageButton) objects[28]
                , (ImageButton) objects[25]
                , (ImageButton) objects[26]
                , (ImageButton) objects[34]
                , (ImageButton) objects[36]
                , (ImageButton) objects[35]
                , (ConstraintLayout) objects[22]
                , (ImageButton) objects[40]
                , (ImageButton) objects[5]
                , (ImageButton) objects[38]
                , (ImageButton) objects[6]
                , (ConstraintLayout) objects[11]
                , (ImageButton) objects[37]
                , (ImageButton) objects[3]
                , (ImageButton) objects[39]
                , (ImageButton) objects[8]
                , (ImageButton) objects[9]
                , (ImageButton) objects[41]
        );
        // This write is made without the lock. The synchronized write below sets the value that
        // hasPendingBindings() reads.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        // Registering the binding on the root view under R.id.dataBinding lets the data binding
        // library find this instance from the view later.
        view.setTag(R.id.dataBinding, this);
        // The flag must be non-zero before requestRebind() runs, so hasPendingBindings() returns true until executeBindings() clears it.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind() schedules executeBindings(), which here only clears the flag set just
        // above.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings() returns false until some bit of dirtyFlags is set again.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts. The value is read under the same lock that executeBindings() writes under.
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
        // The rebind is requested after the lock is released, so the scheduled pass sees the flag
        // already set.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, whatever the variable id, and the call still reports success.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class no rebind is needed; with zero observed fields this
        // path has nothing to react to.
        return false;
    }
}
