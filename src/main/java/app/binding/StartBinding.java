/*
 * Binds the start screen's layout and keeps only two of its mapped views, the ad frame and the
 * connect animation, which it passes to the superclass. The constructor fills a 10-slot array from
 * the id map, tags the root with the binding and marks it dirty before requesting a rebind.
 * executeBindings() only clears that flag, and invalidateAll() sets it again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class StartBinding extends AdLottieBinding {

    /**
     * Nine ids take slots 1 to 9, and slot 0 holds the root, giving the array size of 10 used
     * below.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ic_header, 1);
        viewIdMap.put(R.id.ivLogo, 2);
        viewIdMap.put(R.id.btnConnect, 3);
        viewIdMap.put(R.id.adLayout, 4);
        viewIdMap.put(R.id.adView, 5);
        viewIdMap.put(R.id.h_guide1, 6);
        viewIdMap.put(R.id.h_guide_2, 7);
        viewIdMap.put(R.id.leftGuide, 8);
        viewIdMap.put(R.id.rightGuide, 9);
    }

    /**
     * Zero means nothing is pending; any other value makes hasPendingBindings() return true.
     */
    public long dirtyFlags;

    public StartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    private StartBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The view with id btnConnect is in slot 3 and is cast to LottieAnimationView for the
        // animation field; adView in slot 5 becomes the FrameLayout.
        super(bindingComponent, view
                , (FrameLayout) objects[5]
                , (LottieAnimationView) objects[3]
        );
        // Written without the lock and set to 1 under the lock below, before the first rebind
        // request.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets the library find this binding from its
        // view.
        view.setTag(R.id.dataBinding, this);
        // The flag is set to 1 before requestRebind() runs, so hasPendingBindings() returns true until executeBindings() clears it.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // Returns true for any id, and no value is kept.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }
}
