/*
 * Abstract binding base with the same shape as FrameBaseBinding: one public final FrameLayout set
 * by the subclass constructor, and no observable fields tracked.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBaseBinding extends ViewDataBinding {
	// -------------------- INITIALIZATION HELPERS --------------------

	public SingleFrameBaseBinding(Object _bindingComponent, View _root, android.widget.FrameLayout frameLayout) {
		super(_bindingComponent, _root, 0);
		this.frameLayout = frameLayout;
	}

	// -------------------- INTERNALS --------------------
	// Views:
	@NonNull
	public final android.widget.FrameLayout frameLayout;

}
