/*
 * Fetches tracks related to the given one and queues up to 15 new ones, but only if autoplay is
 * still enabled and the track is still current. Every path that does not queue clears
 * autoplayLoading; an empty result or a thrown error also sets an error message.
 */
package app.playback

import model.Track
import java.util.concurrent.CancellationException

internal suspend fun loadAutoplay(
    controller: PlaybackController,
    track: Track,
    excluded: Set<String>,
) {
    val playbackState = controller.playbackState
    try {
        val fetched = controller.fetchRelated(track)
        // Filtering comes before the cap; for example, 30 fetched with 5 excluded and 3 duplicate
        // ids leave 22, cut to 15.
        val candidates = fetched
            .filter { it.id !in excluded }
            .distinctBy { it.id }
            .take(15)
        val enabled = controller.preferences.autoplay.value
        when {
            !enabled -> {
                playbackState.value = playbackState.value.copy(autoplayLoading = false)
            }
            // The fetch suspends, so playback may have moved to another track; stale results are
            // then dropped without an error.
            playbackState.value.current?.id != track.id -> {
                playbackState.value = playbackState.value.copy(
                    autoplayLoading = false,
                )
            }
            candidates.isEmpty() -> {
                playbackState.value = playbackState.value.copy(
                    autoplayLoading = false,
                    error = "Autoplay couldn't find more songs right now.",
                )
            }
            else -> {
                controller.addToQueue(candidates)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        playbackState.value = playbackState.value.copy(autoplayLoading = false, error = e.message ?: "Autoplay failed")
    }
}
