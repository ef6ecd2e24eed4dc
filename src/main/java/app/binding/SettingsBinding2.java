/*
 * Binds the settings screen across twenty slots. Six row ConstraintLayouts and two value TextViews
 * go to ListMenuBaseBinding. The remaining eleven views (icons, title image, labels and
 * guidelines) are cast only as a type check. Construction then clears the root's tag, stores this
 * binding on the root, sets bit 1 pending and requests a rebind. With no variables or observable
 * fields, the only state that changes after construction is dirtyFlags, which invalidateAll sets
 * and executeBindings clears.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class SettingsBinding2 extends ListMenuBaseBinding {

	@Nullable
	public static final android.util.SparseIntArray viewIndexes;

	static {
		// The privacy, feedback, rate and share rows map only a layout and an icon. The languages
		// and theme rows also map a label and a value text.
		viewIndexes = new android.util.SparseIntArray();
		viewIndexes.put(R.id.ivTitle, 1);
		viewIndexes.put(R.id.layoutLanguages, 2);
		viewIndexes.put(R.id.icLanguages, 3);
		viewIndexes.put(R.id.tvLangs, 4);
		viewIndexes.put(R.id.tvLanguageValue, 5);
		viewIndexes.put(R.id.layoutTheme, 6);
		viewIndexes.put(R.id.icTheme, 7);
		viewIndexes.put(R.id.tvTheme, 8);
		viewIndexes.put(R.id.tvThemeValue, 9);
		viewIndexes.put(R.id.layoutPrivacy, 10);
		viewIndexes.put(R.id.icPrivacy, 11);
		viewIndexes.put(R.id.layoutFeedback, 12);
		viewIndexes.put(R.id.icFeedback, 13);
		viewIndexes.put(R.id.layoutRateUs, 14);
		viewIndexes.put(R.id.icRate, 15);
		viewIndexes.put(R.id.layoutShareApp, 16);
		viewIndexes.put(R.id.icShare, 17);
		viewIndexes.put(R.id.leftGuide, 18);
		viewIndexes.put(R.id.rightGuide, 19);
	}

	public long dirtyFlags = -1;

	// -------------------- INITIALIZATION HELPERS --------------------
	public SettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		// Twenty slots cover slot 0 plus ids 1 to 19; bindings[19], rightGuide, is the highest
		// slot read.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewIndexes));
	}

	private SettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
		// The six ConstraintLayouts go in slot order 16, 14, 12, 6, 10, 2 (share, rate, feedback,
		// theme, privacy, languages) to match the base parameters, then the theme value (9) and the
		// language value (5). They share one type, so a swap still compiles but points a field at
		// the wrong row.
		super(bindingComponent, view, (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
				(android.widget.TextView) bindings[9], (android.widget.TextView) bindings[5]);
		// Mapped views without fields; cast only to check their types.
		ImageView feedbackIcon = (ImageView) bindings[13];
		ImageView languagesIcon = (ImageView) bindings[3];
		ImageView privacyIcon = (ImageView) bindings[11];
		ImageView rateIcon = (ImageView) bindings[15];
		ImageView shareIcon = (ImageView) bindings[17];
		ImageView themeIcon = (ImageView) bindings[7];
		ImageView titleImage = (ImageView) bindings[1];
		Guideline leftGuide = (Guideline) bindings[18];
		Guideline rightGuide = (Guideline) bindings[19];
		// Slots 4 and 8 are the label texts; the value texts in slots 5 and 9 were already handed
		// to the base.
		TextView languagesLabel = (TextView) bindings[4];
		TextView themeLabel = (TextView) bindings[8];

		((ConstraintLayout) bindings[0]).setTag(null);
		// Stores this binding under the dataBinding key. This keyed tag is separate from the plain
		// tag cleared just above, so clearing one leaves the other intact.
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
