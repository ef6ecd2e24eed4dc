/*
 * Abstract binding base that keeps one BottomNavigationView as a public final field, set once by a
 * subclass constructor from its mapped views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomNavBaseBinding extends ViewDataBinding {
	// -------------------- INITIALIZATION HELPERS --------------------

	public BottomNavBaseBinding(Object _bindingComponent, View _root,
			com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation) {
		// Zero is the count of observable fields, so the library watches none for this binding.
		super(_bindingComponent, _root, 0);
		this.bottomNavigation = bottomNavigation;
	}

	// -------------------- INTERNALS --------------------
	// Views:
	@NonNull
	public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

}
