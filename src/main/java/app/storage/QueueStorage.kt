/*
 * Keeps the play queue in private SharedPreferences as a JSON array of track objects, next to the
 * current index and playback position, and turns one saved object back into a Track. save writes
 * every track field, and parseTrack reads the same keys.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import model.Track
import org.json.JSONArray
import org.json.JSONObject

/** The play queue, its index and position, kept across restarts (keys "queue", "index", "position"). */
class QueueStorage(context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("queue", Context.MODE_PRIVATE)

    /**
     * Each call replaces the whole stored queue, so saving an empty list stores "[]".
     */
    fun save(queue: List<Track>, index: Int, positionMs: Long) {
        val array = JSONArray()
        for (track in queue) {
            array.put(
                JSONObject()
                    .put("id", track.id)
                    .put("title", track.title)
                    .put("artist", track.artist)
                    .put("durationMs", track.durationMs)
                    .put("thumbnailUrl", track.thumbnailUrl)
                    .put("localPath", track.localPath)
                    .put("streamUrl", track.streamUrl)
            )
        }
        // All three keys go into a single edit, so the queue, index and position change together.
        prefs.edit().putString("queue", array.toString()).putInt("index", index).putLong("position", positionMs).apply()
    }

    companion object {
        /** The track saved in [json], or null when it has no id. */
        @JvmStatic
        fun parseTrack(json: JSONObject): Track? {
            // isNull is true for a missing key as well as a JSON null, so both give null here.
            fun text(key: String): String? = if (json.isNull(key)) null else json.getString(key)
            // An entry without an id yields null instead of a Track.
            val id = text("id") ?: return null
            return Track(
                id = id,
                title = json.optString("title"),
                artist = json.optString("artist"),
                durationMs = json.optLong("durationMs"),
                thumbnailUrl = text("thumbnailUrl"),
                localPath = text("localPath"),
                streamUrl = text("streamUrl"),
            )
        }
    }
}
