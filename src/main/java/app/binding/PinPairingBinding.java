/*
 * Binds the PIN pairing dialog from eleven mapped slots. Only slot 4 (etPinCodeLayout) is kept, as
 * the FrameLayout field of FrameBaseBinding. The back, cancel and pair buttons, the PIN input, the
 * two labels and the three guidelines are cast only to check their types. Construction then tags
 * the root, sets bit 1 pending and requests a rebind that merely clears it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.remote9d.random.PinEntryEditText;
import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class PinPairingBinding extends FrameBaseBinding {

	@Nullable
	public static final android.util.SparseIntArray viewIndexes;

	static {
		viewIndexes = new android.util.SparseIntArray();
		viewIndexes.put(R.id.btnBackPinDialog4D, 1);
		viewIndexes.put(R.id.tvPairing, 2);
		viewIndexes.put(R.id.tvEnterCode, 3);
		viewIndexes.put(R.id.etPinCodeLayout, 4);
		viewIndexes.put(R.id.etInputPinCode, 5);
		viewIndexes.put(R.id.btnCancel, 6);
		viewIndexes.put(R.id.btnPair, 7);
		viewIndexes.put(R.id.centerGuide, 8);
		viewIndexes.put(R.id.leftGuide, 9);
		viewIndexes.put(R.id.rightGuide, 10);
	}

	public long dirtyFlags = -1;

	// -------------------- INITIALIZATION HELPERS --------------------
	public PinPairingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		// Ten ids fill slots 1 to 10, so the array from mapBindings needs eleven entries, with
		// slot 0 being the root.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIndexes));
	}

	private PinPairingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
			@NonNull Object[] bindings) {
		// Only slot 4 reaches a field. The PIN input in slot 5 and the buttons in slots 1, 6 and 7
		// get no field on this binding, although their classes are still checked below.
		super(bindingComponent, view, (android.widget.FrameLayout) bindings[4]);
		// Mapped views without fields; cast only to check their types.
		ImageButton backButton = (ImageButton) bindings[1];
		TextView cancelButton = (TextView) bindings[6];
		TextView pairButton = (TextView) bindings[7];
		Guideline centerGuide = (Guideline) bindings[8];
		// The cast checks that the view at etInputPinCode is a PinEntryEditText or a subclass of
		// it.
		PinEntryEditText pinInput = (PinEntryEditText) bindings[5];
		Guideline leftGuide = (Guideline) bindings[9];
		Guideline rightGuide = (Guideline) bindings[10];
		TextView enterCodeLabel = (TextView) bindings[3];
		TextView pairingLabel = (TextView) bindings[2];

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

	/**
	 * No observable fields are registered, so a change reported here never leads to a rebind.
	 */
	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
