/*
 * Runs the IR TV screen's hardware check. Kind 9 asks AppUtils whether the phone has an IR
 * emitter, then moves back to the UI thread to show the outcome. Without IR, the no-IR layout and
 * the Wi-Fi button appear. With IR, two three-column DeviceAdapter grids are built and stored on
 * the activity. Taps in both grids go to the activity's brand selection.
 */
package androidx.fragment.app;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.remote9d.ui.activities.IrTvsActivity;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import java.util.ArrayList;

import adapters.DeviceAdapter;
import app.remote.AppUtils;
import databinding.IrTvsBinding;
import model.Brand;

/**
 * The app's delayed tasks (merged by R8 into this package); the kind picks the body.
 * 9: the IR TV list's check has run: with an IR emitter the brand lists show, without one the
 * screen offers the Wi-Fi remote.
 */
public final class u0_2 implements Runnable {
    private final int kind;
    private final Object owner;
    private final Object binding;

    public u0_2(int kind, Object owner, Object binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public void run() {
        // Any other kind does nothing.
        if (kind != 9) return;
        IrTvsActivity activity = (IrTvsActivity) owner;
        IrTvsBinding views = (IrTvsBinding) binding;
        // The answer is posted to the UI thread before any view is touched.
        AppUtils.INSTANCE.isIRAvailable(activity, hasIr -> {
            activity.runOnUiThread(() -> show(activity, views, hasIr));
            return kotlin.Unit.INSTANCE;
        });
    }

    private static void show(IrTvsActivity activity, IrTvsBinding views, boolean hasIr) {
        // Drops a late answer when the activity is destroyed or has bound a new layout since this
        // task was created.
        if (activity.isDestroyed() || activity.getBinding() != views) return;
        // Both outcomes first stop the checking animation and hide the prompt text.
        views.getAnimationLayout().getAnimationView().cancelAnimation();
        views.getTvEnsure().setVisibility(android.view.View.INVISIBLE);
        if (!hasIr) {
            views.getLayoutNoIr().setVisibility(android.view.View.VISIBLE);
            views.getBtnTryWIfi().setVisibility(android.view.View.VISIBLE);
            return;
        }
        views.getLayoutInitial().setVisibility(android.view.View.INVISIBLE);
        views.getMainContent().setVisibility(android.view.View.VISIBLE);
        views.getSearchView().setVisibility(android.view.View.VISIBLE);
        // The popular grid is a fixed three brands with hidden set true, so DeviceAdapter hides
        // their letters and shows only logo and name.
        ArrayList<Brand> popular = new ArrayList<>();
        popular.add(new Brand(R.drawable.haier, "Haier", "", true));
        popular.add(new Brand(R.drawable.samsung, "Samsung", "", true));
        popular.add(new Brand(R.drawable.sony, "Sony", "", true));
        // The click position is ignored; only the brand goes on to onBrandSelected.
        activity.brandAdapter = new DeviceAdapter(activity, popular, (brand, position) -> select(activity, brand));
        activity.deviceAdapter = new DeviceAdapter(activity, AppUtils.INSTANCE.getBrandList(), (brand, position) -> select(activity, brand));
        views.getPopularList().setLayoutManager(new GridLayoutManager(activity, 3));
        views.getPopularList().setAdapter(activity.brandAdapter);
        views.getBrandsList().setLayoutManager(new GridLayoutManager(activity, 3));
        views.getBrandsList().setAdapter(activity.deviceAdapter);
    }

    private static kotlin.Unit select(IrTvsActivity activity, Brand brand) {
        IrTvsActivity.Companion.onBrandSelected(activity, brand);
        return kotlin.Unit.INSTANCE;
    }
}
