package store

import androidx.room.withTransaction
import com.welmevel.app.data.db.AppDatabase
import dao.PlaylistDao
import dao.TrackDao
import events.TrackListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import model.Playlist
import model.Track
import settings.SettingsStore

/** The library: listening history, liked and downloaded songs, playlists, over the database. */
class PlaybackStore(database: AppDatabase, private val settings: SettingsStore) {
    val libraryDao: TrackDao = database.trackDao
    val playlistDao: PlaylistDao = database.playlistDao
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Played tracks, newest first. */
    val history: Flow<List<Track>> = libraryDao.history()

    /** Played tracks, most played first. */
    val trending: Flow<List<Track>> = libraryDao.trending()

    /** Downloaded tracks, newest first. */
    val recent: Flow<List<Track>> = libraryDao.downloaded()

    /** Liked songs, newest first. */
    val saved: Flow<List<Track>> = libraryDao.saved()
    val repository: Flow<List<Track>> get() = saved

    val playlists: Flow<List<Playlist>> = playlistDao.playlists()

    fun playlistTracks(playlistId: Long): Flow<List<Track>> = playlistDao.tracks(playlistId)

    /** The new playlist's id, or null for a blank name. */
    suspend fun createPlaylist(name: String): Long? {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return null
        return playlistDao.insertPlaylist(trimmed, System.currentTimeMillis())
    }

    /** False when the track is already in the playlist. */
    suspend fun addTrackToPlaylist(track: Track, playlistId: Long): Boolean =
        libraryDao.database.withTransaction {
            libraryDao.upsert(track)
            playlistDao.addTrack(playlistId, track.id)
        }

    /** Appends the tracks not yet in the playlist; returns how many were added. */
    suspend fun addTracksToPlaylist(playlistId: Long, tracks: List<Track>): Int =
        libraryDao.database.withTransaction { tracks.count { addTrackToPlaylist(it, playlistId) } }

    /** Stores the playlist's order as given. */
    suspend fun reorder(playlistId: Long, tracks: List<Track>) = playlistDao.setOrder(playlistId, tracks.map { it.id })

    suspend fun clearAll() = libraryDao.database.withTransaction { libraryDao.clearAll() }

    suspend fun markDownloaded(track: Track, localPath: String) =
        libraryDao.setLocalPath(track, localPath, System.currentTimeMillis())

    suspend fun removeDownload(track: Track) = libraryDao.setLocalPath(track, null, null)

    suspend fun setLiked(track: Track, liked: Boolean) =
        libraryDao.setSaved(track, if (liked) System.currentTimeMillis() else null)

    suspend fun clearHistory() = libraryDao.clearHistory()

    /** Records a play in the history, unless private listening is on. */
    suspend fun play(track: Track) {
        if (!settings.incognito.value) libraryDao.recordPlay(track, System.currentTimeMillis())
    }

    /** The player's listener: each started track is recorded. */
    val trackListener = TrackListener { track -> scope.launch { play(track) } }
}
