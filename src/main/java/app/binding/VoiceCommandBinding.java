/*
 * Concrete binding for the voice command layout. The public constructor maps the views by id into
 * an eight-slot array. The private constructor builds a binding for the included view at slot 1
 * through bindVoiceAnimation, hands it to the base class along with the buttons and the wave
 * animation, tags itself on the root and requests a rebind. With no variables, executeBindings
 * only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class VoiceCommandBinding extends VoiceCommandBaseBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * Pending marker: 1 after construction or invalidateAll, and 0 after executeBindings.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.voice_anim, 1);
      sViewsWithIds.put(R.id.btnBackVoiceCommand, 2);
      sViewsWithIds.put(R.id.tvTitle, 3);
      sViewsWithIds.put(R.id.btnVoice, 4);
      sViewsWithIds.put(R.id.waveAnimation, 5);
      sViewsWithIds.put(R.id.leftGuide, 6);
      sViewsWithIds.put(R.id.rightGuide, 7);
   }

   public VoiceCommandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Eight slots: the root at 0 and the seven ids mapped above at 1 to 7.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   private VoiceCommandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // bindVoiceAnimation is static, so it can run in the argument list before super; it turns
      // the raw view at slot 1 (the voice_anim include) into its binding.
      super(bindingComponent, root, (ImageButton)bindings[2], (ImageButton)bindings[4], bindVoiceAnimation(bindings[1]), (LottieAnimationView)bindings[5]);
      Guideline leftGuide = (Guideline)bindings[6];
      Guideline rightGuide = (Guideline)bindings[7];
      TextView tvTitle = (TextView)bindings[3];
      ((ConstraintLayout)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   // Binds the included layout; a present include without its animation view is an error.
   @Nullable
   private static LottieLayoutBindingImpl bindVoiceAnimation(@Nullable Object include) {
      // When the include view is absent from the layout, null is passed on to the base class
      // instead of throwing.
      if (include != null) {
         View includeRoot = (View)include;
         // The search runs among the include's child views for voice_animation.
         LottieAnimationView animationView = (LottieAnimationView)ViewBindings.findChildViewById(includeRoot, R.id.voice_animation);
         if (animationView == null) {
            // The error message uses the resource name rather than the numeric id, so it is
            // readable in a stack trace.
            String resourceName = includeRoot.getResources().getResourceName(R.id.voice_animation);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         } else {
            // The cast requires the include's root to be a ConstraintLayout; any other root class
            // throws ClassCastException here.
            return new LottieLayoutBindingImpl((ConstraintLayout)includeRoot, animationView);
         }
      } else {
         return null;
      }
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
      // Every id is accepted; the value is not stored.
      return true;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No fields are observed, so no change ever requests a rebind.
      return false;
   }
}
