package app.playback

import com.welmevel.app.playback.OverlayService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The overlay's launch block: collects the controller's state into the floating bar while the service lives. */
class FloatingControlsCollector(
    private val service: OverlayService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectFloatingControls(service)
}
