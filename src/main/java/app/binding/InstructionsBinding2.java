/*
 * Binds the TV-selection and rating screen. The static map gives each view id a slot, mapBindings
 * fills a 21-slot array, and the private constructor casts ten of those slots into the superclass
 * fields, including the rating bar and three text views. It holds no variables, so a single dirty
 * flag drives hasPendingBindings(): the constructor and invalidateAll() set it, and
 * executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.universal.tv.remote.control.alltv.smart.remote.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class InstructionsBinding2 extends RatingDialogBindingBase {

    /**
     * Twenty ids map to slots 1 through 20, and slot 0 is the root, so the array passed to
     * mapBindings holds 21 entries.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btnBackTvSelection, 1);
        viewIdMap.put(R.id.btnInstructions, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.layoutWifi, 4);
        viewIdMap.put(R.id.iv_wifi, 5);
        viewIdMap.put(R.id.tv_wifi, 6);
        viewIdMap.put(R.id.layoutIr, 7);
        viewIdMap.put(R.id.iv_ir, 8);
        viewIdMap.put(R.id.tv_ir, 9);
        viewIdMap.put(R.id.tvInstructions, 10);
        viewIdMap.put(R.id.tvDesc, 11);
        viewIdMap.put(R.id.tvValueMsg, 12);
        viewIdMap.put(R.id.rateLayout, 13);
        viewIdMap.put(R.id.tvRateMsg, 14);
        viewIdMap.put(R.id.ratingBar, 15);
        viewIdMap.put(R.id.adView, 16);
        viewIdMap.put(R.id.guide30, 17);
        viewIdMap.put(R.id.centerGuide, 18);
        viewIdMap.put(R.id.leftGuide1, 19);
        viewIdMap.put(R.id.rightGuide1, 20);
    }

    /**
     * Zero means no bindings are pending; the constructor and invalidateAll() set it to 1.
     */
    public long dirtyFlags;

    public InstructionsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, viewIdMap));
    }

    private InstructionsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Order follows the superclass parameters. adView sits in slot 16 and is cast to
        // RelativeLayout as the first argument, while layoutIr (slot 7) is passed before
        // layoutWifi (slot 4).
        super(bindingComponent, view
                , (RelativeLayout) objects[16]
                , (ImageButton) objects[1]
                , (ImageButton) objects[2]
                , (ConstraintLayout) objects[7]
                , (ConstraintLayout) objects[4]
                , (ConstraintLayout) objects[13]
                , (ScaleRatingBar) objects[15]
                , (TextView) objects[11]
                , (TextView) objects[10]
                , (TextView) objects[12]
        );
        // Written outside the lock and replaced by 1 a few lines down, before any rebind is
        // requested.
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
            // Nothing is copied into views here: clearing the flag is the whole pass, after which
            // hasPendingBindings() reports false.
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
        // Every call returns true without storing the value, whatever the variable id.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never asks for a rebind.
        return false;
    }
}
