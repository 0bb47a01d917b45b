package app.library.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.Playlist
import model.Track

/** Add the songs picked from the device to [playlist]; songs already in it stay as they are. */
class AddToPlaylistTask(
    private val viewModel: MusicViewModel,
    private val playlist: Playlist,
    private val songs: List<Track>,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches as a coroutine block; the continuation is not needed. */
    constructor(viewModel: MusicViewModel, playlist: Playlist, songs: List<Track>, completion: Continuation<*>?) :
        this(viewModel, playlist, songs)

    override suspend fun invoke(scope: CoroutineScope) {
        songs.forEach { viewModel.sources.addTrackToPlaylist(it, playlist.id) }
    }
}
