/*
 * Click handler that closes the dialog only while its activity can still show it, then runs the
 * rating callback on every click.
 */
package app.remote;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.example.remote9d.ui.activities.RemoteActivity;

import kotlin.jvm.functions.Function0;

public final class RatingDismissClickListener implements View.OnClickListener {
    public final Activity $activity;
    public final Dialog $dialog;
    public final Function0<?> $onRatingCallback;

    /**
     * Accepts a RemoteActivity but stores it as a plain Activity, which is all onClick needs.
     */
    public RatingDismissClickListener(RemoteActivity remoteActivity, Dialog dialog, Function0<?> onRatingCallback) {
        this.$activity = remoteActivity;
        this.$dialog = dialog;
        this.$onRatingCallback = onRatingCallback;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is only dismissed while its activity is still alive
        if (!this.$activity.isFinishing() && !this.$activity.isDestroyed() && this.$dialog.isShowing()) {
            this.$dialog.dismiss();
        }
        // Runs whether or not the dismiss happened, for example also when the activity is already
        // finishing.
        this.$onRatingCallback.invoke();
    }
}
