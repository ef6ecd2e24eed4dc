// Stand-in for Vungle (Liftoff) privacy settings (keeps the GDPR status and message version the app sets).
package com.vungle.ads;

public final class VunglePrivacySettings {

    private static Boolean gdprOptIn;
    private static String gdprMessageVersion;

    private VunglePrivacySettings() {
    }

    public static void setGDPRStatus(boolean optIn, String messageVersion) {
        gdprOptIn = optIn;
        gdprMessageVersion = messageVersion;
    }
}
