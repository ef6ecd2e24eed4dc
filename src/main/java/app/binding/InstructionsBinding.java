/*
 * Binds the instructions screen from seven mapped slots. Slot 6 is handed to the TextBaseBinding
 * base as the only view it keeps, and slots 1 to 5 are cast only as a type check. The constructor
 * then tags the root with this binding and marks bit 1 dirty before requesting a rebind.
 * executeBindings has no view work and only clears that flag, which hasPendingBindings reads.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class InstructionsBinding extends TextBaseBinding {

	@Nullable
	public static final android.util.SparseIntArray viewIndexes;

	static {
		// Ids start at slot 1 because mapBindings puts the root in slot 0; btnGotIt at slot 6 is
		// the highest.
		viewIndexes = new android.util.SparseIntArray();
		viewIndexes.put(R.id.ivHeader, 1);
		viewIndexes.put(R.id.tvIns1, 2);
		viewIndexes.put(R.id.tvIns2, 3);
		viewIndexes.put(R.id.tvIns3, 4);
		viewIndexes.put(R.id.tvIns4, 5);
		viewIndexes.put(R.id.btnGotIt, 6);
	}

	public long dirtyFlags = -1;

	// -------------------- INITIALIZATION HELPERS --------------------
	public InstructionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexes));
	}

	private InstructionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
			@NonNull Object[] bindings) {
		// Casting slot 6 here runs before the rest of the constructor, so a view of another class
		// at that id fails construction with ClassCastException.
		super(bindingComponent, view, (android.widget.TextView) bindings[6]);
		// Mapped views without fields; cast only to check their types.
		ImageView header = (ImageView) bindings[1];
		TextView instruction1 = (TextView) bindings[2];
		TextView instruction2 = (TextView) bindings[3];
		TextView instruction3 = (TextView) bindings[4];
		TextView instruction4 = (TextView) bindings[5];

		((ConstraintLayout) bindings[0]).setTag(null);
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

	/**
	 * True while any bit is set, which holds from construction until the next executeBindings and
	 * again after each invalidateAll.
	 */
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
