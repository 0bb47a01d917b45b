package app.playback

import kotlinx.coroutines.delay

internal class DelayedValueUpdate(
    private val value: Long,
    private val destination: PlaybackController,
) {
    suspend operator fun invoke() {
        // delaySeconds is read when the update runs, and 3 becomes a 3000 ms wait.
        delay(destination.delaySeconds * 1000L)
        destination.startTrack(value)
    }
}
