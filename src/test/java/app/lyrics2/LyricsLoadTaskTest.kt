package app.lyrics2

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.lyrics.LyricsFetcher
import java.io.File
import kotlinx.coroutines.runBlocking
import model.Track
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LyricsLoadTaskTest {
    // LyricsLoadTask, a Java coroutine body, runs under withContext(Dispatchers.IO) from
    // the lyrics store and finds the .lrc file beside the track before any cache or network source.
    @Test
    fun lyricsFileBesideTheTrackIsLoadedThroughTheCoroutineRuntime() {
        val context = RuntimeEnvironment.getApplication()
        val dir = File(context.filesDir, "music").apply { mkdirs() }
        val audio = File(dir, "song.mp3").apply { writeBytes(ByteArray(16)) }
        File(dir, "song.lrc").writeText("[00:01.50]Hello\n[00:03.00]World\n")
        val store = LyricsFetcher(context, context.getSharedPreferences("lyrics", Context.MODE_PRIVATE))

        val lyrics = runBlocking { store.fetch(Track("t1", "Song", "Artist", localPath = audio.path)) }!!

        assertEquals("your .lrc file", lyrics.source)
        assertEquals(listOf(LyricLine("Hello", 1500), LyricLine("World", 3000)), lyrics.lines)
    }
}
