package com.example.remote9d.data.models

import media.MediaItem

/** A photo of the phone's media store. */
class ImageFile(id: Long, name: String, path: String, size: Long, dateAdded: Long) :
    MediaItem(id, name, path, size, dateAdded)
