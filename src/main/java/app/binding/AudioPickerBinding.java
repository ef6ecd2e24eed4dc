/*
 * Binds the audio picker layout. The static viewIndexes table maps layout ids to array slots;
 * mapBindings fills that array from the root view, and the private constructor casts the slots
 * into the parent's fields. dirtyFlags is the only state. The constructor and invalidateAll() set
 * it, executeBindings() clears it and hasPendingBindings() reads it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class AudioPickerBinding extends AbstractAudioPickerBinding {
    /**
     * Slot 0 is not listed here; the constructor reads it as the root ConstraintLayout, so ids
     * start at 1.
     */
    @Nullable

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.topBar, 1);
        viewIndexes.put(R.id.btnBackAudioPicker, 2);
        viewIndexes.put(R.id.rv_audio_pick, 3);
    }
    /**
     * Any nonzero value means bindings are pending; -1 sets every bit until the constructor
     * replaces it with 1.
     */
    public long dirtyFlags = -1;
    public AudioPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root at slot 0 plus three listed ids, the highest being 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    private AudioPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
        , (android.widget.ImageButton) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        // Views without a field are still type-checked.
        ConstraintLayout topBar = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // DataBindingUtil.getBinding(root) finds this object through this tag.
        root.setTag(R.id.dataBinding, this);

        // Set to 1 before requestRebind(), so hasPendingBindings() is true after construction until executeBindings() runs.
        synchronized(this) {
                    this.dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Only resets the flags; there is no expression to write into a view.
                dirtyFlags = 0x0L;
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
        // Ignores both arguments and reports true for every id; nothing is stored.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never requests a rebind, and the parent registered zero local fields.
        return false;
    }
}
