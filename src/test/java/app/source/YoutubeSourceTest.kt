/*
 * Checks the YouTube look-ups against a local StandInServer, started once for the whole class and
 * closed after all tests. related must return the seed's related titles in a fixed order, leaving
 * out the seed video itself. resolveStream must pick a bitrate from the chosen quality, stepping
 * down when the retry flag is set. StreamResolver.direct must build its URL from the server's base
 * URL with the bitrate as a query parameter.
 */
package app.source

import com.welmevel.app.data.youtube.StreamResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import model.AudioQuality
import model.Track
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The player's and the downloader's YouTube look-ups (J12, J13), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class YoutubeSourceTest {
    companion object {
        /**
         * lateinit in the companion so every test shares one server; reading it before startServer
         * has run throws.
         */
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }

    @Test
    fun relatedTracksComeFromTheServiceByVideoId() {
        val related = YoutubeSource.related("novaLane001", "Midnight Drive", "Nova Lane")
        assertEquals(listOf("Golden Hour", "Neon Rain", "Paper Moon"), related.take(3).map { it.title })
        assertTrue(related.none { it.id == "novaLane001" })
    }

    @Test
    fun theStreamFollowsTheChosenQualityAndAForcedRetryAvoidsTheLastBitrate() = runBlocking {
        val song = Track("miraSol0002", "Evening Bloom", "Mira Sol", 3000)
        // HIGH gives 160 kbps; with the retry flag true, the same song at HIGH gives 128, so the
        // retry moves off the bitrate just used.
        assertEquals(160, YoutubeSource.resolveStream(song, AudioQuality.HIGH, false).bitrate)
        assertEquals(128, YoutubeSource.resolveStream(song, AudioQuality.HIGH, true).bitrate)
        // LOW maps to 48 kbps.
        assertEquals(48, YoutubeSource.resolveStream(song, AudioQuality.LOW, false).bitrate)
        // Downloads resolve from the IO dispatcher, where the fetcher starts without a dispatch.
        val direct = withContext(Dispatchers.IO) { StreamResolver.direct(song.id, AudioQuality.MEDIUM) }
        // The kbps=128 parameter shows that MEDIUM resolves to 128 on the direct path.
        assertEquals("${server.baseUrl}/audio/miraSol0002?kbps=128", direct.url)
        assertEquals("wav", direct.extension)
    }
}
