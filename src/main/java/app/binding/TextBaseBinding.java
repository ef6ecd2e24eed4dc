/*
 * Abstract binding base that keeps one public final TextView given by the subclass. It passes
 * DEFAULT_FLAGS, zero, as its observable field count.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {
	// -------------------- INITIALIZATION HELPERS --------------------

	public TextBaseBinding(Object _bindingComponent, View _root, android.widget.TextView textView) {
		// DEFAULT_FLAGS is static, so it holds zero before any instance is built, even though it
		// is declared below.
		super(_bindingComponent, _root, DEFAULT_FLAGS);
		this.textView = textView;
	}

	// -------------------- INTERNALS --------------------
	// Views:
	@NonNull
	public final android.widget.TextView textView;

	public static final int DEFAULT_FLAGS = 0;
}
