package app.lyrics

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import app.lyrics2.ExportLyricsTask
import app.lyrics2.LrcParser
import app.lyrics2.LyricLine
import app.lyrics2.Lyrics
import app.lyrics2.LyricsLoadTask
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.Track
import org.json.JSONObject

/**
 * The lyrics store: the LRCLIB look-up, a cache in [cache], .lrc files beside tracks and the
 * user-picked files (pref "lyrics_<id>"). The container hands it out as lyricsStore and
 * lyricsFetcher.
 */
class LyricsFetcher(@JvmField val context: Context, @JvmField val cache: SharedPreferences) {

    /** Lyrics for [track], from the first source that has them (see LyricsLoadTask). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(track: Track): Lyrics? =
        withContext(Dispatchers.IO, LyricsLoadTask(this, track, null) as suspend CoroutineScope.() -> Lyrics?)

    /** Writes the .lrc file beside the downloaded file at [localPath]; the result is not needed. */
    fun exportLrc(track: Track, localPath: String) {
        ExportLyricsTask(this, track, localPath).run()
    }

    @JvmName("findLrcFileOf")
    fun findLrcFile(audioPath: String): File? = Companion.findLrcFile(audioPath)

    companion object {
        /**
         * The LRCLIB look-up by title, artist and duration: synced lyrics before plain ones, an
         * instrumental answer as instrumental lyrics, null when nothing is found.
         */
        @JvmStatic
        fun fetchLyrics(fetcher: LyricsFetcher, track: Track): Lyrics? {
            val answer = JSONObject(requestLyrics(fetcher, track) ?: return null)
            if (answer.optBoolean("instrumental")) return Lyrics("LRCLIB", emptyList<LyricLine>(), false, true)
            val text = listOf("syncedLyrics", "plainLyrics").map { if (answer.isNull(it)) "" else answer.getString(it) }
                .firstOrNull { it.isNotBlank() } ?: return null
            return LrcParser.parse(text)?.let { Lyrics.withSource(it, "LRCLIB") }
        }

        /**
         * The LRCLIB request: GET <base>/api/get with track_name, artist_name and, when known, the
         * duration in seconds. The base URL is the system property welmevel.lyrics.url (the real
         * service by default). Returns the JSON answer, or null when the service has no lyrics for
         * the track or can't be reached: the lyrics tasks have no error path of their own.
         */
        @JvmStatic
        fun requestLyrics(fetcher: LyricsFetcher, track: Track): String? {
            val base = System.getProperty("welmevel.lyrics.url", "https://lrclib.net")
            var url = "$base/api/get?track_name=${Uri.encode(track.title)}&artist_name=${Uri.encode(track.artist)}"
            if (track.durationMs > 0) url += "&duration=${track.durationMs / 1000}"
            val connection = URL(url).openConnection() as HttpURLConnection
            return try {
                connection.connectTimeout = 15_000
                connection.readTimeout = 15_000
                if (connection.responseCode != HttpURLConnection.HTTP_OK) null
                else connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            } catch (e: IOException) {
                null
            } finally {
                connection.disconnect()
            }
        }

        @JvmStatic
        fun findLrcFile(audioPath: String): File? =
            File(audioPath.substringBeforeLast('.', audioPath) + ".lrc").takeIf { it.isFile }

        @JvmStatic
        fun metaKey(id: String) = "lyrics_meta_$id"

        @JvmStatic
        fun textKey(id: String) = "lyrics_text_$id"

        @JvmStatic
        fun readTextFromUri(fetcher: LyricsFetcher, uri: Uri): String =
            (fetcher.context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri"))
                .use { it.readBytes().toString(Charsets.UTF_8) }

        /** LRC text that LrcParser reads back: "[mm:ss.xx]text" lines when synced, plain lines otherwise. */
        @JvmStatic
        fun writeData(lyrics: Lyrics): String = lyrics.lines.joinToString("\n") {
            val line = it as LyricLine
            if (!lyrics.synced) line.text
            else "[%02d:%02d.%02d]%s".format(line.timeMs / 60000, line.timeMs / 1000 % 60, line.timeMs % 1000 / 10, line.text)
        }

        @JvmStatic
        fun saveLyrics(fetcher: LyricsFetcher, trackId: String, lyrics: Lyrics) {
            fetcher.cache.edit()
                .putString(metaKey(trackId), if (lyrics.instrumental) "instrumental" else "lyrics")
                .putString(textKey(trackId), writeData(lyrics))
                .apply()
        }
    }
}
