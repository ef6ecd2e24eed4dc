package app.media

import media.MediaItem

/** A song or other audio file of the phone's media store; duration in milliseconds. */
class AudioItem(id: Long, name: String, path: String, size: Long, dateAdded: Long, val duration: Long) :
    MediaItem(id, name, path, size, dateAdded)
