/*
 * Concrete binding for the video picker layout. The public constructor has the library gather the
 * views into a five-slot array by the ids in the static block. The private constructor passes the
 * back button, progress bar and list to the base class, tags itself on the root and requests a
 * rebind. Without variables, executeBindings only resets the dirty flag that hasPendingBindings
 * reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class VideoPickerBinding extends VideoPickerBaseBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * A nonzero value means a rebind is pending; the flag is changed only while holding this
    * object's lock.
    */
   public long dirtyFlags = -1L;

   static {
      // Slots 1 to 4 follow the order of these entries; slot 0 holds the root.
      sViewsWithIds.put(R.id.topBar, 1);
      sViewsWithIds.put(R.id.btnBackVideoPicker, 2);
      sViewsWithIds.put(R.id.rv_video_pick, 3);
      sViewsWithIds.put(R.id.pb_video_pick, 4);
   }

   public VideoPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots cover the root plus the four registered ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   private VideoPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The progress bar sits at slot 4 and the list at slot 3, but they are passed in that order
      // because the base constructor takes the progress bar before the list.
      super(bindingComponent, root, (ImageButton)bindings[2], (ProgressBar)bindings[4], (RecyclerView)bindings[3]);
      ConstraintLayout topBar = (ConstraintLayout)bindings[1];
      ((ConstraintLayout)bindings[0]).setTag(null);
      // The dataBinding tag on the root lets the library get this binding back from the view.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      // Queues executeBindings, which sets the flag back to 0.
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
      // Returns true for every id and ignores the value.
      return true;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
