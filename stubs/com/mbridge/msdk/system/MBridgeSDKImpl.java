// Stand-in for Mintegral's SDK object (keeps the consent status the app sets).
package com.mbridge.msdk.system;

import android.content.Context;

public final class MBridgeSDKImpl {

    private int consentStatus;

    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }
}
