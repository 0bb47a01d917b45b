package app.library.actions

/** Progress of "add lyrics to all songs", kept in MusicViewModel.playerUiState. */
data class SaveProgress(
    val running: Boolean = false,
    val done: Int = 0,
    val total: Int = 0,
    val saved: Int = 0,
    val missed: Int = 0,
    val finished: Boolean = false,
)

typealias PlayerUiState = SaveProgress
