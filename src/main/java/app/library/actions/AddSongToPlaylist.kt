package app.library.actions

import model.Track

/** Add [track] to an existing playlist and tell the user whether it was already there. */
class AddSongToPlaylist(
    private val viewModel: MusicViewModel,
    private val track: Track,
    private val playlistId: Long,
    private val name: String,
) {
    suspend fun run() {
        val added = viewModel.sources.addTrackToPlaylist(track, playlistId)
        viewModel.selectedTrack.value = null
        // A false result is reported as the song already being in the playlist; no other failure
        // is told apart.
        viewModel.showMessage(if (added) "Added to $name" else "Already in $name")
    }
}
