package model

/**
 * A song: a search result, a queue entry, a library row, a download or a device file
 * (id "local:<MediaStore id>").
 */
data class Track(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val artist: String,
    @JvmField val durationMs: Long = 0L,
    @JvmField val thumbnailUrl: String? = null,
    /** The downloaded file on this device, if any. */
    @JvmField val localPath: String? = null,
    /** A direct playable URI (a device file's content URI). */
    @JvmField val streamUrl: String? = null,
    /** Why the track cannot be downloaded; null when it can. */
    @JvmField val skipReason: String? = null,
) {
    /** The Java default-argument form: the last argument is the mask of defaulted parameters. */
    constructor(
        id: String, title: String, artist: String, durationMs: Long,
        thumbnailUrl: String?, localPath: String?, streamUrl: String?, mask: Int,
    ) : this(id, title, artist, durationMs, thumbnailUrl, localPath, streamUrl)

    /** Plays from the device: a device file or a downloaded one. */
    val isCached: Boolean
        get() = id.startsWith("local:") || !localPath.isNullOrBlank()
}
