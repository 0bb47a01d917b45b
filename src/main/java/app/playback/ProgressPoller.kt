/*
 * While the scope is active, refreshes position, duration and sleep-timer time in the shared state
 * every 500 ms. It skips updates when no track is current or the player is empty.
 */
package app.playback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.pollProgress(controller: PlaybackController) {
    while (isActive) {
        val current = controller.playbackState.value.current
        if (current != null) {
            val engine = controller.player
            if (engine.mediaItemCount > 0) {
                val timerEnd = controller.sleepTimerEndMs
                // Zero means no timer is set; a passed deadline clamps to 0 instead of going
                // negative.
                val remaining = if (timerEnd > 0) (timerEnd - System.currentTimeMillis()).coerceAtLeast(0) else 0L
                val updated = controller.playbackState.value.let { s ->
                    s.copy(
                        positionMs = engine.currentPosition.coerceAtLeast(0).toLong(),
                        durationMs = engine.duration.let { if (it > 0) it else current.durationMs },
                        sleepRemainingMs = remaining,
                    )
                }
                controller.playbackState.value = updated
                // Periodic queue save
                if (engine.isPlaying) {
                    // For example, a last save at 10 000 and a time of 25 001 give a gap of 15
                    // 001, which triggers a save.
                    if (System.currentTimeMillis() - controller.lastQueueSaveMs > 15_000L) {
                        controller.lastQueueSaveMs = System.currentTimeMillis()
                        controller.saveQueueState()
                    }
                }
            }
        }
        delay(500L)
    }
}
