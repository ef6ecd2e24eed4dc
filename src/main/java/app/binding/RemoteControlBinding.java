/*
 * Concrete binding for the remote control layout. The static block maps 34 view ids to array slots
 * 1 to 34, and the public constructor has the library fill a 35-slot array with the inflated
 * views. The private constructor picks the seventeen buttons out of that array in the base class's
 * alphabetical order, casts the guidelines, circles and volume background, tags itself on the root
 * and requests a rebind. Nothing is bound from data, so the rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class RemoteControlBinding extends RemoteControlBaseBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * Nonzero means a rebind is pending. It goes to 1 in the constructor and in invalidateAll, and
    * to 0 in executeBindings, always under this object's lock.
    */
   public long dirtyFlags = -1L;

   static {
      // The number given to each id is the array slot that view lands in; the numbers must stay
      // unique and below the array size passed to mapBindings.
      sViewsWithIds.put(R.id.btnBackRemote, 1);
      sViewsWithIds.put(R.id.btnPower, 2);
      sViewsWithIds.put(R.id.btnBack, 3);
      sViewsWithIds.put(R.id.btnHome, 4);
      sViewsWithIds.put(R.id.outerCircle, 5);
      sViewsWithIds.put(R.id.ivNavCircle, 6);
      sViewsWithIds.put(R.id.navLeft, 7);
      sViewsWithIds.put(R.id.navRight, 8);
      sViewsWithIds.put(R.id.navUp, 9);
      sViewsWithIds.put(R.id.navDown, 10);
      sViewsWithIds.put(R.id.btnOk, 11);
      sViewsWithIds.put(R.id.innerGuideV1, 12);
      sViewsWithIds.put(R.id.innerGuideV2, 13);
      sViewsWithIds.put(R.id.innerGuideH1, 14);
      sViewsWithIds.put(R.id.innerGuideH2, 15);
      sViewsWithIds.put(R.id.btnReload, 16);
      sViewsWithIds.put(R.id.btnMute, 17);
      sViewsWithIds.put(R.id.btnOptions, 18);
      sViewsWithIds.put(R.id.volumeBg, 19);
      sViewsWithIds.put(R.id.btnVolumeDown, 20);
      sViewsWithIds.put(R.id.btnVolumeUp, 21);
      sViewsWithIds.put(R.id.btnBackward, 22);
      sViewsWithIds.put(R.id.btnPlay, 23);
      sViewsWithIds.put(R.id.btnForward, 24);
      sViewsWithIds.put(R.id.guideFirst, 25);
      sViewsWithIds.put(R.id.guideSecond, 26);
      sViewsWithIds.put(R.id.guideThird, 27);
      sViewsWithIds.put(R.id.guideFourth, 28);
      sViewsWithIds.put(R.id.guideFifth, 29);
      sViewsWithIds.put(R.id.guideSixth, 30);
      sViewsWithIds.put(R.id.guide35, 31);
      sViewsWithIds.put(R.id.guide65, 32);
      sViewsWithIds.put(R.id.leftGuide, 33);
      sViewsWithIds.put(R.id.rightGuide, 34);
   }

   public RemoteControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 35 is one slot for the root at index 0 plus the 34 ids mapped above, so adding an id needs
      // a larger size here.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
   }

   private RemoteControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each slot is looked up from the id map. For example, btnPower is registered at 2, so
      // bindings[2] is passed in the tenth position, which the base constructor stores as
      // btnPower. Likewise btnBack comes from 3 and btnBackRemote from 1, in the base class's
      // alphabetical order.
      super(bindingComponent, root, (ImageButton)bindings[3], (ImageButton)bindings[1], (ImageButton)bindings[22], (ImageButton)bindings[24], (ImageButton)bindings[4], (ImageButton)bindings[17], (ImageButton)bindings[11], (ImageButton)bindings[18], (ImageButton)bindings[23], (ImageButton)bindings[2], (ImageButton)bindings[16], (ImageButton)bindings[20], (ImageButton)bindings[21], (ImageButton)bindings[10], (ImageButton)bindings[7], (ImageButton)bindings[8], (ImageButton)bindings[9]);
      // These casts check each mapped view's type and throw ClassCastException if the layout uses
      // a different class for that id.
      Guideline guide35 = (Guideline)bindings[31];
      Guideline guide65 = (Guideline)bindings[32];
      Guideline guideFifth = (Guideline)bindings[29];
      Guideline guideFirst = (Guideline)bindings[25];
      Guideline guideFourth = (Guideline)bindings[28];
      Guideline guideSecond = (Guideline)bindings[26];
      Guideline guideSixth = (Guideline)bindings[30];
      Guideline guideThird = (Guideline)bindings[27];
      Guideline innerGuideH1 = (Guideline)bindings[14];
      Guideline innerGuideH2 = (Guideline)bindings[15];
      Guideline innerGuideV1 = (Guideline)bindings[12];
      Guideline innerGuideV2 = (Guideline)bindings[13];
      ImageView ivNavCircle = (ImageView)bindings[6];
      Guideline leftGuide = (Guideline)bindings[33];
      ConstraintLayout outerCircle = (ConstraintLayout)bindings[5];
      Guideline rightGuide = (Guideline)bindings[34];
      ImageView volumeBg = (ImageView)bindings[19];
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Lets the library retrieve this binding from the root view through the dataBinding tag.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      // Schedules the first executeBindings pass, which resets the flag set to 1 just above.
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // There are no variables or expressions, so clearing the flag is the whole binding pass.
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
      // Every variable id is reported as handled and the value is dropped.
      return true;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so this always answers false.
      return false;
   }
}
