/*
 * On the first context-available callback it marks the activity injected, then casts the component
 * from a() to IrScanListener and calls onScanFinished with the activity cast to
 * IRScanningActivityNew. Later callbacks return at once.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.example.remote9d.ui.activities.IRScanningActivityNew;

public final class IrScanningInjector implements OnContextAvailableListener {
    public final IrScanningActivityBase activity;

    public IrScanningInjector(IrScanningActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        IrScanningActivityBase activity = this.activity;
        if (activity.injected) {
            return;
        }
        // Set before the call, so a repeated callback cannot run it twice.
        activity.injected = true;
        ((IrScanListener) activity.a()).onScanFinished((IRScanningActivityNew) activity);
    }
}
