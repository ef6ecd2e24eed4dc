package com.applovin.mediation.nativeAds;

import android.content.Intent;
import android.view.View;

import com.example.remote9d.ui.activities.HomeActivity;
import com.example.remote9d.ui.activities.LanguageSelectionActivity;

import prefs.PreferenceStore;

/**
 * The app's own click listeners (merged by R8 into this package); the kind, and where a kind is
 * shared the owner's type, picks the body.
 */
public final class a_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                // Language screen's Continue: keep the picked language and go home.
                LanguageSelectionActivity activity = (LanguageSelectionActivity) owner;
                PreferenceStore.getDefaultFile().putString("currentLanguageCode", activity.getSelectedLanguageCode());
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                break;
            }
            default:
                break;
        }
    }
}
