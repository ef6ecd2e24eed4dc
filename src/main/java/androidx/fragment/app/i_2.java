package androidx.fragment.app;

import android.app.Activity;
import android.app.Dialog;

import com.willy.ratingbar.BaseRatingBar;

import app.remote.AppUtils;
import prefs.PreferenceStore;

/**
 * The app's own rating listener of the exit dialog (merged by R8 into this package): the rating
 * closes the dialog and counts as given; a high one opens the store page, a low one the feedback
 * mail.
 */
public final class i_2 implements BaseRatingBar.OnRatingChangeListener {
    public final Activity activity;
    public final Dialog dialog;

    public i_2(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        dialog.dismiss();
        PreferenceStore.getInstance().putBoolean("isRatingGiven", true);
        if (rating > 3.0f) {
            AppUtils.openAppStore(activity);
        } else {
            AppUtils.INSTANCE.sendFeedbackEmail(activity);
        }
    }
}
