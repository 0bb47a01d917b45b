/*
 * A suspend lambda that waits the controller's delaySeconds and then calls startTrack with the
 * stored value; the scope argument is ignored.
 */
package app.playback

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedValueUpdate(
    private val value: Long,
    private val destination: PlaybackController,
) : suspend (CoroutineScope) -> Unit {
    /** The form PlaybackEventListener launches: the completion in the middle is unused. */
    constructor(value: Long, completion: Continuation<*>?, destination: PlaybackController) : this(value, destination)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Seconds become milliseconds, so 3 waits 3000 ms.
        delay(destination.delaySeconds * 1000L)
        destination.startTrack(value)
    }
}
