package app.library.actions

import controls.PlayerControls

class EventCollector(private val viewModel: MusicViewModel, private val controls: PlayerControls) {

    /**
     * Never returns by itself and ends only when the calling coroutine is cancelled.
     */
    suspend fun collect() {
        viewModel.playerEventFlow.collect { event ->
            controls.handle(event, viewModel)
        }
    }
}
