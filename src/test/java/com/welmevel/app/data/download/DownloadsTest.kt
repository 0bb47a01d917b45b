/*
 * Robolectric tests for the download flow. Each test starts a local StandInServer, installs a
 * synchronous test WorkManager, clears DownloadTracker's map and builds a fresh MusicViewModel,
 * then drives downloads through the view model. Enqueued work stays held until runDownload marks
 * its constraints as met through the test driver, so a test can check the queued state first. Work
 * is found by the unique name "download:<track id>". Results are checked in three places: the file
 * in the app's Music/WelmeVel folder, the tracker entry (gone after success, FAILED with a message
 * after an error) and the library's recent list.
 */
package com.welmevel.app.data.download

import android.os.Environment
import android.os.Looper
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.download.DownloadToastAction
import app.drag.PlaylistDownloadFunction
import app.library.actions.DownloadRemover
import app.library.actions.MusicViewModel
import app.library.actions.PlaylistDownloadRequest
import androidx.lifecycle.viewModelScope
import com.welmevel.app.WelmeVelApp
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import model.AudioQuality
import kotlinx.coroutines.runBlocking
import model.Playlist
import model.Track
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import search.YoutubeSearch
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    private lateinit var server: StandInServer
    private lateinit var app: WelmeVelApp
    private lateinit var viewModel: MusicViewModel

    @Before
    fun setUp() {
        server = StandInServer.start()
        app = RuntimeEnvironment.getApplication() as WelmeVelApp
        // SynchronousExecutor runs each worker on the thread that triggers it, so a download
        // completes within the test driver's call chain rather than on a background pool.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        // DownloadTracker is reached statically and outlives each test's view model, so its map is
        // emptied here to keep entries from a previous test out of the assertions.
        DownloadTracker.downloads.value = emptyMap()
        viewModel = MusicViewModel(app.container)
    }

    @After
    fun tearDown() = server.close()

    private fun search(query: String) = runBlocking { YoutubeSearch.search(query, 10) }

    private fun downloadsDir() = File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "WelmeVel")

    private fun works(id: String) = WorkManager.getInstance(app).getWorkInfosForUniqueWork("download:$id").get()

    /**
     * Polls up to 1000 times, sleeping 10 ms each round, so it gives up after roughly ten seconds
     * plus looper time.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(1000) {
            if (condition()) return
            // Runs the tasks queued on Robolectric's main looper, which do not run on their own
            // while the test thread sleeps.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Lets the enqueued download run (its network is there) and waits until it has finished or failed. */
    private fun runDownload(id: String) {
        // After a failed run the same unique name can also list the finished attempt, so the work
        // is picked by its ENQUEUED state; zero or several matches throw.
        val work = works(id).single { it.state == WorkInfo.State.ENQUEUED }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        // Either a finished work state or a FAILED tracker entry ends the wait.
        waitFor {
            WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state.isFinished ||
                DownloadTracker.downloads.value[id]?.status == DownloadStatus.FAILED
        }
    }

    /**
     * The first emission of the recent list is the library's current set of downloaded tracks.
     */
    private fun downloaded() = runBlocking { app.container.library.recent.first() }

    @Test
    fun downloadingASearchedTrackSavesTheServersBytesAndMakesItALocalTrack() {
        val track = search("midnight drive").first()
        viewModel.downloadSong(track)
        // The entry is QUEUED here because the work's constraints are not met until runDownload.
        assertEquals(DownloadStatus.QUEUED, DownloadTracker.downloads.value[track.id]!!.status)

        runDownload(track.id)

        assertEquals(WorkInfo.State.SUCCEEDED, works(track.id).single().state)
        val file = downloadsDir().listFiles()!!.single { it.isFile && it.name.endsWith(".wav") }
        // Saved names follow "Artist - Title [id].wav".
        assertEquals("Nova Lane - Midnight Drive [novaLane001].wav", file.name)
        // The file must match, byte for byte, what the server returns for this track at 160 kbps.
        assertArrayEquals(URL(server.baseUrl + "/audio/novaLane001?kbps=160").readBytes(), file.readBytes())
        // A successful download removes its tracker entry.
        assertNull(DownloadTracker.downloads.value[track.id])
        assertEquals(file.absolutePath, downloaded().single { it.id == track.id }.localPath)
    }

    @Test
    fun aDownloadCancelledWhileItsStreamIsFetchedEndsWithoutAFailure() {
        val track = search("midnight drive").first()
        // A gate before the server holds the stream request until the work is cancelled.
        val arrived = CountDownLatch(1)
        val answered = CountDownLatch(1)
        val release = CountDownLatch(1)
        // Port 0 lets the system pick a free port.
        val gate = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler signals arrival, blocks until released, then proxies the request to the real
        // server and signals once it has answered.
        gate.createContext("/") { exchange ->
            arrived.countDown()
            release.await()
            val body = URL(server.baseUrl + exchange.requestURI).readBytes()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
            answered.countDown()
        }
        gate.start()
        try {
            // Sends the app's stream requests through the gate instead of straight to the server.
            System.setProperty(StandInServer.YOUTUBE_URL, "http://127.0.0.1:${gate.address.port}")
            viewModel.downloadSong(track)
            WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(works(track.id).single().id)
            assertTrue(arrived.await(10, TimeUnit.SECONDS))
            // Cancellation happens while the request is held, so the worker gets its response only
            // after being cancelled.
            WorkManager.getInstance(app).cancelUniqueWork("download:${track.id}")
            release.countDown()
            assertTrue(answered.await(10, TimeUnit.SECONDS))
            // For about a second the tracker must never report FAILED for the cancelled track.
            repeat(100) {
                assertNotEquals(DownloadStatus.FAILED, DownloadTracker.downloads.value[track.id]?.status)
                Thread.sleep(10)
            }
            assertEquals(WorkInfo.State.CANCELLED, works(track.id).single().state)
        } finally {
            gate.stop(0)
        }
    }

    @Test
    fun aTrackOnTheDeviceOrAlreadyQueuedIsNotEnqueued() {
        val track = search("golden hour").first()
        // A track with a localPath counts as already on the device, so only a toast is shown and
        // no work is enqueued.
        viewModel.downloadSong(track.copy(localPath = "/music/Golden Hour.wav"))
        assertEquals("This song is already on this device", ShadowToast.getTextOfLatestToast())
        assertTrue(works(track.id).isEmpty())

        viewModel.downloadSong(track)
        // Asking again while the first request is queued adds no second work under the same unique
        // name.
        viewModel.downloadSong(track)
        assertEquals(1, works(track.id).size)
    }

    @Test
    fun aFailedDownloadIsMarkedFailedAndRetryCompletesIt() {
        val track = search("slow tide").first()
        // The port is kept so the restarted server comes back at the address the app already uses.
        val port = URL(server.baseUrl).port
        // With the server closed, the stream fetch fails and the tracker records a network error.
        server.close()
        viewModel.downloadSong(track)
        runDownload(track.id)
        val failed = DownloadTracker.downloads.value[track.id]!!
        assertEquals(DownloadStatus.FAILED, failed.status)
        assertEquals("Network error. Check your connection.", failed.error)

        server = StandInServer.start(port)
        // The retry uses the track kept in the failed tracker entry.
        viewModel.downloadSong(failed.track)
        runDownload(track.id)
        assertNull(DownloadTracker.downloads.value[track.id])
        assertTrue(File(downloaded().single { it.id == track.id }.localPath!!).length() > 0)
    }

    @Test
    fun removingADownloadDeletesItsFileAndItsEntry() {
        val track = search("citrus summer").first()
        viewModel.downloadSong(track)
        runDownload(track.id)
        val saved = downloaded().single { it.id == track.id }

        // As the downloaded row's remove action launches it.
        viewModel.viewModelScope.launch(block = DownloadRemover(viewModel, saved, null))
        waitFor { downloaded().none { it.id == track.id } }
        assertFalse(File(saved.localPath!!).exists())
    }

    @Test
    fun aPlaylistDownloadPutsTheFilesInThePlaylistFolder() {
        val playlist = Playlist(runBlocking { app.container.library.createPlaylist("Road Trip") }!!, "Road Trip")
        val tracks = search("harbor lights").take(2)
        viewModel.pendingTrack.value = PlaylistDownloadRequest(playlist, tracks)
        // Invoking the function queues the pending request's tracks into the playlist's folder and
        // clears pendingTrack.
        PlaylistDownloadFunction(2, viewModel, MusicViewModel::class.java, "downloadPlaylist", "", 0, 1)
            .invoke(AudioQuality.LOW, true)
        assertEquals("Downloading 2 songs to Road Trip/", ShadowToast.getTextOfLatestToast())
        assertNull(viewModel.pendingTrack.value)
        // One song from the playlist page goes to the same folder.
        val single = search("paper moon").first()
        // A single song queued with a playlist goes into the same folder as the playlist's
        // downloads.
        DownloadToastAction(app, false, viewModel, single, playlist).invoke()
        assertEquals("Download queued", ShadowToast.getTextOfLatestToast())
        (tracks + single).forEach { runDownload(it.id) }

        val names = File(downloadsDir(), "Road Trip").list()!!.filter { it.endsWith(".wav") }.sorted()
        assertEquals((tracks + single).map { "${it.artist} - ${it.title} [${it.id}].wav" }.sorted(), names)
    }

    @Test
    fun wifiOnlyDownloadsWaitForAnUnmeteredNetwork() {
        viewModel.setWifiOnly(true)
        val track = search("evening bloom").first()
        viewModel.downloadSong(track)
        // The wifi-only setting becomes an UNMETERED network constraint on the work and is saved
        // under "wifi_only".
        assertEquals(NetworkType.UNMETERED, works(track.id).single().constraints.requiredNetworkType)
        assertTrue(app.container.settings.prefs.getBoolean("wifi_only", false))
    }
}
