/*
 * Binds the TV brand search layout. viewIndexes gives each id a slot, mapBindings fills a 12-slot
 * array from the root, and the private constructor casts six slots into the parent's fields.
 * dirtyFlags is set by the constructor and invalidateAll(), cleared by executeBindings() and read
 * by hasPendingBindings(), each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class TvSearchBinding extends AbstractTvSearchBinding {
    /**
     * Slot 0 is not listed; the constructor reads it as the root ConstraintLayout.
     */
    @Nullable

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.btnBackTvSearch, 1);
        viewIndexes.put(R.id.search_view, 2);
        viewIndexes.put(R.id.btnClearSearch, 3);
        viewIndexes.put(R.id.brands_rv, 4);
        viewIndexes.put(R.id.layoutNotFound, 5);
        viewIndexes.put(R.id.icNoSearchTv, 6);
        viewIndexes.put(R.id.tvNoResult, 7);
        viewIndexes.put(R.id.tv_no_result_msg, 8);
        viewIndexes.put(R.id.btnRequestTv, 9);
        viewIndexes.put(R.id.leftGuide, 10);
        viewIndexes.put(R.id.rightGuide, 11);
    }
    /**
     * Nonzero means pending; -1 sets every bit until the constructor replaces it with 1.
     */
    public long dirtyFlags = -1;
    public TvSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus ids 1 through 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndexes));
    }

    private TvSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // noResultText is filled from slot 9, the btnRequestTv id, cast to TextView, while
        // tvNoResult and tv_no_result_msg at 7 and 8 stay locals. searchInput comes from
        // search_view at slot 2.
        super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.EditText) bindings[2]
        );
        // Views without a field are still type-checked.
        ImageView icNoSearchTv = (ImageView) bindings[6];
        // A null slot passes any cast, so only a view of the wrong type fails here.
        Guideline leftGuide = (Guideline) bindings[10];
        Guideline rightGuide = (Guideline) bindings[11];
        TextView tvNoResult = (TextView) bindings[7];
        TextView tvNoResultMsg = (TextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // DataBindingUtil.getBinding(root) finds this object through this tag.
        root.setTag(R.id.dataBinding, this);

        // Set to 1 before requestRebind(), so hasPendingBindings() is true until executeBindings() resets it.
        synchronized(this) {
                    this.dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Only resets the flags; no view is written.
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1.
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
            // Marks pending before requestRebind() schedules the pass.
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
