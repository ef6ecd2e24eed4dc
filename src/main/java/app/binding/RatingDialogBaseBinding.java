/*
 * Abstract binding base that holds seven views of a rating dialog as public final fields: a Lottie
 * animation view, four ConstraintLayouts, a FrameLayout and a ScaleRatingBar. A subclass supplies
 * them in constructor parameter order.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RatingDialogBaseBinding extends ViewDataBinding {
	// -------------------- INITIALIZATION HELPERS --------------------

	public RatingDialogBaseBinding(Object _bindingComponent, View _root,
			com.airbnb.lottie.LottieAnimationView animationView,
			androidx.constraintlayout.widget.ConstraintLayout firstLayout,
			androidx.constraintlayout.widget.ConstraintLayout secondLayout,
			androidx.constraintlayout.widget.ConstraintLayout thirdLayout,
			android.widget.FrameLayout frameLayout,
			androidx.constraintlayout.widget.ConstraintLayout fourthLayout,
			com.willy.ratingbar.ScaleRatingBar ratingBar) {
		// DEFAULT_FLAGS is static, so it already holds zero when super runs; zero is the
		// observable field count.
		super(_bindingComponent, _root, DEFAULT_FLAGS);
		this.animationView = animationView;
		// The four ConstraintLayout parameters share a type, so passing them out of order still
		// compiles. They map by position to firstLayout through fourthLayout, with frameLayout
		// taken between the third and the fourth.
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.thirdLayout = thirdLayout;
		this.frameLayout = frameLayout;
		this.fourthLayout = fourthLayout;
		this.ratingBar = ratingBar;
	}

	// -------------------- INTERNALS --------------------
	// Views:
	@NonNull
	public final com.airbnb.lottie.LottieAnimationView animationView;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout firstLayout;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout secondLayout;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout thirdLayout;
	@NonNull
	public final android.widget.FrameLayout frameLayout;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout fourthLayout;
	@NonNull
	public final com.willy.ratingbar.ScaleRatingBar ratingBar;

	public static final int DEFAULT_FLAGS = 0;
}
