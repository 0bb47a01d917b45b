package app.library.actions

import androidx.room.withTransaction

/** Empty the library tables in one transaction. */
class ClearDatabase(
    private val viewModel: MusicViewModel,
) {
    suspend fun run() {
        val dao = viewModel.sources.libraryDao
        val db = dao.database
        // If clearAll throws, the transaction rolls back and the tables stay as they were.
        db.withTransaction { dao.clearAll() }
    }
}
