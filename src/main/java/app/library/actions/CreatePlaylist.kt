package app.library.actions

/** Create a playlist on its own, empty, and tell the user what happened. */
class CreatePlaylist(
    private val viewModel: MusicViewModel,
    private val name: String,
) {
    suspend fun run() {
        val id = viewModel.sources.createPlaylist(name)
        // createPlaylist returns null for a name it rejects; the message treats that as empty.
        viewModel.showMessage(if (id == null) "Playlist name can't be empty" else "Playlist created")
    }
}
