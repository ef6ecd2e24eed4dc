/*
 * Binds the trackpad screen. A static map sends twelve view ids to slots 1 through 12, mapBindings
 * fills a 13-slot array, and the private constructor hands six of the slots to the superclass as
 * buttons and the touch pad frame. It tracks no variables, so the dirty flag is its only state:
 * the constructor and invalidateAll() set it, executeBindings() clears it, and
 * hasPendingBindings() reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class TrackpadBinding extends ControlPadBindingBase {

    /**
     * The title and guideline views get slots (2 and 8 through 12), but none of them becomes a
     * field.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btnBackTrackpad, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.touchPadContainer, 3);
        viewIdMap.put(R.id.trackPad, 4);
        viewIdMap.put(R.id.btnBack, 5);
        viewIdMap.put(R.id.btnHome, 6);
        viewIdMap.put(R.id.btnExit, 7);
        viewIdMap.put(R.id.guideHorizontal, 8);
        viewIdMap.put(R.id.guide35, 9);
        viewIdMap.put(R.id.guide65, 10);
        viewIdMap.put(R.id.leftGuide, 11);
        viewIdMap.put(R.id.rightGuide, 12);
    }

    /**
     * Zero means no bindings are pending; 1 is the only non-zero value written after construction.
     */
    public long dirtyFlags;

    public TrackpadBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIdMap));
    }

    private TrackpadBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot order and argument order differ: btnBack is slot 5 and goes first, btnBackTrackpad
        // is slot 1 and goes second, and the FrameLayout in slot 3 is touchPadContainer.
        super(bindingComponent, view
                , (ImageButton) objects[5]
                , (ImageButton) objects[1]
                , (ImageButton) objects[7]
                , (ImageButton) objects[6]
                , (FrameLayout) objects[3]
                , (ImageButton) objects[4]
        );
        // Overwritten with 1 under the lock below before the first rebind request.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The flag is non-zero before requestRebind() runs, so hasPendingBindings() returns true until executeBindings() resets it.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass: no view is updated.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // Accepts any variable id and discards the value.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change leads to a rebind.
        return false;
    }
}
