/*
 * Binds the TV scanning layout. viewIndexes gives each id a slot, mapBindings fills a 13-slot
 * array from the root, and the private constructor casts six slots into the parent's fields and
 * type-checks the rest. dirtyFlags holds the pending state: the constructor and invalidateAll()
 * set it, executeBindings() clears it and hasPendingBindings() reads it, each under the instance
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class ScanTvsBinding extends AbstractScanTvsBinding {
    /**
     * Slot 0 is not listed; the constructor reads it as the root ConstraintLayout, so ids start at
     * 1.
     */
    @Nullable

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.layout_top, 1);
        viewIndexes.put(R.id.btnBackScanning, 2);
        viewIndexes.put(R.id.animTvSearching, 3);
        viewIndexes.put(R.id.tvTotalTvs, 4);
        viewIndexes.put(R.id.layoutInstructions, 5);
        viewIndexes.put(R.id.tvMakeSure, 6);
        viewIndexes.put(R.id.rv_tvs, 7);
        viewIndexes.put(R.id.nativeLayout, 8);
        viewIndexes.put(R.id.topGuide, 9);
        viewIndexes.put(R.id.rightGuide, 10);
        viewIndexes.put(R.id.leftGuide, 11);
        viewIndexes.put(R.id.adOverlay, 12);
    }
    /**
     * The methods below touch it only under the instance lock; nonzero means pending.
     */
    public long dirtyFlags = -1;
    public ScanTvsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus ids 1 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIndexes));
    }

    private ScanTvsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // adOverlay comes from slot 12 as a plain View, and container from layoutInstructions at
        // slot 5.
        super(bindingComponent, root
        , (android.view.View) bindings[12]
        , (android.widget.ImageButton) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
        // Views without a field are still type-checked.
        LottieAnimationView animTvSearching = (LottieAnimationView) bindings[3];
        // The Lottie view and the Guidelines are checked but not kept; a null slot passes its
        // cast.
        ConstraintLayout layoutTop = (ConstraintLayout) bindings[1];
        Guideline leftGuide = (Guideline) bindings[11];
        Guideline rightGuide = (Guideline) bindings[10];
        Guideline topGuide = (Guideline) bindings[9];
        TextView tvMakeSure = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // DataBindingUtil.getBinding(root) finds this object through this tag.
        root.setTag(R.id.dataBinding, this);

        // The field starts at -1 and is set to 1 under the lock before requestRebind() runs. hasPendingBindings() reports true
        // until executeBindings() clears it.
        synchronized(this) {
                    this.dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clears the pending bit without touching any view; there is no bound expression
                // to write.
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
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
            // Marks pending before requestRebind() schedules the pass, so hasPendingBindings()
            // sees true in between.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ignores both arguments and reports true; nothing is stored.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there is no observed field to react to.
        return false;
    }
}
