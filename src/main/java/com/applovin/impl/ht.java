package com.applovin.impl;

import android.app.Dialog;

import com.example.remote9d.ui.activities.RemoteActivity;
import com.willy.ratingbar.BaseRatingBar;

import app.remote.AppUtils;
import kotlin.jvm.functions.Function0;
import prefs.PreferenceStore;

/**
 * The app's own rating listener of the Wi-Fi remote's rating dialog (merged by R8 into this
 * package): the rating closes the dialog and counts as given; four stars or more open the store
 * page, fewer the feedback mail; then the remote closes (the callback).
 */
public final class ht implements BaseRatingBar.OnRatingChangeListener {
    public final RemoteActivity activity;
    public final Dialog dialog;
    public final Function0<kotlin.Unit> onRatingCallback;

    public ht(RemoteActivity activity, Dialog dialog, Function0<kotlin.Unit> onRatingCallback) {
        this.activity = activity;
        this.dialog = dialog;
        this.onRatingCallback = onRatingCallback;
    }

    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        dialog.dismiss();
        PreferenceStore.getInstance().putBoolean("isRatingGiven", true);
        if (rating >= 4) {
            AppUtils.openAppStore(activity);
        } else {
            AppUtils.INSTANCE.sendFeedbackEmail(activity);
        }
        onRatingCallback.invoke();
    }
}
