/*
 * Abstract binding base with no view fields. It only passes zero as the observable field count, so
 * a subclass keeps any mapped views itself.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding {
	// -------------------- INITIALIZATION HELPERS --------------------

	public ViewBaseBinding(Object _bindingComponent, View _root) {
		super(_bindingComponent, _root, 0);
	}

}
