package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for scrolling sheets with a close button and a hiddenView. The hiddenView is typed as a plain
 * View, so any view class fits that slot.
 */
public abstract class ScrollBaseBinding extends ViewDataBinding {
	// -------------------- INITIALIZATION HELPERS --------------------

	public ScrollBaseBinding(Object _bindingComponent, View _root, android.widget.FrameLayout adContainer,
			android.view.View hiddenView,
			android.widget.ImageButton close,
			com.example.remote9d.random.BottomFadingEdgeScrollView languageRecyclerView) {
		super(_bindingComponent, _root, 0);
		this.adContainer = adContainer;
		this.hiddenView = hiddenView;
		// The parameter named close is stored as actionView.
		this.actionView = close;
		this.languageRecyclerView = languageRecyclerView;
	}

	// -------------------- INTERNALS --------------------
	// Views:
	@NonNull
	public final android.widget.FrameLayout adContainer;
	@NonNull
	public final android.view.View hiddenView;
	@NonNull
	public final android.widget.ImageButton actionView;
	@NonNull
	public final com.example.remote9d.random.BottomFadingEdgeScrollView languageRecyclerView;

}
