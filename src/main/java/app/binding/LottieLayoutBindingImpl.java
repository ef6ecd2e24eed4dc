/*
 * Plain view binding that pairs a ConstraintLayout root with the Lottie animation view inside it.
 * The caller supplies both views, and getRoot() hands back the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class LottieLayoutBindingImpl implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    public LottieLayoutBindingImpl(@NonNull ConstraintLayout root, @NonNull LottieAnimationView lottieAnimation) {
        this.root = root;
        this.lottieAnimation = lottieAnimation;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout passed in, typed as View to satisfy ViewBinding.
        return root;
    }

}
