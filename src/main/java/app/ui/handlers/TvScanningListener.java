/*
 * Single-method callback that is handed a TvScanningActivity through onScanUpdated.
 */
package app.ui.handlers;

import com.example.remote9d.ui.activities.TvScanningActivity;

public interface TvScanningListener {
    void onScanUpdated(TvScanningActivity activity);
}
