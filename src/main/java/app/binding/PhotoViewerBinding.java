/*
 * Concrete binding for the photo viewer layout. The public constructor maps the layout's views by
 * id into a five-slot array. The private constructor passes the back button, the title and the
 * pager to the base class, tags itself on the root and requests a first rebind. There is no
 * variable data, so the rebind only resets the dirty flag that hasPendingBindings reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class PhotoViewerBinding extends PhotoViewerBaseBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * Pending-rebind marker: nonzero until executeBindings sets it to 0; invalidateAll sets it back
    * to 1.
    */
   public long dirtyFlags = -1L;

   static {
      // Each id's value is its slot in the bindings array; slot 0 is left for the root layout.
      sViewsWithIds.put(R.id.topBar, 1);
      sViewsWithIds.put(R.id.btnBackPhotoViewer, 2);
      sViewsWithIds.put(R.id.tvImgTitle, 3);
      sViewsWithIds.put(R.id.vp_image_pick, 4);
   }

   public PhotoViewerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots: the root at 0 and the four mapped ids at 1 to 4.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   private PhotoViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 2, 3 and 4 match btnBackPhotoViewer, tvImgTitle and vp_image_pick as registered in
      // the static block, in the base constructor's parameter order.
      super(bindingComponent, root, (ImageView)bindings[2], (TextView)bindings[3], (ViewPager)bindings[4]);
      ConstraintLayout topBar = (ConstraintLayout)bindings[1];
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Stores this binding on the root view under the dataBinding tag so it can be retrieved from
      // that view.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      // Runs only after the flag is set to 1, so the scheduled pass sees a pending binding.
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
      // Accepts any id and keeps no value.
      return true;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
