/*
 * Sets the Remote Config builder's minimum fetch interval to 43200 seconds, which is 12 hours.
 */
package app.ui.handlers

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSettingsInit : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as FirebaseRemoteConfigSettings.Builder).apply {
            minimumFetchIntervalInSeconds = 43200
        }
    }

}
