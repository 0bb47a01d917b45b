/*
 * Builds a Media3 item from the track's resolved URI, title, artist and optional artwork, loads it
 * into the controller's player, starts playback and schedules a prefetch. Any failure other than
 * cancellation ends loading in the shared state with an error.
 */
package app.playback

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import model.Track
import java.util.concurrent.CancellationException

internal suspend fun loadAudioSource(
    controller: PlaybackController,
    track: Track,
    position: Long,
) {
    val playbackState = controller.playbackState
    try {
        val uri = controller.resolveUri(track)
        val meta = MediaMetadata.Builder()
            .setTitle(track.title)
            .setArtist(track.artist)
        meta.setArtworkUri(track.thumbnailUrl?.let { Uri.parse(it) })

        val config = MediaItem.Builder()
            .setUri(uri)
            .setMediaMetadata(meta.build())
            .build()
        controller.player.apply {
            setMediaItem(config)
            prepare()
            // A position of zero or less skips the seek, so playback starts at the item's
            // beginning.
            if (position > 0L) seekTo(position)
            playWhenReady = true
        }
        controller.schedulePrefetch()
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine is not reported as a load error.
        throw e
    } catch (e: Throwable) {
        // A null message falls back to a fixed text.
        playbackState.value = playbackState.value.copy(isLoading = false, error = e.message ?: "Could not load audio")
    }
}
