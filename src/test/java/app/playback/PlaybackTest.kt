/*
 * Drives PlaybackController, the app container's player, with a real ExoPlayer under Robolectric.
 * Tracks stream from a StandInServer started per test or from WAV files written into the cache
 * dir. ExoPlayer runs on its own playback looper; holdPlayer pauses that looper so it advances
 * only when step idles it, right after the main looper has been idled by the same virtual
 * milliseconds, which keeps positions and track changes in step with the test's clock. runUntil
 * repeats 10 ms steps and fails with the controller's state after 60 s. The tests cover queue
 * moves, saved-queue restore, the sleep timer, autoplay, stream retries and the id flow the
 * service observes.
 */
package app.playback

import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.library.actions.MusicViewModel
import app.source.YoutubeSource
import com.welmevel.app.WelmeVelApp
import di.AppContainer
import org.robolectric.annotation.Config
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import model.Track
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** Playback through the app's controller with a real ExoPlayer, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    private lateinit var server: StandInServer
    private lateinit var app: WelmeVelApp
    private lateinit var container: AppContainer
    private lateinit var controller: PlaybackController

    @Before
    fun setUp() {
        server = StandInServer.start()
        app = RuntimeEnvironment.getApplication() as WelmeVelApp
        container = app.container
        controller = container.player
    }

    @After
    fun tearDown() {
        // A test that failed while holding the player's thread must not leave release waiting on it.
        playbackLooper(controller).let { if (it.isPaused) it.unPause() }
        // Released every test so the player's thread does not outlive it.
        controller.player.release()
        server.close()
    }

    @Test
    fun searchedTrackPlaysAndItsPositionAdvances() {
        val results = search("Nova Lane")
        assertTrue(results.isNotEmpty())
        // Held before play starts, so no playback happens between the test's steps.
        val playbackLooper = holdPlayer()
        controller.playWithQueue(results[0], results)
        runUntil("playing") { controller.state.value.isPlaying }
        assertEquals(results[0].id, controller.state.value.current?.id)
        val start = controller.state.value.positionMs
        // 500 ms of advance shows the stream is really decoding, not just reported as playing.
        runUntil("the position to advance") { controller.state.value.positionMs >= start + 500 }
        // The looper is released before the service check; playing must have started
        // PlaybackService as the next service.
        playbackLooper.unPause()
        assertEquals(com.welmevel.app.playback.PlaybackService::class.java.name,
            shadowOf(app).nextStartedService.component?.className)
    }

    @Test
    fun nextAndPreviousMoveThroughAQueueOfThree() {
        val queue = search("Nova Lane").take(3)
        holdPlayer()
        controller.playWithQueue(queue[0], queue)
        runUntil("the first track") { controller.state.value.isPlaying }
        // playNext returns true when it moved to another track.
        assertTrue(controller.playNext())
        assertEquals(queue[1], controller.state.value.current)
        controller.playNext()
        assertEquals(queue[2], controller.state.value.current)
        // From queue[2], previous lands on queue[1], the earlier track, not the start of the
        // current one.
        controller.previous()
        assertEquals(queue[1], controller.state.value.current)
        runUntil("the second track playing") { controller.state.value.isPlaying }
    }

    @Test
    fun playNextAndAddToQueuePutATrackWhereTheViewModelSays() {
        val viewModel = MusicViewModel(container)
        // The destructuring needs at least four search results, or it throws before any check.
        val (a, b, c, d) = search("Nova Lane")
        viewModel.playTrackInQueue(a, listOf(a, b, c))
        runUntil("playing") { controller.state.value.isPlaying }
        // d goes right after the current track: [a, b, c] becomes [a, d, b, c].
        viewModel.playNext(d)
        assertEquals("Playing next", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(a, d, b, c), controller.state.value.queue)
        val e = search("Harbor Lights").first()
        // addToQueue appends at the end, after c.
        viewModel.addToQueue(e)
        assertEquals("Added to queue", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(a, d, b, c, e), controller.state.value.queue)
        // Asking to play the current track next changes nothing and only shows a toast.
        viewModel.playNext(a)
        assertEquals("Already playing", ShadowToast.getTextOfLatestToast())
        assertEquals(a, controller.state.value.current)
    }

    @Test
    fun aTrackThatEndsIsFollowedByTheNextOneOnly() {
        // Autoplay off, so nothing is appended; the player is not held here and the short track
        // plays through on its own.
        container.settings.autoplay.value = false
        val queue = search("Nova Lane").take(3)
        controller.playWithQueue(queue[0], queue)
        runUntil("the second track") { controller.state.value.current == queue[1] && controller.state.value.isPlaying }
        // Index 1 shows the end of the first track moved exactly one place.
        assertEquals(1, controller.queueIndex)
    }

    @Test
    fun aSavedQueueComesBackAtItsIndexAndPosition() {
        container.settings.autoplay.value = false
        // 30 s tracks, long enough that the 10 s seek and the pause happen well before an end.
        val queue = listOf(longTrack("a", 30), longTrack("b", 30), longTrack("c", 30))
        val playbackLooper = holdPlayer()
        controller.playWithQueue(queue[1], queue)
        runUntil("playing") { controller.state.value.isPlaying }
        // Held at 10 s, then paused: the pause saves the queue.
        controller.seekTo(10_000)
        controller.togglePlayPause()
        assertFalse(controller.state.value.isPlaying)
        // The hold is released before a second controller is built from the same settings and
        // queue storage.
        playbackLooper.unPause()

        // The current track and queue are checked straight after construction, so the saved queue
        // must be restored by the constructor itself.
        val restarted = PlaybackController(app, container.settings, container.queueStorage)
        try {
            assertEquals(queue[1], restarted.state.value.current)
            assertEquals(3, restarted.state.value.queue.size)
            // 20 steps of 50 ms give one second of virtual time for the restored position to be
            // reported; it stays exactly 10000 because nothing plays yet.
            repeat(20) { step(restarted, 50) }
            assertEquals(10_000L, restarted.state.value.positionMs)
            restarted.togglePlayPause()
            // The player resumes from the saved 10 s, not from the start.
            assertEquals(10_000L, restarted.player.currentPosition)
            // Passing restarted makes a timeout message show that controller's state.
            runUntil("the resume", restarted) { restarted.state.value.isPlaying }
        } finally {
            restarted.player.release()
        }
    }

    @Test
    @Config(instrumentedPackages = ["app.playback"])
    fun theSleepTimerPausesPlaybackWhenItRunsOut() {
        container.settings.autoplay.value = false
        val track = longTrack("sleep", 90)
        val playbackLooper = holdPlayer()
        controller.playWithQueue(track, listOf(track))
        runUntil("playing") { controller.state.value.isPlaying }
        // After 30 s of main-looper time it still plays and after 61 s it has paused, so the timer
        // started with 1 runs out between those two points.
        controller.start(1)
        // The timer runs on the main looper; the player's own looper waits meanwhile, else the
        // player would race through the track as the clock jumps.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        assertTrue(controller.player.playWhenReady)
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        assertFalse(controller.player.playWhenReady)
        assertFalse(controller.state.value.isPlaying)
        playbackLooper.unPause()
        // Read after the hold is released, once the state has caught up with the paused player.
        assertEquals(0L, controller.state.value.sleepRemainingMs)
    }

    @Test
    fun atTheEndOfTheQueueAutoplayAppendsRelatedTracksAndPlaysThem() {
        // Autoplay on: reaching the end of a one-track queue must add related tracks.
        container.settings.autoplay.value = true
        val track = search("Midnight Drive").first()
        controller.playWithQueue(track, listOf(track))
        // All three are needed: the queue grew, something plays, and it is no longer the first
        // track.
        runUntil("a related track") { controller.state.value.queue.size > 1 && controller.state.value.isPlaying && controller.state.value.current != track }
        assertEquals(1, controller.queueIndex)
        assertNotEquals(track.id, controller.state.value.current?.id)
    }

    @Test
    fun nextOnTheLastTrackWithAutoplayPlaysARelatedTrack() {
        container.settings.autoplay.value = true
        // A 60 s local WAV given a catalog title, while its stream stays the local file.
        val track = longTrack("midnight", 60).copy(title = "Midnight Drive")
        val playbackLooper = holdPlayer()
        controller.playWithQueue(track, listOf(track))
        runUntil("playing") { controller.state.value.isPlaying }
        // Held at 5 s of 60: a skip there is no stall.
        controller.seekTo(5_000)
        // With autoplay, playNext on the last track still returns true.
        assertTrue(controller.playNext())
        playbackLooper.unPause()
        runUntil("a related track") { controller.state.value.current != track && controller.state.value.isPlaying }
        assertEquals(1, controller.queueIndex)
    }

    @Test
    fun aFailingStreamIsRetriedThenTheErrorShows() {
        // The stream URL points at a server path that serves no audio, so every load of it fails.
        val broken = Track("broken1", "Broken", "Nobody", 3_000L, null, null, server.baseUrl + "/audio/none?kbps=1")
        controller.playWithQueue(broken, listOf(broken))
        runUntil("the error") { controller.state.value.error == "YouTube refused the audio stream. Tap play to try again." }
        // seekCount has reached 3 by the time the error shows.
        assertEquals(3, controller.seekCount)
        assertFalse(controller.state.value.isPlaying)
    }

    @Test
    fun afterAStreamErrorPlayResolvesTheStreamAgainAndPlays() {
        // The title is matched exactly, since the search can return other tracks.
        val track = search("Golden Hour").first { it.title == "Golden Hour" }
        val url = server.baseUrl
        holdPlayer()
        controller.playWithQueue(track, listOf(track))
        // The item is set while the player's thread is held, so nothing of it is loaded before the server goes.
        val end = System.currentTimeMillis() + 60_000
        while (controller.player.mediaItemCount == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        server.close()
        // The property keeps the closed server's address, and the server is later restarted on
        // that same port.
        System.setProperty(StandInServer.YOUTUBE_URL, url)
        runUntil("the error") { controller.state.value.error != null }
        // The player's error retries once the delay is up; its fresh resolve fails too while the server is gone.
        ShadowLooper.idleMainLooper(controller.delaySeconds * 1000L, TimeUnit.MILLISECONDS)
        runUntil("the retry to fail") { controller.state.value.error != null && !controller.state.value.isLoading }
        // Idle with items still set: the failed retry leaves the queue in place for a later play.
        assertEquals(Player.STATE_IDLE, controller.player.playbackState)
        assertTrue(controller.player.mediaItemCount > 0)

        // The port is parsed back from the old URL so the restarted server answers at the same
        // address.
        server = StandInServer.start(java.net.URI(url).port)
        // Play after the error resolves the stream again, now from the running server, and clears
        // the error.
        controller.togglePlayPause()
        runUntil("the song to play again") { controller.state.value.isPlaying }
        assertEquals(null, controller.state.value.error)
    }

    @Test
    fun theServiceStateFlowEndsWhenItsSourceEnds() {
        val track = search("Golden Hour").first()
        // The current-id flow the service observes, over a source that ends without suspending.
        val ids = ChannelFlowAdapter(k4.FlowSource.of(flowOf(PlaybackState(), PlaybackState(current = track))), 0)
        var collected: Result<List<Any?>>? = null
        // No dispatcher is given, so the result must arrive while startCoroutine is running;
        // otherwise collected stays null and the check fails.
        suspend { ids.toList() }.startCoroutine(Continuation(EmptyCoroutineContext) { collected = it })
        assertEquals(listOf(null, track.id), collected?.getOrThrow())
    }

    /** One step of virtual time: the main looper, then the player's own looper. */
    private fun step(controller: PlaybackController, ms: Long) {
        // The main looper goes first so anything it posts is there when the player's looper runs.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        playbackLooper(controller).idle()
        Thread.sleep(1)
    }

    private fun playbackLooper(controller: PlaybackController) =
        shadowOf((controller.player.wrappedPlayer as ExoPlayer).playbackLooper)

    /** Holds the player's thread: it runs only as the test steps it, so a track cannot race on unseen. */
    private fun holdPlayer() = playbackLooper(controller).apply { pause() }

    /**
     * The controller parameter only changes which state appears in the timeout message; the steps
     * also idle that controller's player.
     */
    private fun runUntil(what: String, controller: PlaybackController = this.controller, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            // check throws IllegalStateException with the message, failing the test once 60 s of
            // wall-clock time are used up.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what: ${controller.state.value}" }
            step(controller, 10)
        }
    }

    /**
     * Blocks until the server answers, with results limited to 10.
     */
    private fun search(query: String): List<Track> = kotlinx.coroutines.runBlocking { YoutubeSource.search(query, 10) }

    /** A streamed track of [seconds] seconds: a WAV tone written here, played through its stream URL. */
    private fun longTrack(id: String, seconds: Int): Track {
        // 8000 samples per second of mono 16-bit sound, so 30 s comes to 240000 samples and 480000
        // data bytes.
        val rate = 8000
        val samples = rate * seconds
        // A 44-byte header plus two bytes per sample; 30 s needs 480044 bytes.
        val wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size is 36 plus the data bytes; fmt gives PCM format 1, one channel, rate, byte
        // rate rate*2, block align 2 and 16 bits.
        wav.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2)
        // A 440 Hz sine at amplitude 6000, well inside the 16-bit range.
        for (i in 0 until samples) wav.putShort((6000 * Math.sin(2 * Math.PI * 440 * i / rate)).toInt().toShort())
        val file = File(app.cacheDir, "$id.wav")
        file.writeBytes(wav.array())
        // The file URI becomes the stream URL, and the duration is seconds times 1000 ms.
        return Track(id, "Long $id", "Nova Lane", seconds * 1000L, null, null, file.toURI().toString())
    }
}
