package androidx.core.app;

import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.example.remote9d.random.RemoteDialogs;
import com.example.remote9d.ui.activities.HaierRemoteActivity;
import com.example.remote9d.ui.activities.RemoteTypeSelectionActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.universal.tv.remote.control.alltv.smart.remote.R;
import com.willy.ratingbar.BaseRatingBar;

import app.binding.RatingDialogBindingBase;
import app.remote.AppUtils;
import prefs.PreferenceStore;

/**
 * The app's own listeners (merged by R8 into this package); the owner's type picks the body:
 * RemoteTypeSelectionActivity's rating bar and HaierRemoteActivity's bottom navigation.
 */
public final class c_2 implements BaseRatingBar.OnRatingChangeListener,
        BottomNavigationView.OnNavigationItemSelectedListener {
    public final Object owner;

    public c_2(Object owner) {
        this.owner = owner;
    }

    /** Type selection: a rating is given once; 4 stars or more open the store, less the feedback form. */
    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        if (!(owner instanceof RemoteTypeSelectionActivity)) {
            return;
        }
        RemoteTypeSelectionActivity activity = (RemoteTypeSelectionActivity) owner;
        PreferenceStore.getInstance().putBoolean("isRatingGiven", true);
        if (rating >= 4f) {
            AppUtils.INSTANCE.openAppStore(activity);
        } else {
            RemoteDialogs.INSTANCE.showFeedbackDialog(activity, activity.getString(R.string.feedback_base_url));
        }
        // The reduced layout, as onResume shows it once a rating exists
        RatingDialogBindingBase binding = activity.getBinding();
        if (binding != null) {
            binding.messageText.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.menuButton.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.GONE);
            binding.layoutThird.setVisibility(View.GONE);
        }
    }

    /** Haier remote: the remote tab shows the remote pages, the other tab the settings. */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (!(owner instanceof HaierRemoteActivity)) {
            return false;
        }
        HaierRemoteActivity activity = (HaierRemoteActivity) owner;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.Fragment target = item.getItemId() == R.id.remote_fragment
                ? activity.getHomeFragment() : activity.getRemoteFragment();
        if (target != activity.getCurrentFragment()) {
            fragmentManager.beginTransaction().hide(activity.getCurrentFragment()).show(target).commit();
            activity.setCurrentFragment((app.remote.ui.BaseFragment<?>) target);
        }
        return true;
    }
}
