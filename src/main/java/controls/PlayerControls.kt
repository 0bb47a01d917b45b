package controls

import app.library.actions.MusicViewModel
import app.library.actions.PlayerEvent

/** Handles a [PlayerEvent] that the view model's event flow carries (EventCollector). */
interface PlayerControls {
    suspend fun handle(event: PlayerEvent, viewModel: MusicViewModel)
}
