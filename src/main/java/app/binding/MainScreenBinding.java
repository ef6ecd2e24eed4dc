/*
 * Concrete binding for a layout with a fragment container (frag_container) and a bottom navigation
 * bar (bottom_nav). The views are gathered by id into an array. The bottom bar goes to the
 * AbstractBottomNavBinding constructor, and the binding then tags itself on the root and requests
 * a rebind. Its dirty flag is the only state: 1 while a rebind is pending, 0 after
 * executeBindings, which has nothing else to apply.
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

public final class MainScreenBinding extends AbstractBottomNavBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * Starts at -1, is overwritten with 1 in the constructor, and is read and written only inside
    * synchronized blocks.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.frag_container, 1);
      sViewsWithIds.put(R.id.bottom_nav, 2);
   }

   public MainScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // A size of 3 covers the root at index 0 and the ids mapped to 1 (frag_container) and 2
      // (bottom_nav).
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // bindings[2] holds the view whose id is bottom_nav; a view of any other type there makes
      // this cast throw.
      super(bindingComponent, root, (BottomNavigationView)bindings[2]);
      FragmentContainerView fragContainer = (FragmentContainerView)bindings[1];
      ((ConstraintLayout)bindings[0]).setTag(null);
      // The tag lets the library look this binding up from the root view later.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      // Schedules executeBindings, which clears the flag set just above.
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
      // Returns true for any id without storing anything.
      return true;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // There are no observed fields, so this never reports a change.
      return false;
   }
}
