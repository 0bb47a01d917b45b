package app.library.actions

import androidx.room.withTransaction
import model.Playlist

/** Delete [playlist] and tell the user. */
class DeletePlaylist(
    private val viewModel: MusicViewModel,
    private val playlist: Playlist,
) {
    suspend fun run() {
        val dao = viewModel.sources.playlistDao
        val playlistId = playlist.id
        // The delete runs inside a transaction, so a failure rolls it back.
        dao.database.withTransaction { dao.deletePlaylist(playlistId) }
        viewModel.showMessage("Playlist deleted")
    }
}
