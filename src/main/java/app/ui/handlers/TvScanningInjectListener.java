/*
 * Once the context is available, casts the component from a() to TvScanningListener and calls
 * onScanUpdated with the activity cast to TvScanningActivity.
 */
package app.ui.handlers;

import android.content.Context;

import com.example.remote9d.ui.activities.TvScanningActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TvScanningInjectListener implements OnContextAvailableListener {
    public final TvScanningBaseActivity activity;

    public TvScanningInjectListener(TvScanningBaseActivity tvScanningBaseActivity) {
        this.activity = tvScanningBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        TvScanningBaseActivity tvScanningBaseActivity = this.activity;
        if (!tvScanningBaseActivity.injected) {
            // Set before the call, so a repeated context callback on the same activity does
            // nothing.
            tvScanningBaseActivity.injected = true;
            ((TvScanningListener) tvScanningBaseActivity.a()).onScanUpdated((TvScanningActivity) tvScanningBaseActivity);
        }
    }
}
