/*
 * Binds the cast screen layout. A fixed table maps twenty view ids to slots 1–20, and mapBindings
 * fills a 21-entry array with slot 0 as the root. The constructor passes seven of those views up
 * to RatingDialogBaseBinding, casts the rest only to check their types, and checks that the ivLogo
 * include has its lottieTitle child. The only state is dirtyFlags, set to 1 at construction and by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings; no variables or
 * observable fields are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.universal.tv.remote.control.alltv.smart.remote.R;
import com.willy.ratingbar.ScaleRatingBar;

import views.ChildViews;

public final class CastScreenBinding extends RatingDialogBaseBinding {

  @Nullable
  public static final SparseIntArray viewIdIndex;
  static {
    // Each id maps to its slot in the array mapBindings fills. Slot 0 is not listed because it
    // holds the layout root, which is why the highest slot, 20, needs the array of 21 asked for
    // below.
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.ivLogo, 1);
    viewIdIndex.put(R.id.icTitle, 2);
    viewIdIndex.put(R.id.btnScreenMirroring, 3);
    viewIdIndex.put(R.id.tv_cast_media, 4);
    viewIdIndex.put(R.id.cast_photo, 5);
    viewIdIndex.put(R.id.ivPhoto, 6);
    viewIdIndex.put(R.id.cast_audio, 7);
    viewIdIndex.put(R.id.ivAudio, 8);
    viewIdIndex.put(R.id.cast_video, 9);
    viewIdIndex.put(R.id.ivVideo, 10);
    viewIdIndex.put(R.id.rateLayout, 11);
    viewIdIndex.put(R.id.tvRateMsg, 12);
    viewIdIndex.put(R.id.ratingBar, 13);
    viewIdIndex.put(R.id.nativeLayout, 14);
    viewIdIndex.put(R.id.h_guide1, 15);
    viewIdIndex.put(R.id.h_guide2, 16);
    viewIdIndex.put(R.id.h_guide3, 17);
    viewIdIndex.put(R.id.rightGuide, 18);
    viewIdIndex.put(R.id.leftGuide, 19);
    viewIdIndex.put(R.id.centerGuide, 20);
  }

  /**
   * Read and written under the instance lock; any non-zero value, including this initial -1, makes
   * hasPendingBindings report true.
   */
  public long dirtyFlags = -1;
  public CastScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdIndex));
  }
  private CastScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives the views in slot order 3, 7, 5, 9, 14, 11, 13 (btnScreenMirroring,
    // cast_audio, cast_photo, cast_video, nativeLayout, rateLayout, ratingBar). Each cast throws
    // ClassCastException if the layout holds a view of another type under that id.
    super(bindingComponent, root, (LottieAnimationView) bindings[3], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[9], (FrameLayout) bindings[14], (ConstraintLayout) bindings[11], (ScaleRatingBar) bindings[13]);
    // Views without a field are still cast so that a mismatched layout fails here
    Guideline centerGuide = (Guideline) bindings[20];
    Guideline hGuide1 = (Guideline) bindings[15];
    Guideline hGuide2 = (Guideline) bindings[16];
    Guideline hGuide3 = (Guideline) bindings[17];
    ImageView icTitle = (ImageView) bindings[2];
    ImageView ivAudio = (ImageView) bindings[8];
    Object logoInclude = bindings[1];
    // The ivLogo include is optional: a null slot skips the check. A present include without a
    // lottieTitle child aborts construction with a NullPointerException naming the missing id.
    if (logoInclude != null) {
      View logoView = (View) logoInclude;
      if ((LottieAnimationView) ChildViews.findChildViewById(R.id.lottieTitle, logoView) == null) {
        String resourceName = logoView.getResources().getResourceName(R.id.lottieTitle);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      ConstraintLayout logoLayout = (ConstraintLayout) logoView;
    }
    ImageView ivPhoto = (ImageView) bindings[6];
    ImageView ivVideo = (ImageView) bindings[10];
    Guideline leftGuide = (Guideline) bindings[19];
    Guideline rightGuide = (Guideline) bindings[18];
    TextView tvCastMedia = (TextView) bindings[4];
    TextView tvRateMsg = (TextView) bindings[12];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this instance so the binding can be looked up from the view later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Queues executeBindings, which only clears dirtyFlags because nothing is bound.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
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
    // Reports every variable id as accepted while storing nothing.
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }
}
