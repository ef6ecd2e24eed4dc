/*
 * Concrete binding for the settings layout. The static block assigns 14 view ids to slots 1 to 14,
 * and the public constructor gathers the inflated views into a 15-slot array. The private
 * constructor passes the five row layouts and the version text to the base class, casts the icons,
 * the guidelines and the title, tags itself on the root and schedules a rebind. The only state is
 * the dirty flag, which executeBindings clears because there is no data to apply.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class SettingsBinding extends SettingsBaseBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * Pending marker: -1 at field initialization, 1 after construction or invalidateAll, and 0
    * after executeBindings.
    */
   public long dirtyFlags = -1L;

   static {
      // Each number is the view's slot in the bindings array; slot 0 is reserved for the root
      // layout.
      sViewsWithIds.put(R.id.tvTitle, 1);
      sViewsWithIds.put(R.id.layoutReconnect, 2);
      sViewsWithIds.put(R.id.icReconnect, 3);
      sViewsWithIds.put(R.id.layoutPrivacy, 4);
      sViewsWithIds.put(R.id.icPrivacy, 5);
      sViewsWithIds.put(R.id.layoutFeedback, 6);
      sViewsWithIds.put(R.id.icFeedback, 7);
      sViewsWithIds.put(R.id.layoutRateUs, 8);
      sViewsWithIds.put(R.id.icRate, 9);
      sViewsWithIds.put(R.id.layoutShareApp, 10);
      sViewsWithIds.put(R.id.icShare, 11);
      sViewsWithIds.put(R.id.leftGuide, 12);
      sViewsWithIds.put(R.id.rightGuide, 13);
      sViewsWithIds.put(R.id.tvVersion, 14);
   }

   public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 15 equals the root slot plus the 14 registered ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
   }

   private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the base constructor's order, not slot order. layoutFeedback is
      // registered at 6, so bindings[6] goes first, followed by layoutPrivacy from 4, layoutRateUs
      // from 8, layoutReconnect from 2, layoutShareApp from 10 and tvVersion from 14.
      super(bindingComponent, root, (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[4], (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[10], (TextView)bindings[14]);
      // Each cast throws ClassCastException if the view with that id has a different class in the
      // layout.
      ImageView icFeedback = (ImageView)bindings[7];
      ImageView icPrivacy = (ImageView)bindings[5];
      ImageView icRate = (ImageView)bindings[9];
      ImageView icReconnect = (ImageView)bindings[3];
      ImageView icShare = (ImageView)bindings[11];
      Guideline leftGuide = (Guideline)bindings[12];
      Guideline rightGuide = (Guideline)bindings[13];
      ImageView tvTitle = (ImageView)bindings[1];
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Makes this binding retrievable from its root view through the dataBinding tag.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      // Queues the first binding pass for the flag set just above.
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
         // Any nonzero value counts as pending, including the initial -1.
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
      // Accepts any id and stores nothing.
      return true;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
