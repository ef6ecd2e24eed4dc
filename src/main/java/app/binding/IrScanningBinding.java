/*
 * Binds the IR scanning screen across fifteen slots. Six mapped views go to RemoteListBaseBinding
 * as public fields, and the remaining eight are only type-checked. Construction tags the root,
 * marks bit 1 pending and requests a rebind. Nothing is bound to data, so executeBindings merely
 * clears dirtyFlags, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class IrScanningBinding extends RemoteListBaseBinding {

	@Nullable
	public static final android.util.SparseIntArray viewIndexes;

	static {
		viewIndexes = new android.util.SparseIntArray();
		viewIndexes.put(R.id.btnBackIrScanning, 1);
		viewIndexes.put(R.id.search_view, 2);
		viewIndexes.put(R.id.scroller, 3);
		viewIndexes.put(R.id.tvPopularBrands, 4);
		viewIndexes.put(R.id.popularRv, 5);
		viewIndexes.put(R.id.tvAll, 6);
		viewIndexes.put(R.id.brands_rv, 7);
		viewIndexes.put(R.id.guide33, 8);
		viewIndexes.put(R.id.guide66, 9);
		viewIndexes.put(R.id.layoutLoading, 10);
		viewIndexes.put(R.id.prog, 11);
		viewIndexes.put(R.id.bannerAdLayout, 12);
		viewIndexes.put(R.id.leftGuide, 13);
		viewIndexes.put(R.id.rightGuide, 14);
	}

	public long dirtyFlags = -1;

	// -------------------- INITIALIZATION HELPERS --------------------
	public IrScanningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		// Fifteen slots cover slot 0 for the root plus the fourteen ids above; slot 14 is the
		// highest one read.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIndexes));
	}

	private IrScanningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
			@NonNull Object[] bindings) {
		// Arguments follow the base parameter order, not slot order: slots 12, 7, 1, 10, 5 and 2
		// become bannerAdLayout, brandsList, backButton, loadingLayout, popularList and
		// searchView. The two RecyclerViews share a type, so swapping slots 7 and 5 would still
		// compile but point each list field at the other list.
		super(bindingComponent, view, (android.widget.LinearLayout) bindings[12],
				(androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.ImageButton) bindings[1],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
				(androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[2]);
		// Mapped views without fields; cast only to check their types.
		Guideline guide33 = (Guideline) bindings[8];
		// These casts catch only a view of the wrong class: an id absent from the tree leaves its
		// slot null, and casting null succeeds.
		Guideline guide66 = (Guideline) bindings[9];
		Guideline leftGuide = (Guideline) bindings[13];
		ProgressBar progress = (ProgressBar) bindings[11];
		Guideline rightGuide = (Guideline) bindings[14];
		NestedScrollView scroller = (NestedScrollView) bindings[3];
		TextView allLabel = (TextView) bindings[6];
		TextView popularBrandsLabel = (TextView) bindings[4];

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
