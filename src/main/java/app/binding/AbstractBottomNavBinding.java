/*
 * Wraps a layout whose one exposed view is a BottomNavigationView, stored once by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class AbstractBottomNavBinding extends ViewDataBinding {
    @NonNull

    public final BottomNavigationView bottomNav;
  public AbstractBottomNavBinding(Object _bindingComponent, View _root, BottomNavigationView bottomNav) {
    // Passes zero observable local fields, so no field change can trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.bottomNav = bottomNav;
  }

}
