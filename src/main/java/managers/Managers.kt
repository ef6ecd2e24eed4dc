package managers

/** The pager remote's names for the analytics object and the connected-TV holder. */
typealias Analytics = v8.Analytics
typealias RemoteSession = app.remote.MediaCastController
