/*
 * Binds one language item row. Slot 1 (language_name) becomes firstTextView and slot 2
 * (local_name) becomes secondTextView in TwoTextBaseBinding, and slot 0 is the ConstraintLayout
 * root. No variables exist, so setVariable accepts any id without storing it. executeBindings just
 * clears the pending bit that construction and invalidateAll set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class LanguageItemBinding extends TwoTextBaseBinding {

	@Nullable
	public static final android.util.SparseIntArray viewIndexes;

	static {
		viewIndexes = new android.util.SparseIntArray();
		viewIndexes.put(R.id.language_name, 1);
		viewIndexes.put(R.id.local_name, 2);
	}

	public long dirtyFlags = -1;

	// -------------------- INITIALIZATION HELPERS --------------------
	public LanguageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIndexes));
	}

	private LanguageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
			@NonNull Object[] bindings) {
		// Order matters: the first argument becomes firstTextView, so swapping slots 1 and 2 would
		// still compile but point each field at the other label.
		super(bindingComponent, view, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);

		((ConstraintLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		// Schedules the first executeBindings, which only clears the bit set just above.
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
