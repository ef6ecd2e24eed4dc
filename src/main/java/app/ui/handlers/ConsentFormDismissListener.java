/*
 * Reacts to the user closing the UMP consent form on the splash screen by reading the screen's
 * consent information. When ads may be requested, it records that on the screen, passes consent to
 * the MBridge, Vungle, AppLovin and InMobi SDKs, and keeps the InMobi consent object. The splash
 * timer is started on both paths, so the screen moves on whatever the consent outcome.
 */
package app.ui.handlers;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.example.remote9d.ui.activities.SplashScreen;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.inmobi.sdk.InMobiSdk;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.vungle.ads.VunglePrivacySettings;

import org.json.JSONObject;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashScreen splashScreen;

    public ConsentFormDismissListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        int initialState = SplashScreen.INITIAL_STATE;
        SplashScreen splashScreen = this.splashScreen;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashScreen, "this$0");
        ConsentInformation consentInformation = splashScreen.consentInformation;
        // consentInformation behaves as a Kotlin lateinit property. A null value means the splash
        // screen never assigned it, and this throws UninitializedPropertyAccessException, so the
        // screen must set it before the form can be dismissed.
        if (consentInformation == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        if (consentInformation.canRequestAds()) {
            splashScreen.canRequestAds = true;
            MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(splashScreen, 1);
            VunglePrivacySettings.setGDPRStatus(true, "1.0.0");
            AppLovinPrivacySettings.setHasUserConsent(true, splashScreen);
            JSONObject consentObject = new JSONObject();
            // Any exception from put is swallowed, and the object is still passed on below even if
            // a key is missing.
            try {
                consentObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true);
                consentObject.put("gdpr", "1.5.2");
            } catch (Exception unused) {
            }
            JSONObject previousConsent = z7.h_2.a;
            // InMobi receives the object only once its SDK reports it is initialized, while
            // z7.h_2.a is assigned the object either way.
            if (InMobiSdk.isSDKInitialized()) {
                InMobiSdk.updateGDPRConsent(consentObject);
            }
            z7.h_2.a = consentObject;
            splashScreen.startSplashTimer();
        } else {
            splashScreen.startSplashTimer();
        }
    }
}
