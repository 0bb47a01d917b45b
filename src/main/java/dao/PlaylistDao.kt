package dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import model.Playlist
import model.Track

/** The playlists and their ordered tracks. */
class PlaylistDao(@JvmField val database: RoomDatabase) {

    /** Deletes the playlist with its links; the tracks stay in the library. */
    suspend fun deletePlaylist(id: Long) = write {
        database.compileStatement("DELETE FROM playlist_tracks WHERE playlistId = ?").apply { bindLong(1, id) }.executeUpdateDelete()
        database.compileStatement("DELETE FROM playlists WHERE id = ?").apply { bindLong(1, id) }.executeUpdateDelete()
    }

    /** The new playlist's id. */
    suspend fun insertPlaylist(name: String, createdAt: Long): Long = write {
        database.compileStatement("INSERT INTO playlists(name, createdAt) VALUES(?, ?)")
            .apply { bindString(1, name); bindLong(2, createdAt) }.executeInsert()
    }

    /** Appends the track (whose row must exist) at the end; false when it is already there. */
    suspend fun addTrack(playlistId: Long, trackId: String): Boolean = write {
        database.compileStatement(
            "INSERT OR IGNORE INTO playlist_tracks(playlistId, trackId, position) " +
                "VALUES(?, ?, (SELECT COALESCE(MAX(position) + 1, 0) FROM playlist_tracks WHERE playlistId = ?))"
        ).apply { bindLong(1, playlistId); bindString(2, trackId); bindLong(3, playlistId) }.executeInsert() != -1L
    }

    /** Gives the tracks positions in the order of [trackIds]. */
    suspend fun setOrder(playlistId: Long, trackIds: List<String>) = write {
        val statement = database.compileStatement("UPDATE playlist_tracks SET position = ? WHERE playlistId = ? AND trackId = ?")
        trackIds.forEachIndexed { position, trackId ->
            statement.bindLong(1, position.toLong())
            statement.bindLong(2, playlistId)
            statement.bindString(3, trackId)
            statement.executeUpdateDelete()
        }
    }

    fun playlists(): Flow<List<Playlist>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("playlists")) {
            database.query("SELECT id, name FROM playlists ORDER BY createdAt, id", null).use { c ->
                buildList { while (c.moveToNext()) add(Playlist(c.getLong(0), c.getString(1))) }
            }
        }

    fun tracks(playlistId: Long): Flow<List<Track>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("playlist_tracks", "tracks")) {
            database.query(
                "SELECT tracks.* FROM playlist_tracks JOIN tracks ON tracks.id = playlist_tracks.trackId " +
                    "WHERE playlist_tracks.playlistId = ? ORDER BY playlist_tracks.position",
                arrayOf<Any?>(playlistId),
            ).use { TrackDao.readTracks(it) }
        }

    /** Runs [block] in a transaction whose end tells the flows which tables changed. */
    private suspend fun <R> write(block: () -> R): R =
        CoroutinesRoom.execute(database, true) { database.runInTransaction(Callable { block() }) }
}
