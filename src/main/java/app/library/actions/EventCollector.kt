/*
 * Listens to the view model's player events and passes each one, along with the view model, to
 * PlayerControls.handle.
 */
package app.library.actions

import controls.PlayerControls
import state.FlowSource

class EventCollector(private val viewModel: MusicViewModel, private val controls: PlayerControls) : FlowSource {

    override suspend fun collect() {
        viewModel.playerEventFlow.collect { event ->
            controls.handle(event, viewModel)
        }
    }
}
