/*
 * Checks the application object under Robolectric without any screen. It covers the container
 * built at start and its notification channels, and the database: its version, migration from
 * version 1 and playlist order. It also covers how plays feed history and trending, and how a
 * saved queue is restored. Each test reaches the shared container through the app; tracks a and b
 * are the fixtures used throughout.
 */
package com.welmevel.app

import android.app.NotificationManager
import org.robolectric.RuntimeEnvironment
import app.playback.PlaybackController
import app.storage.QueueStorage
import app.youtube.NewPipeDownloader
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import model.Track
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.schabi.newpipe.extractor.NewPipe

@RunWith(RobolectricTestRunner::class)
class WelmeVelAppTest {
    /**
     * Cast to WelmeVelApp, so Robolectric must create that class as the application.
     */
    private val app = RuntimeEnvironment.getApplication() as WelmeVelApp
    private val a = Track("a", "First", "Artist A", 180_000L, "http://img/a")
    private val b = Track("local:9", "Second", "Artist B", 200_000L, null, null, "content://media/9")

    @Test
    fun appStartBuildsTheContainerAndTwoQuietChannels() {
        // The property and the getter return the very same object, one container per app.
        assertTrue(app.container === app.getContainer())
        assertTrue(NewPipe.getDownloader() is NewPipeDownloader)
        val manager = app.getSystemService(NotificationManager::class.java)!!
        for (id in listOf("downloads", "playback")) {
            // The !! makes a missing channel fail the test instead of passing silently.
            assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel(id)!!.importance)
        }
        // WorkManager starts with its default configuration, which reads its own library resources.
        assertTrue(app.container.workManager.getWorkInfosByTag("none").get().isEmpty())
    }

    @Test
    fun databaseOpensAtVersion3AndAPlaylistKeepsItsTracksInOrder() = runBlocking {
        val container = app.getContainer()
        // Opening the writable database forces creation or migration, after which it must report
        // version 3.
        assertEquals(3, container.database.openHelper.writableDatabase.version)
        val library = container.library
        // A blank name is rejected with null; a padded one is trimmed, so "  Mix " is stored as
        // "Mix".
        assertNull(library.createPlaylist("   "))
        val id = library.createPlaylist("  Mix ")!!
        assertTrue(library.addTrackToPlaylist(b, id))
        assertTrue(library.addTrackToPlaylist(a, id))
        // Adding a track already in the playlist returns false and leaves one copy; order follows
        // insertion, b then a.
        assertFalse(library.addTrackToPlaylist(a, id))
        assertEquals(listOf("Mix"), library.playlists.first().map { it.name })
        assertEquals(listOf(b, a), library.playlistTracks(id).first())
        // reorder replaces the stored order with the list given, here a then b.
        library.reorder(id, listOf(a, b))
        assertEquals(listOf(a, b), library.playlistTracks(id).first())
        // Deleting the playlist through the DAO also leaves no tracks listed under its id.
        library.playlistDao.deletePlaylist(id)
        assertEquals(emptyList<Track>(), library.playlistTracks(id).first())
    }

    @Test
    fun aVersion1DatabaseMigratesTo3KeepingItsRows() = runBlocking {
        // The databases directory may not exist yet in a fresh test app, so it is created first.
        val file = app.getDatabasePath("welmevel.db").apply { parentFile!!.mkdirs() }
        android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE tracks (id TEXT NOT NULL PRIMARY KEY, title TEXT NOT NULL, artist TEXT NOT NULL, durationMs INTEGER NOT NULL, thumbnailUrl TEXT, localPath TEXT, lastPlayedAt INTEGER)")
            db.execSQL("INSERT INTO tracks VALUES ('a', 'First', 'Artist A', 180000, 'http://img/a', NULL, 5)")
            // Marking the file as version 1 makes the database run its upgrade to 3 when the
            // library first opens it.
            db.version = 1
        }
        val library = app.getContainer().library
        // The migrated row must come back equal to a, with its thumbnail kept.
        assertEquals(listOf(a), library.history.first())
        val id = library.createPlaylist("Mix")!!
        assertTrue(library.addTrackToPlaylist(a, id))
        assertEquals(listOf(a), library.playlistTracks(id).first())
    }

    @Test
    fun playsFeedHistoryUnlessPrivateListeningIsOn() = runBlocking {
        val container = app.getContainer()
        val library = container.library
        val seen = CopyOnWriteArrayList<List<Track>>()
        // The collector runs on IO, so history emissions arrive while this thread waits; the first
        // wait makes sure it is subscribed before any play.
        val collector = launch(Dispatchers.IO) { library.history.collect { seen.add(it) } }
        withTimeout(10_000) { while (seen.isEmpty()) delay(20) }
        library.play(a)
        library.play(b)
        library.play(b)
        // The open feed sees the plays, newest first.
        withTimeout(10_000) { while (seen.last() != listOf(b, a)) delay(20) }
        collector.cancel()
        // Trending lists b before a: b has two plays and is also the newest.
        assertEquals(listOf(b, a), library.trending.first())
        // With incognito set on the settings directly, the play of the third track is not
        // recorded, so the history keeps its 2 entries.
        container.settings.incognito.value = true
        library.play(Track("c", "Third", "Artist C"))
        assertEquals(2, library.history.first().size)
        library.clearHistory()
        assertEquals(emptyList<Track>(), library.history.first())
    }

    @Test
    fun theSavedQueueComesBackAtStartWithItsIndexAndPosition() {
        val container = app.getContainer()
        container.queueStorage.save(listOf(a, b), 1, 60_000L)
        // A new PlaybackController over the same storage restores the saved state when built:
        // index 1 of [a, b] makes b current, at 60 000 ms.
        val state = PlaybackController(app, container.settings, container.queueStorage).state.value
        assertEquals(listOf(a, b), state.queue)
        assertEquals(b, state.current)
        assertEquals(60_000L, state.positionMs)
        val saved = JSONArray(container.queueStorage.prefs.getString("queue", null)).getJSONObject(0)
        // Stripping id from the first saved entry makes parseTrack reject it with null.
        assertNull(QueueStorage.parseTrack(saved.apply { remove("id") }))
    }
}
