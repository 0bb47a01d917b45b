package com.welmevel.app.data.download

import flow.PlaybackStateFlow
import kotlinx.coroutines.flow.update
import model.Track

/**
 * The live downloads of this process, by track id. The enqueuer marks a track QUEUED, the worker
 * marks it RUNNING, reports its percent, marks it FAILED or drops it when the file is saved.
 */
object DownloadTracker {
    @JvmField val downloads = PlaybackStateFlow<Map<String, DownloadEntry>>(emptyMap())

    /** The same map under the names its readers use. */
    @JvmField val tasks = downloads
    @JvmField val states = downloads
    @JvmField val entries = downloads

    fun queue(track: Track) =
        downloads.update { it + (track.id to DownloadEntry(track, 0, DownloadStatus.QUEUED, null)) }

    fun progress(track: Track, percent: Int) = downloads.update { map ->
        val entry = map[track.id] ?: return@update map
        map + (track.id to entry.copy(percent = percent))
    }

    fun fail(track: Track, message: String) = downloads.update {
        it + (track.id to DownloadEntry(track, it[track.id]?.percent ?: 0, DownloadStatus.FAILED, message))
    }
}
