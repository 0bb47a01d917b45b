package dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import model.Track

/** The library's tracks: upserts, plays, likes, downloads and the feeds over them. */
class TrackDao(@JvmField val database: RoomDatabase) {

    /** Empties the three tables. */
    suspend fun clearAll() = write {
        database.compileStatement("DELETE FROM playlist_tracks").executeUpdateDelete()
        database.compileStatement("DELETE FROM playlists").executeUpdateDelete()
        database.compileStatement("DELETE FROM tracks").executeUpdateDelete()
    }

    /** Inserts the track, or updates its details; a known file or stream stays when the new one is null. */
    suspend fun upsert(track: Track) = write { upsertNow(track) }

    internal fun upsertNow(track: Track) {
        database.compileStatement(
            "INSERT INTO tracks(id, title, artist, durationMs, thumbnailUrl, localPath, streamUrl) VALUES(?, ?, ?, ?, ?, ?, ?) " +
                "ON CONFLICT(id) DO UPDATE SET title = excluded.title, artist = excluded.artist, durationMs = excluded.durationMs, " +
                "thumbnailUrl = excluded.thumbnailUrl, localPath = COALESCE(excluded.localPath, tracks.localPath), " +
                "streamUrl = COALESCE(excluded.streamUrl, tracks.streamUrl)"
        ).apply {
            bindString(1, track.id)
            bindString(2, track.title)
            bindString(3, track.artist)
            bindLong(4, track.durationMs)
            bindNullable(5, track.thumbnailUrl)
            bindNullable(6, track.localPath)
            bindNullable(7, track.streamUrl)
        }.executeInsert()
    }

    /** Counts a play and makes it the newest in history. */
    suspend fun recordPlay(track: Track, playedAt: Long) = write {
        upsertNow(track)
        update("UPDATE tracks SET playCount = playCount + 1, lastPlayedAt = ? WHERE id = ?", playedAt, track.id)
    }

    /** Likes (a time) or unlikes (null) a track. */
    suspend fun setSaved(track: Track, savedAt: Long?) = write {
        upsertNow(track)
        update("UPDATE tracks SET savedAt = ? WHERE id = ?", savedAt, track.id)
    }

    /** Records the downloaded file (a path and time), or forgets it (nulls). */
    suspend fun setLocalPath(track: Track, localPath: String?, downloadedAt: Long?) = write {
        upsertNow(track)
        update("UPDATE tracks SET localPath = ?, downloadedAt = ? WHERE id = ?", localPath, downloadedAt, track.id)
    }

    /** Forgets every play: the history and the play counts behind trending. */
    suspend fun clearHistory() = write { update("UPDATE tracks SET lastPlayedAt = NULL, playCount = 0") }

    /** Played tracks, newest first. */
    fun history(): Flow<List<Track>> = tracks("SELECT * FROM tracks WHERE lastPlayedAt IS NOT NULL ORDER BY lastPlayedAt DESC")

    /** Played tracks, most played first. */
    fun trending(): Flow<List<Track>> = tracks("SELECT * FROM tracks WHERE playCount > 0 ORDER BY playCount DESC, lastPlayedAt DESC")

    /** Downloaded tracks, newest first. */
    fun downloaded(): Flow<List<Track>> = tracks("SELECT * FROM tracks WHERE localPath IS NOT NULL ORDER BY downloadedAt DESC")

    /** Liked tracks, newest first. */
    fun saved(): Flow<List<Track>> = tracks("SELECT * FROM tracks WHERE savedAt IS NOT NULL ORDER BY savedAt DESC")

    private fun tracks(sql: String): Flow<List<Track>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("tracks")) { database.query(sql, null).use { readTracks(it) } }

    private fun update(sql: String, vararg args: Any?) {
        database.compileStatement(sql).apply {
            args.forEachIndexed { i, arg ->
                when (arg) {
                    null -> bindNull(i + 1)
                    is Long -> bindLong(i + 1, arg)
                    else -> bindString(i + 1, arg.toString())
                }
            }
        }.executeUpdateDelete()
    }

    /** Runs [block] in a transaction whose end tells the flows which tables changed. */
    private suspend fun <R> write(block: () -> R): R =
        CoroutinesRoom.execute(database, true) { database.runInTransaction(Callable { block() }) }

    companion object {
        fun readTracks(cursor: Cursor): List<Track> {
            val tracks = ArrayList<Track>(cursor.count)
            while (cursor.moveToNext()) {
                fun text(name: String): String? = cursor.getColumnIndexOrThrow(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
                tracks += Track(
                    id = text("id")!!,
                    title = text("title")!!,
                    artist = text("artist")!!,
                    durationMs = cursor.getLong(cursor.getColumnIndexOrThrow("durationMs")),
                    thumbnailUrl = text("thumbnailUrl"),
                    localPath = text("localPath"),
                    streamUrl = text("streamUrl"),
                )
            }
            return tracks
        }
    }
}

internal fun androidx.sqlite.db.SupportSQLiteStatement.bindNullable(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindString(index, value)
}
