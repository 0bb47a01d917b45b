/*
 * Exercises MusicViewModel's lyrics loading and the lyrics actions against a StandInServer started
 * fresh for each test, with a TemporaryFolder for track, .lrc and picked files. load calls
 * loadLyrics and settle spins the main looper until lyricsState leaves loading or 10 s pass, then
 * returns that state. Results are read from lyricsState, from the lyricsFetcher's cache
 * preferences, from files written beside the tracks, from ShadowToast's latest text and from the
 * SaveProgress values that lyricsSaveProgress emits.
 */
package app.lyrics

import android.net.Uri
import android.os.Looper
import app.library.actions.AddLyricsFromFile
import app.library.actions.AddLyricsToAllSongs
import app.library.actions.MusicViewModel
import app.library.actions.SaveProgress
import app.lyrics2.LyricLine
import com.welmevel.app.WelmeVelApp
import data.LyricsData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.Track
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LyricsTest {
    /**
     * The rule creates a new folder per test and deletes it afterwards.
     */
    @get:Rule val files = TemporaryFolder()
    private lateinit var server: StandInServer
    private lateinit var app: WelmeVelApp
    private lateinit var viewModel: MusicViewModel

    // Tracks of the stand-in server's catalog.
    private val midnightDrive = Track("novaLane001", "Midnight Drive", "Nova Lane", 3000)
    private val northernWind = Track("harborLt003", "Northern Wind", "Harbor Lights", 3000)

    @Before fun setUp() {
        // A fresh server per test lets a test close it, as the first test does, without affecting
        // later tests.
        server = StandInServer.start()
        app = RuntimeEnvironment.getApplication() as WelmeVelApp
        viewModel = MusicViewModel(app.container)
    }

    @After fun tearDown() = server.close()

    private fun settle(): LyricsData {
        // Wall-clock cap of 10 s; the loop ends without failing, so a timeout surfaces in the
        // assertions.
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        } while (viewModel.lyricsState.value.loading && System.currentTimeMillis() < end)
        return viewModel.lyricsState.value
    }

    private fun load(track: Track): LyricsData {
        viewModel.loadLyrics(track)
        return settle()
    }

    @Test fun catalogTrackShowsTimedLinesFromTheServiceAndLoadsThemAgainFromTheCache() {
        // !! fails the test here if no lyrics were found for the track.
        val shown = load(midnightDrive).lyrics!!
        val expected = listOf(
            LyricLine("City lights are fading", 200), LyricLine("Hands upon the wheel", 1100), LyricLine("Midnight drive", 2000),
        )
        assertEquals("LRCLIB", shown.source)
        assertTrue(shown.synced)
        assertEquals(expected, shown.lines)

        // With the service gone, the second load can only come from the cache.
        server.close()
        // Same track id as before, so the cached entry is found under it.
        val again = load(midnightDrive)
        assertEquals(midnightDrive.id, again.id)
        assertEquals(expected, again.lyrics!!.lines)
    }

    @Test fun instrumentalTrackShowsAsInstrumentalAndIsCachedSo() {
        val shown = load(northernWind).lyrics!!
        assertTrue(shown.instrumental)
        assertTrue(shown.lines.isEmpty())
        // The meta key in the cache holds "instrumental", which is what lets a later load answer
        // without the service.
        assertEquals("instrumental", app.container.lyricsFetcher.cache.getString(LyricsFetcher.metaKey(northernWind.id), null))
    }

    @Test fun anLrcFileBesideTheTrackWinsOverTheService() {
        val song = files.newFile("Midnight Drive.m4a")
        // The .lrc shares the track file's base name and folder; [00:01.00] becomes 1000 ms.
        File(song.parentFile, "Midnight Drive.lrc").writeText("[00:01.00]my own line\n")
        // Only localPath changes, so the id still matches a catalog track the service also knows.
        val shown = load(midnightDrive.copy(localPath = song.path)).lyrics!!
        assertEquals("your .lrc file", shown.source)
        assertEquals(listOf(LyricLine("my own line", 1000)), shown.lines)
    }

    @Test fun aPickedFileBecomesTheTracksLyrics() {
        // [00:02.50] becomes 2500 ms: two seconds plus fifty hundredths.
        val picked = files.newFile("picked.lrc").apply { writeText("[00:02.50]picked line\n") }
        val uri = Uri.fromFile(picked)
        // The action is awaited first, then settle lets the state updates posted to the main
        // looper run.
        runBlocking { AddLyricsFromFile(viewModel, midnightDrive, uri).run() }
        val shown = settle()
        assertEquals("your .lrc file", shown.lyrics!!.source)
        assertEquals(listOf(LyricLine("picked line", 2500)), shown.lyrics!!.lines)
        assertTrue(shown.saved)
        // The cache keeps the picked file's URI under "lyrics_" plus the track id, linking the
        // track to that file.
        assertEquals(uri.toString(), app.container.lyricsFetcher.cache.getString("lyrics_${midnightDrive.id}", null))
        assertEquals("Lyrics added", ShadowToast.getTextOfLatestToast())

        // A file without lyrics is refused and the link stays.
        val empty = files.newFile("empty.txt")
        // A file with no lyric lines is refused with a toast, and the cache still holds the
        // earlier URI.
        runBlocking { AddLyricsFromFile(viewModel, midnightDrive, Uri.fromFile(empty)).run() }
        assertEquals("That file has no lyrics in it", ShadowToast.getTextOfLatestToast())
        assertEquals(uri.toString(), app.container.lyricsFetcher.cache.getString("lyrics_${midnightDrive.id}", null))
    }

    @Test fun addLyricsToAllSongsWritesAnLrcBesideEachSongWithLyricsAndReportsProgress() {
        val folder = files.newFolder("downloads")
        // Only the paths exist; the audio files themselves are never created, just the .lrc files
        // written beside them.
        val slowTide = Track("harborLt001", "Slow Tide", "Harbor Lights", 3000, localPath = File(folder, "Slow Tide.m4a").path)
        val neonRain = Track("novaLane003", "Neon Rain", "Nova Lane", 3000, localPath = File(folder, "Neon Rain.m4a").path)
        val progress = mutableListOf<SaveProgress>()
        runBlocking {
            // Dispatchers.Unconfined starts collecting on the spot, before run begins, so no
            // emitted progress value is missed; the watcher is cancelled once run returns.
            val watcher = launch(Dispatchers.Unconfined) {
                viewModel.lyricsSaveProgress.collect { progress.add(it) }
            }
            AddLyricsToAllSongs(listOf(slowTide, neonRain), viewModel).run()
            watcher.cancel()
        }
        // The timestamps are written as minutes, seconds and hundredths, so 1500 ms becomes
        // [00:01.50], and the file has no trailing newline.
        assertEquals("[00:00.00]The tide comes slow\n[00:01.50]And takes me home", File(folder, "Slow Tide.lrc").readText())
        assertFalse(File(folder, "Neon Rain.lrc").exists())
        // Checked by membership, not position, so the check does not depend on how many values
        // come before it; only the last value is checked by position.
        assertTrue(SaveProgress(true, 1, 2, 1, 0) in progress)
        assertEquals(SaveProgress(false, 2, 2, 1, 1, finished = true), progress.last())
        // The count in the toast is singular because only one of the two songs got a file.
        assertEquals("Lyrics saved for 1 song", ShadowToast.getTextOfLatestToast())
    }
}
