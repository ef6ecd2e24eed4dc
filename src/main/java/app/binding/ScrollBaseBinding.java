package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for scrolling sheets with a close button and a divider. The divider is typed as a plain
 * View, so any view class fits that slot.
 */
public abstract class ScrollBaseBinding extends ViewDataBinding {
	// -------------------- INITIALIZATION HELPERS --------------------

	public ScrollBaseBinding(Object _bindingComponent, View _root, android.widget.FrameLayout frameLayout,
			android.view.View divider,
			android.widget.ImageButton close,
			com.example.remote9d.random.BottomFadingEdgeScrollView scrollView) {
		super(_bindingComponent, _root, 0);
		this.frameLayout = frameLayout;
		this.divider = divider;
		// The parameter named close is stored as closeButton.
		this.closeButton = close;
		this.scrollView = scrollView;
	}

	// -------------------- INTERNALS --------------------
	// Views:
	@NonNull
	public final android.widget.FrameLayout frameLayout;
	@NonNull
	public final android.view.View divider;
	@NonNull
	public final android.widget.ImageButton closeButton;
	@NonNull
	public final com.example.remote9d.random.BottomFadingEdgeScrollView scrollView;

}
