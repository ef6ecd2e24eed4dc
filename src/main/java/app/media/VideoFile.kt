package app.media

import media.MediaItem

/** A video of the phone's media store; duration in milliseconds. */
class VideoFile(id: Long, name: String, path: String, size: Long, dateAdded: Long, val duration: Long) :
    MediaItem(id, name, path, size, dateAdded)
