package app.playback

import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import com.welmevel.app.WelmeVelApp
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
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
import standin.StandInServer

/** Playback through the app's controller with a real ExoPlayer, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    private lateinit var server: StandInServer
    private lateinit var app: WelmeVelApp
    private lateinit var controller: PlaybackController

    @Before
    fun setUp() {
        server = StandInServer.start()
        app = RuntimeEnvironment.getApplication() as WelmeVelApp
        controller = app.container.player
    }

    @After
    fun tearDown() {
        controller.player.release()
        server.close()
    }

    /** One step of virtual time: the main looper, then the player's own looper. */
    private fun step(controller: PlaybackController, ms: Long) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        shadowOf((controller.player.wrappedPlayer as ExoPlayer).playbackLooper).idle()
        Thread.sleep(1)
    }

    private fun runUntil(what: String, controller: PlaybackController = this.controller, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what: ${controller.state.value}" }
            step(controller, 10)
        }
    }

    private fun search(query: String): List<Track> = kotlinx.coroutines.runBlocking { app.container.youtube.search(query, 10) }

    /** A streamed track of [seconds] seconds: a WAV tone written here, played through its stream URL. */
    private fun longTrack(id: String, seconds: Int): Track {
        val rate = 8000
        val samples = rate * seconds
        val wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        wav.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) wav.putShort((6000 * Math.sin(2 * Math.PI * 440 * i / rate)).toInt().toShort())
        val file = File(app.cacheDir, "$id.wav")
        file.writeBytes(wav.array())
        return Track(id, "Long $id", "Nova Lane", seconds * 1000L, null, null, file.toURI().toString())
    }
}
