package app.library.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.Playlist
import model.Track

/** Adds the songs picked on the device to the playlist; songs already in it stay once. */
class AddToPlaylistTask(
    private val viewModel: MusicViewModel,
    private val playlist: Playlist,
    private val songs: List<Track>,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MusicViewModel, playlist: Playlist, songs: List<Track>, completion: Continuation<*>?) :
        this(viewModel, playlist, songs)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sources.addTracksToPlaylist(playlist.id, songs)
    }
}
