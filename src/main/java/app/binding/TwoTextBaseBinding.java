/*
 * Abstract binding base that keeps two public final TextViews, in the order the subclass passes
 * them, and tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
	// -------------------- INITIALIZATION HELPERS --------------------

	public TwoTextBaseBinding(Object _bindingComponent, View _root,
			android.widget.TextView firstTextView, android.widget.TextView secondTextView) {
		// DEFAULT_FLAGS, zero, is the observable field count and is already set when super runs.
		super(_bindingComponent, _root, DEFAULT_FLAGS);
		this.firstTextView = firstTextView;
		this.secondTextView = secondTextView;
	}

	// -------------------- INTERNALS --------------------
	// Views:
	@NonNull
	public final android.widget.TextView firstTextView;
	@NonNull
	public final android.widget.TextView secondTextView;

	public static final int DEFAULT_FLAGS = 0;
}
