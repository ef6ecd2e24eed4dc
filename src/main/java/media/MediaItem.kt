package media

/**
 * One file of the phone's media store: its row id, display name, file path (the _data column,
 * which the stream server serves), size in bytes and the time it was added (seconds).
 */
open class MediaItem(
    val id: Long,
    val name: String,
    val path: String,
    val size: Long,
    val dateAdded: Long,
)
