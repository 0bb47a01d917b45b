/*
 * Maps an integer to an overlay button. Kinds 0, 1 and 2 go to previous, play/pause and next on
 * the playback controller, and 3 turns floating controls off and stops the service. Acting kinds
 * return Unit, so every result fits Any?.
 */
package app.playback

import com.welmevel.app.WelmeVelApp
import com.welmevel.app.playback.OverlayService
import settings.SettingsStore

/**
 * Runs the overlay action selected by [kind]. Kinds 4 and above return a dependency
 * from the application container instead of acting on playback.
 */
internal class OverlayAction(
    private val service: OverlayService,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> (service.playbackController.value as PlaybackController).playPrevious()
            1 -> (service.playbackController.value as PlaybackController).togglePlayPause()
            2 -> (service.playbackController.value as PlaybackController).playNext()
            3 -> {
                val prefs = (service.settingsStore.value as SettingsStore).preferences
                // The flag is written to preferences so it persists, and the observable value then
                // tells current observers.
                prefs.edit().putBoolean("floating_controls", false).apply()
                (service.settingsStore.value as SettingsStore).floatingControlsEnabled.value = false
                service.stopSelf()
            }
            // Kind 4 returns the player; 5, any higher kind or any negative kind falls to else and
            // returns settings.
            4 -> return (service.application as WelmeVelApp).container.player
            else -> return (service.application as WelmeVelApp).container.settings
        }
        return Unit
    }
}
