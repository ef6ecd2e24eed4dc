package y9

import prefs.PreferenceStore

/** The other build's names for the app's preferences store. */
typealias DeviceChecks = PreferenceStore

fun prefs(): PreferenceStore = PreferenceStore.getInstance()
