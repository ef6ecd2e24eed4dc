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

/**
 * Fills AdLottieBinding from the start layout. Only slots 5 and 3 are kept as fields.
 */
public final class StartBinding extends AdLottieBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.Ids.ic_header, 1);
        viewIdMap.put(R.Ids.ivLogo, 2);
        viewIdMap.put(R.Ids.btnConnect, 3);
        viewIdMap.put(R.Ids.adLayout, 4);
        viewIdMap.put(R.Ids.adView, 5);
        viewIdMap.put(R.Ids.h_guide1, 6);
        viewIdMap.put(R.Ids.h_guide_2, 7);
        viewIdMap.put(R.Ids.leftGuide, 8);
        viewIdMap.put(R.Ids.rightGuide, 9);
    }

    public long dirtyFlags;

    public StartBinding(@Nullable androidx.databinding.b_2 bindingComponent, @NonNull View view) {
        // 10 slots: nine mapped ids plus the root at slot 0.
        this(bindingComponent, view, ViewDataBinding.G(view, 10, viewIdMap));
    }

    /**
     * The view with id btnConnect (slot 3) becomes connectAnimation, so the layout must declare it
     * as a LottieAnimationView or the cast fails.
     */
    private StartBinding(androidx.databinding.b_2 bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view
                , (FrameLayout) objects[5]
                , (LottieAnimationView) objects[3]
        );
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.Ids.dataBinding, this);
        // The flag is set to 1 before H() runs, so D() returns true until C() clears it.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        H();
    }

    @Override
    public final void C() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
