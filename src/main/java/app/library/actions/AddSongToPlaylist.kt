package app.library.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.Track

/** Add [track] to an existing playlist and tell the user whether it was already there. */
class AddSongToPlaylist(
    private val viewModel: MusicViewModel,
    private val track: Track,
    private val playlistId: Long,
    private val name: String,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java screens launch: the block with its continuation slot. */
    constructor(viewModel: MusicViewModel, track: Track, playlistId: Long, name: String, completion: Continuation<*>?) :
        this(viewModel, track, playlistId, name)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val added = viewModel.sources.addTrackToPlaylist(track, playlistId)
        viewModel.selectedTrack.value = null
        // A false result is reported as the song already being in the playlist; no other failure
        // is told apart.
        viewModel.showMessage(if (added) "Added to $name" else "Already in $name")
    }
}
