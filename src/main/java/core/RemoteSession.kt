package core

/** The connected-TV holder under its name in the keyboard screen. */
typealias RemoteSession = app.remote.MediaCastController
