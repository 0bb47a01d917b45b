package app.library.actions

import androidx.room.withTransaction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.Playlist

/** Delete [playlist] and tell the user. */
class DeletePlaylist(
    private val viewModel: MusicViewModel,
    private val playlist: Playlist,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java screens launch: the block with its continuation slot. */
    constructor(viewModel: MusicViewModel, playlist: Playlist, completion: Continuation<*>?) : this(viewModel, playlist)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val dao = viewModel.sources.playlistDao
        val playlistId = playlist.id
        // The delete runs inside a transaction, so a failure rolls it back.
        dao.database.withTransaction { dao.deletePlaylist(playlistId) }
        viewModel.showMessage("Playlist deleted")
    }
}
