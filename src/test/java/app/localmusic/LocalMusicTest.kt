/*
 * TestMediaStore is an in-memory SQLite ContentProvider registered under MediaStore.AUTHORITY, so
 * the app's local-music scan reads the rows the tests write. song writes both a real file under
 * external storage and the matching row whose _data points at it. scan starts
 * MusicViewModel.loadLocalSongs and spins the main looper until localSongs reports scanned or 10 s
 * pass. The tests check folder grouping and order, that ringtone, notification and alarm rows are
 * left out, how scanned tracks are stored in a playlist, and that without the audio permission the
 * provider is never queried, which the queries counter records.
 */
package app.localmusic

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import app.library.actions.AddToPlaylistTask
import app.library.actions.MusicViewModel
import com.welmevel.app.WelmeVelApp
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.Playlist
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A device's MediaStore audio table, as far as the scan reads it. */
class TestMediaStore : ContentProvider() {
    /**
     * A null path gives an in-memory database owned by this provider instance, so its rows are
     * gone once the provider is dropped.
     */
    private val db = SQLiteDatabase.create(null)
    /**
     * Counts query calls only; inserts from song do not touch it.
     */
    var queries = 0

    override fun onCreate(): Boolean {
        // The columns cover only what the scan reads: identity, tags, duration, file path and the
        // three system-sound flags.
        db.execSQL(
            "CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, duration INTEGER, album_id INTEGER, " +
                "_display_name TEXT, _data TEXT, is_ringtone INTEGER, is_notification INTEGER, is_alarm INTEGER)",
        )
        return true
    }

    /**
     * The URI is ignored and every query goes to the one audio table; the increment runs after the
     * query has been built.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
        db.query("audio", projection, selection, args, null, null, sortOrder).also { queries++ }

    /**
     * The returned URI is the caller's URI with the new SQLite row id appended, which song parses
     * back.
     */
    override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, db.insert("audio", null, values))
    override fun getType(uri: Uri): String? = null
    /**
     * Update and delete change nothing and report zero rows affected.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class LocalMusicTest {
    private lateinit var app: WelmeVelApp
    private lateinit var mediaStore: TestMediaStore
    private lateinit var viewModel: MusicViewModel
    /**
     * The external-volume audio URI; the tests insert rows through it and also use it to build
     * each track's expected stream URL.
     */
    private val audio = MediaStore.Audio.Media.getContentUri("external")

    /** Writes a file under external storage and its MediaStore row; returns the row's id. */
    private fun song(path: String, title: String, seconds: Int, kind: String? = null): Long {
        // The file holds the text "audio", not real audio, and its parent folders are created
        // first so the write succeeds.
        val file = File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeText("audio") }
        val row = ContentValues().apply {
            // Duration is stored in milliseconds, so 200 seconds becomes 200000.
            put("title", title); put("artist", "Someone"); put("duration", seconds * 1000L); put("album_id", 0)
            put("_display_name", file.name); put("_data", file.path)
            // At most one flag is 1, the one whose name equals kind; with kind null all three stay
            // 0.
            for (flag in listOf("is_ringtone", "is_notification", "is_alarm")) put(flag, if (flag == kind) 1 else 0)
        }
        return ContentUris.parseId(app.contentResolver.insert(audio, row)!!)
    }

    @Before fun setUp() {
        app = RuntimeEnvironment.getApplication() as WelmeVelApp
        // Run before every test, so each test gets a new provider, an empty table and a query
        // count starting at 0.
        mediaStore = Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        viewModel = MusicViewModel(app.container)
    }

    private fun scan(): LocalSongsState {
        viewModel.loadLocalSongs()
        // The do-while idles at least once, and the 10 s cap ends the wait without failing.
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        } while (!viewModel.localSongs.value.scanned && System.currentTimeMillis() < end)
        return viewModel.localSongs.value
    }

    @Test fun scanListsTheFoldersSortedAndLeavesSystemSoundsOut() {
        // Without this grant the scan returns nothing, as the second test shows.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_AUDIO")
        val beta = song("Music/Rock/b.mp3", "Beta", 200)
        val alpha = song("Music/Rock/a.mp3", "alpha", 180)
        val gamma = song("Download/c.mp3", "Gamma", 150)
        // These three rows carry a system-sound flag and must not show up in any folder.
        song("Ringtones/ring.ogg", "Ring", 30, "is_ringtone")
        song("Notifications/ding.ogg", "Ding", 30, "is_notification")
        song("Alarms/wake.ogg", "Wake", 30, "is_alarm")

        val state = scan()
        val folders = state.folders.map { it as LocalFolder }
        // Download before Music/Rock: the folder priority outranks the song count.
        assertEquals(listOf("Download" to "Download", "Rock" to "Music/Rock"), folders.map { it.label to it.path })
        // Ids are "local:" plus the row id; within Rock alpha comes before beta although alpha's
        // row was inserted later.
        assertEquals(listOf(listOf("local:$gamma"), listOf("local:$alpha", "local:$beta")), folders.map { f -> f.songs.map { (it as model.Track).id } })
        assertEquals(null, state.error)

        // Two of them added to a playlist are stored there as device tracks.
        val songs = folders[1].songs.map { it as model.Track }
        runBlocking {
            // createPlaylist returns a nullable id; !! fails the test if no playlist was made.
            val id = viewModel.sources.createPlaylist("From the phone")!!
            // The task runs inside the runBlocking scope, so the tracks are stored before the
            // playlist is read back.
            AddToPlaylistTask(viewModel, Playlist(id, "From the phone"), songs).invoke(this)
            // first() takes the playlist's current tracks from its flow.
            val stored = viewModel.sources.playlistTracks(id).first()
            assertEquals(songs.map { it.id }, stored.map { it.id })
            // Each stored track streams from its MediaStore row URI, for example the audio URI
            // with alpha's row id appended.
            assertEquals(listOf(alpha, beta).map { ContentUris.withAppendedId(audio, it).toString() }, stored.map { it.streamUrl })
            assertTrue(stored.all { it.isCached })
        }
    }

    @Test fun withoutTheAudioPermissionTheScanFindsNothingAndReadsNothing() {
        // No permission is granted here; the row is written through insert, which leaves the query
        // count at 0.
        song("Music/Rock/b.mp3", "Beta", 200)
        val state = scan()
        // The loader checks the permission before it queries, and gives no folders without it.
        assertTrue(state.folders.isEmpty())
        // Zero queries shows the scan stopped before reading the provider at all.
        assertEquals(0, mediaStore.queries)
    }
}
