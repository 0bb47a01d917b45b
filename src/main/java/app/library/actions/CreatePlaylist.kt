package app.library.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Create a playlist on its own, empty, and tell the user what happened. */
class CreatePlaylist(
    private val viewModel: MusicViewModel,
    private val name: String,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java screens launch: the block with its continuation slot. */
    constructor(viewModel: MusicViewModel, name: String, completion: Continuation<*>?) : this(viewModel, name)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val id = viewModel.sources.createPlaylist(name)
        // createPlaylist returns null for a name it rejects; the message treats that as empty.
        viewModel.showMessage(if (id == null) "Playlist name can't be empty" else "Playlist created")
    }
}
