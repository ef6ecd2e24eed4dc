/*
 * Handles the Google Mobile Ads initialization callback by reading the per-adapter status map and
 * walking every adapter name in it, fetching each adapter's status in turn.
 */
package app.ui.handlers;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdInitCompleteListener implements OnInitializationCompleteListener {
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
        // Intrinsics.checkNotNullExpressionValue throws a NullPointerException if the SDK hands
        // back a null map, so the loop only ever runs over a real map.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adapterStatusMap, "initializationStatus.adapterStatusMap");
        for (String adapterName : adapterStatusMap.keySet()) {
            AdapterStatus adapterStatus = adapterStatusMap.get(adapterName);
        }
    }
}
