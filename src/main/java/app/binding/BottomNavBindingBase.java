/*
 * Keeps the bottom navigation view of a data-bound layout as a final field, set once through the
 * constructor by a subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBindingBase extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNav;

    public BottomNavBindingBase(Object _bindingComponent, View _root, BottomNavigationView bottomNav) {
        // The last argument of 0 tells ViewDataBinding that this binding tracks no observable
        // fields.
        super(_bindingComponent, _root, 0);
        this.bottomNav = bottomNav;
    }

}
