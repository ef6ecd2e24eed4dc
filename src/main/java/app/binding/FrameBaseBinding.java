/*
 * Abstract binding base that stores one FrameLayout, taken from a subclass's mapped views, in a
 * public final field and tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
	// -------------------- INITIALIZATION HELPERS --------------------

	public FrameBaseBinding(Object _bindingComponent, View _root, android.widget.FrameLayout frameLayout) {
		super(_bindingComponent, _root, 0);
		this.frameLayout = frameLayout;
	}

	// -------------------- INTERNALS --------------------
	// Views:
	@NonNull
	public final android.widget.FrameLayout frameLayout;

}
