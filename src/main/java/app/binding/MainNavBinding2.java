/*
 * Binds the main screen's root from three slots. Slot 2 goes to BottomNavBaseBinding as
 * bottomNavigation, and slot 1, a FragmentContainerView, is only type-checked. The constructor
 * then clears the root's tag, stores this binding on the root and marks bit 1 pending before
 * asking for a rebind. executeBindings answers that rebind by clearing the flag, since nothing is
 * bound to data.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class MainNavBinding2 extends BottomNavBaseBinding {

	@Nullable
	public static final android.util.SparseIntArray viewIndexes;

	static {
		viewIndexes = new android.util.SparseIntArray();
		viewIndexes.put(R.id.frag_container, 1);
		viewIndexes.put(R.id.bottom_nav, 2);
	}

	public long dirtyFlags = -1;

	// -------------------- INITIALIZATION HELPERS --------------------
	public MainNavBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIndexes));
	}

	private MainNavBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
			@NonNull Object[] bindings) {
		// Slot 2 must be a BottomNavigationView. This cast runs before any other line of the
		// constructor, so a wrong class fails construction at once.
		super(bindingComponent, view,
				(com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]);
		// Mapped view without a field; cast only to check its type.
		FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];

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

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
