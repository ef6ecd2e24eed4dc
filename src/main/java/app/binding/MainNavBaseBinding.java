/*
 * Abstract binding that exposes a single view, the bottom navigation bar, and tells the base class
 * it watches no observable fields (local field count 0).
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavBaseBinding extends ViewDataBinding {
   @NonNull
   public final BottomNavigationView bottomNav;

   public MainNavBaseBinding(Object _bindingComponent, View _root, BottomNavigationView bottomNav) {
      super(_bindingComponent, _root, 0);
      this.bottomNav = bottomNav;
   }
}
