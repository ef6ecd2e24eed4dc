/*
 * Binds the exit dialog's view tree without keeping any view in a field. The constructor maps
 * seven slots, casts six of them only to check their types, tags the root with this binding and
 * schedules a first rebind. No variable is bound, so the only state that changes is dirtyFlags:
 * the constructor and invalidateAll set it, and executeBindings clears it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.universal.tv.remote.control.alltv.smart.remote.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ExitDialogBinding extends ViewBaseBinding {

	/**
	 * Maps each layout id to its slot in the array that mapBindings returns; the root takes slot
	 * 0, so the ids use slots 1 to 6.
	 */
	@Nullable
	public static final android.util.SparseIntArray viewIndexes;

	static {
		viewIndexes = new android.util.SparseIntArray();
		viewIndexes.put(R.id.contentLayout, 1);
		viewIndexes.put(R.id.tvAreYouSure, 2);
		viewIndexes.put(R.id.tvMsg, 3);
		viewIndexes.put(R.id.ratingBar, 4);
		viewIndexes.put(R.id.exitNativeLayout, 5);
		viewIndexes.put(R.id.btnExitApp, 6);
	}

	/**
	 * Pending-work bits, read and written under this object's lock; -1 sets every bit until the
	 * constructor narrows it to bit 1.
	 */
	public long dirtyFlags = -1;

	// -------------------- INITIALIZATION HELPERS --------------------
	public ExitDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		// Seven slots hold the root plus six ids; the constructor reads up to bindings[6], so the
		// array must be at least that long.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexes));
	}

	private ExitDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
			@NonNull Object[] bindings) {
		super(bindingComponent, view);
		// Mapped views without fields; cast only to check their types.
		TextView exitButton = (TextView) bindings[6];
		ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
		LinearLayout exitNativeLayout = (LinearLayout) bindings[5];
		ScaleRatingBar ratingBar = (ScaleRatingBar) bindings[4];
		TextView areYouSureLabel = (TextView) bindings[2];
		TextView messageLabel = (TextView) bindings[3];

		((ConstraintLayout) bindings[0]).setTag(null);
		// Stores this binding on the root under the dataBinding key, where the library finds it
		// for that view.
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
