/*
 * Concrete binding for a layout made of a fragment container and a bottom navigation bar. The
 * public constructor collects the views by id into an array. The private constructor hands the
 * bottom bar to the base class, registers this binding on the root view and schedules a first
 * rebind. With no variables to apply, executeBindings only clears the dirty flag, so
 * hasPendingBindings turns false once that rebind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class MainNavBinding extends MainNavBaseBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * A nonzero value means a rebind is pending. The constructor and invalidateAll set it to 1 and
    * executeBindings sets it to 0, each time while holding this object's lock.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.fragmentContainer, 1);
      sViewsWithIds.put(R.id.bottom_navigation, 2);
   }

   public MainNavBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The array size of 3 is slot 0 for the root plus the two ids in sViewsWithIds, which put
      // the fragment container at 1 and the bottom bar at 2.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private MainNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (BottomNavigationView)bindings[2]);
      FragmentContainerView fragmentContainer = (FragmentContainerView)bindings[1];
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Storing the binding under the dataBinding tag lets the library find this binding again
      // from its root view.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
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
      // Every variable id is accepted and the value is ignored, because the layout declares
      // nothing to bind.
      return true;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returning false means no field change ever asks for a rebind.
      return false;
   }
}
