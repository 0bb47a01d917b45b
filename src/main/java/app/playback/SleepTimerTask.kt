/*
 * Waits until the wall-clock end time, or not at all if it has passed. Then it clears the timer,
 * pauses the player and marks the state as not playing with no time left.
 */
package app.playback

import kotlinx.coroutines.delay

internal suspend fun runSleepTimer(
    endTimeMs: Long,
    controller: PlaybackController,
) {
    val delayMs = endTimeMs - System.currentTimeMillis()
    if (delayMs > 0) delay(delayMs)
    controller.sleepTimerEndMs = 0L
    controller.player.pause()
    val current = controller.playbackState.value
    controller.playbackState.value = current.copy(isPlaying = false, sleepRemainingMs = 0L)
}
