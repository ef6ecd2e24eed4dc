package com.applovin.impl.sdk.nativeAd;

import android.view.View;

import com.example.remote9d.ui.fragments.CastingFragment;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;

import app.remote.AppUtils;
import app.remote.ResultCallback;
import app.viewmodel.DeviceListViewModel;
import prefs.PreferenceStore;

/**
 * The app's own callbacks (merged by R8 into this package); the owner's type picks the body.
 */
public final class c_2 implements ResultCallback, BaseRatingBar.OnRatingChangeListener {
    public final Object owner;

    public c_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(ArrayList items) {
        if (owner instanceof DeviceListViewModel) {
            // Audio picker's loader: the phone's audio goes to the shared list it observes.
            ((DeviceListViewModel) owner).getChannels().postValue(items);
        }
    }

    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        if (owner instanceof CastingFragment) {
            // Cast tab's rating row: a rating is asked once. Four stars or more open the store
            // listing, fewer the feedback e-mail.
            CastingFragment fragment = (CastingFragment) owner;
            PreferenceStore.getInstance().setBoolean("isRatingGiven", true);
            fragment.getBinding().fourthLayout.setVisibility(View.GONE);
            if (rating >= 4) {
                AppUtils.openAppStore(fragment.requireContext());
            } else {
                AppUtils.INSTANCE.sendFeedbackEmail(fragment.requireActivity());
            }
        }
    }
}
