/*
 * Collects the controller's queueController into an OverlayCollector built with 3 and this
 * service.
 */
package app.playback

import com.welmevel.app.playback.OverlayService
import overlay.OverlayCollector

internal suspend fun collectFloatingControls(service: OverlayService) {
    val source = (service.playbackController.value as PlaybackController).queueController
    source.collect(OverlayCollector(3, service))
}
