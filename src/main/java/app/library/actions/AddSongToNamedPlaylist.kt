package app.library.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.Track

/** Create a playlist with the user's chosen name and add [track] to it in one step. */
class AddSongToNamedPlaylist(
    private val viewModel: MusicViewModel,
    private val name: String,
    private val track: Track,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java screens launch: the block with its continuation slot. */
    constructor(viewModel: MusicViewModel, name: String, track: Track, completion: Continuation<*>?) : this(viewModel, name, track)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val id = viewModel.sources.createPlaylist(name)
        // Stop before adding anything when no playlist was created; the selected track stays
        // selected.
        if (id == null) {
            viewModel.showMessage("Playlist name can't be empty")
            return
        }
        viewModel.sources.addTrackToPlaylist(track, id)
        viewModel.selectedTrack.value = null
        // The message shows the trimmed name.
        viewModel.showMessage("Added to ${name.trim()}")
    }
}
