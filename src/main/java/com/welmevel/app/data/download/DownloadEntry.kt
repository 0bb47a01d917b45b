package com.welmevel.app.data.download

import model.Track

/** One download in the tracker: its track, whole percent done, status and the failure text. */
data class DownloadEntry(
    @JvmField val track: Track,
    @JvmField val percent: Int,
    @JvmField val status: DownloadStatus,
    @JvmField val error: String?,
)
