/*
 * Lazily created singleton that shows a long toast saying no device was found, using the context
 * from the latest getInstance call.
 */
package app.remote;

import android.content.Context;
import android.widget.Toast;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class FireTvToaster {
    public Context context;
    public static volatile FireTvToaster instance = null;

    public static FireTvToaster getInstance(Context context2) {
        FireTvToaster fireTvToaster = instance;
        if (fireTvToaster == null) {
            // The second read inside the lock, together with the volatile field, keeps two threads
            // from each creating an instance.
            synchronized (FireTvToaster.class) {
                fireTvToaster = instance;
                if (fireTvToaster == null) {
                    FireTvToaster fireTvToaster2 = new FireTvToaster();
                    instance = fireTvToaster2;
                    fireTvToaster = fireTvToaster2;
                }
            }
        }
        // Every call replaces the stored context, even when the instance already existed.
        fireTvToaster.context = context2;
        return fireTvToaster;
    }

    public final void showNoDeviceToast() {
        Toast.makeText(this.context, R.string.no_fire_tv_device, Toast.LENGTH_LONG).show();
    }
}
