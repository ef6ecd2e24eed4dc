/*
 * Binds the theme selection card from ten mapped slots. Eight of them go to InfoCardBaseBinding
 * (two dividers, three option images and three option texts), and only the title in slot 1 is
 * merely type-checked. Construction clears the root's tag, stores this binding on the root and
 * sets bit 1 pending before requesting a rebind, which just clears it again.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class ThemeSelectionBinding extends InfoCardBaseBinding {

	@Nullable
	public static final android.util.SparseIntArray viewIndexes;

	static {
		viewIndexes = new android.util.SparseIntArray();
		viewIndexes.put(R.id.tvTitle, 1);
		viewIndexes.put(R.id.tvSystemDefault, 2);
		viewIndexes.put(R.id.ivSystemDefault, 3);
		viewIndexes.put(R.id.divider1, 4);
		viewIndexes.put(R.id.tvLightTheme, 5);
		viewIndexes.put(R.id.ivLightTheme, 6);
		viewIndexes.put(R.id.divider2, 7);
		viewIndexes.put(R.id.tvDarkTheme, 8);
		viewIndexes.put(R.id.ivDarkTheme, 9);
	}

	public long dirtyFlags = -1;

	// -------------------- INITIALIZATION HELPERS --------------------
	public ThemeSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		// Ten slots hold the root plus nine ids, so bindings[9], ivDarkTheme, is the last slot
		// read.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIndexes));
	}

	private ThemeSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
			@NonNull Object[] bindings) {
		// Arguments follow the base parameter order: dividers 4 and 7, then images 6, 9 and 3
		// (light, dark, system default), then texts 8, 5 and 2 (dark, light, system default).
		// Images and texts each share one type, so a reordered slot still compiles but attaches a
		// base field to a different row's view.
		super(bindingComponent, view, (android.view.View) bindings[4], (android.view.View) bindings[7],
				(android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[9],
				(android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[8],
				(android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2]);
		// Mapped views without fields; cast only to check their types.
		TextView title = (TextView) bindings[1];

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
