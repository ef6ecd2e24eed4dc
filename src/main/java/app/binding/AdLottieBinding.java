/*
 * Base type for a layout binding that exposes an ad container frame and a Lottie animation view as
 * final fields, each set once by the constructor. A static inflate helper runs the data binding
 * inflater on the fragment_home layout with a null binding component and casts the result to this
 * type.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AdLottieBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final FrameLayout adView;

    @NonNull
    public final LottieAnimationView connectAnimation;

    static {
        DEFAULT_VALUE = 0;
    }

    public AdLottieBinding(Object _bindingComponent, View _root
            , FrameLayout adView
            , LottieAnimationView connectAnimation
    ) {
        // The 0 is the count of observed local fields, so the base class tracks none for this
        // layout.
        super(_bindingComponent, _root, 0);
        this.adView = adView;
        this.connectAnimation = connectAnimation;
    }

  /** Inflates fragment_home and binds it. */
  @androidx.annotation.NonNull
  public static AdLottieBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (AdLottieBinding) ViewDataBinding.inflateInternal(inflater,
        com.universal.tv.remote.control.alltv.smart.remote.R.layout.fragment_home, root, attachToRoot, null);
  }
}
