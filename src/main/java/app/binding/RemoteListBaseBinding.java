/*
 * Abstract binding base that keeps six views of a list screen as public final fields: a banner
 * LinearLayout, two RecyclerViews, an ImageButton, a loading ConstraintLayout and a TextView. The
 * subclass fills them once through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RemoteListBaseBinding extends ViewDataBinding {
	// -------------------- INITIALIZATION HELPERS --------------------

	public RemoteListBaseBinding(Object _bindingComponent, View _root,
			android.widget.LinearLayout bannerAdLayout, androidx.recyclerview.widget.RecyclerView brandsList,
			android.widget.ImageButton controls, androidx.constraintlayout.widget.ConstraintLayout loadingLayout,
			androidx.recyclerview.widget.RecyclerView popularList, android.widget.TextView searchView) {
		// Zero observable fields are tracked for this binding.
		super(_bindingComponent, _root, 0);
		this.bannerAdLayout = bannerAdLayout;
		this.brandsList = brandsList;
		// The parameter named controls is stored in the backButton field.
		this.backButton = controls;
		this.loadingLayout = loadingLayout;
		this.popularList = popularList;
		this.searchView = searchView;
	}

	// -------------------- INTERNALS --------------------
	// Views:
	@NonNull
	public final android.widget.LinearLayout bannerAdLayout;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView brandsList;
	@NonNull
	public final android.widget.ImageButton backButton;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView popularList;
	@NonNull
	public final android.widget.TextView searchView;

}
