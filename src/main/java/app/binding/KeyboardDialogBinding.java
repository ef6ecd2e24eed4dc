/*
 * Binds the keyboard dialog from five mapped slots. Slots 1, 3 and 4 go to SearchBarBaseBinding in
 * that order, and slot 2 is only type-checked. Here the root is cast to a RelativeLayout rather
 * than a ConstraintLayout. After construction tags the root and requests a rebind, the binding
 * holds no data, so its only state is the pending bit in dirtyFlags.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class KeyboardDialogBinding extends SearchBarBaseBinding {

	@Nullable
	public static final android.util.SparseIntArray viewIndexes;

	static {
		// Four ids fill slots 1 to 4, so the five-slot array from mapBindings ends at bindings[4].
		viewIndexes = new android.util.SparseIntArray();
		viewIndexes.put(R.id.btn_close, 1);
		viewIndexes.put(R.id.keyboard_layout, 2);
		viewIndexes.put(R.id.input, 3);
		viewIndexes.put(R.id.kb_check, 4);
	}

	public long dirtyFlags = -1;

	// -------------------- INITIALIZATION HELPERS --------------------
	public KeyboardDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexes));
	}

	private KeyboardDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
			@NonNull Object[] bindings) {
		// The arguments are cast to ImageButton, EditText and TextView. A view of another class at
		// any of these slots throws ClassCastException before the rest of the constructor runs.
		super(bindingComponent, view, (android.widget.ImageButton) bindings[1], (android.widget.EditText) bindings[3],
				(android.widget.TextView) bindings[4]);
		// Mapped view without a field; cast only to check its type.
		RelativeLayout keyboardLayout = (RelativeLayout) bindings[2];

		((android.widget.RelativeLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0x0L;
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
		return true;
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
