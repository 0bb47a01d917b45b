package app.library.actions

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.localmusic.LocalSongsState
import app.playback.PlaybackState
import app.playback.SleepMode
import com.welmevel.app.playback.OverlayService
import com.welmevel.app.data.download.DownloadTracker
import model.AudioQuality

/** Wipe all app data and reset the state kept in memory. */
class ClearAppData(
    private val viewModel: MusicViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the erase confirmation launches: the block with its continuation slot. */
    constructor(viewModel: MusicViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val c = viewModel.container
        // Cancel the running import first.
        viewModel.importJob?.cancel()
        viewModel.importJob = null
        viewModel.localSongs.value = LocalSongsState()
        // Scheduled work and tracked downloads are dropped so they don't write data back after the
        // wipe.
        c.workManager.cancelAllWork()
        DownloadTracker.tasks.value = emptyMap()
        // Reset the playback controller: stop its jobs, empty the queue and forget the saved session.
        val playback = c.player
        playback.progressJob?.cancel()
        playback.loadJob?.cancel()
        playback.prefetchJob?.cancel()
        playback.sleepJob?.cancel()
        playback.loadJob = null
        playback.prefetchJob = null
        playback.sleepJob = null
        playback.sleepEndsAt = 0L
        playback.sleepAfterTrack = false
        playback.sleepMode = SleepMode.OFF
        playback.shuffle = false
        playback.retryCount = 0
        val player = playback.player
        player.r0()
        player.a()
        playback.queue = emptyList()
        // An index of -1 with an empty queue means nothing is selected.
        playback.currentIndex = -1
        playback.currentUrl = null
        playback.resolvedUrls.clear()
        playback.prefetched.clear()
        playback.storage.prefs.edit().clear().apply()
        // A fresh default state is published so observers see nothing playing.
        playback.mutableState.value = PlaybackState()
        // Stop the overlay service.
        val context = c.context
        // A failure to stop the service is ignored so the rest of the reset still runs.
        runCatching { context.stopService(Intent(context, OverlayService::class.java)) }
        // Forget the settings.
        val settings = c.settings
        settings.prefs.edit().clear().apply()
        // The in-memory settings are set one by one after the stored preferences are cleared.
        settings.audioQuality.value = AudioQuality.HIGH
        settings.overlayEnabled.value = false
        settings.dataSaver.value = false
        settings.autoplay.value = true
        settings.skipSilence.value = false
        settings.cacheEnabled.value = false
        settings.incognito.value = false
        ClearDatabase(viewModel).run()
    }
}
