package v8

/** The connected-TV holder under its name in the Wi-Fi scanning screen. */
typealias RemoteSession = app.remote.MediaCastController
