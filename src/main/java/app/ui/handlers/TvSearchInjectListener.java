/*
 * Injects a TvSearchBaseActivity once its context is available. It casts the component from a() to
 * TvSearchMembersInjector and the activity to TvSearchActivity.
 */
package app.ui.handlers;

import android.content.Context;

import com.example.remote9d.ui.activities.TvSearchActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TvSearchInjectListener implements OnContextAvailableListener {
    public final TvSearchBaseActivity activity;

    public TvSearchInjectListener(TvSearchBaseActivity tvSearchBaseActivity) {
        this.activity = tvSearchBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        TvSearchBaseActivity tvSearchBaseActivity = this.activity;
        if (!tvSearchBaseActivity.injected) {
            // Set first, so any later context callback skips injection.
            tvSearchBaseActivity.injected = true;
            ((TvSearchMembersInjector) tvSearchBaseActivity.a()).injectTvSearch((TvSearchActivity) tvSearchBaseActivity);
        }
    }
}
