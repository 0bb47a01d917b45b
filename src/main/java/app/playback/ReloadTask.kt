package app.playback

import java.util.concurrent.CancellationException

/**
 * Preloads around [index]; only cancellation is passed on, other failures are ignored.
 */
internal class ReloadTask(
    private val loader: PlaybackController,
    private val index: Int,
) {
    suspend operator fun invoke() {
        try {
            PlaybackController.preloadAdjacent(loader, index)
        } catch (e: CancellationException) {
            // Rethrowing here lets cancelling the parent coroutine still end this task.
            throw e
        } catch (e: Throwable) {
            // Failures are ignored.
        }
    }
}
