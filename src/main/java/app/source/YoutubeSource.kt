package app.source

import app.youtube.AudioStreamFetcher
import app.youtube.StreamSource
import app.youtube.YoutubeHelper
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AudioQuality
import model.Track
import org.schabi.newpipe.extractor.stream.StreamInfo
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import search.YoutubeSearch

/** The playback controller's YouTube look-ups: related tracks, search and audio streams. */
object YoutubeSource {
    /** The bitrate last resolved per track, avoided when a fresh stream is forced. */
    private val lastBitrate = ConcurrentHashMap<String, Int>()

    /** The service's related videos of a track, as Tracks. Blocking. */
    fun related(videoId: String, title: String, artist: String): List<Track> =
        StreamInfo.getInfo(YoutubeHelper.youtubeService, "https://www.youtube.com/watch?v=$videoId")
            .relatedItems
            .filterIsInstance<StreamInfoItem>()
            .mapNotNull(YoutubeHelper::toTrackInfo)

    suspend fun search(query: String, limit: Int): List<Track> = YoutubeSearch.search(query, limit)

    /**
     * The audio stream of a track at the chosen quality. force asks for a fresh stream after a
     * stall, so the bitrate resolved last time for this track is avoided when another exists.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun resolveStream(track: Track, quality: AudioQuality, force: Boolean): StreamSource {
        val avoid = if (force) lastBitrate[track.id] else null
        val source = withContext(
            Dispatchers.IO,
            AudioStreamFetcher(track.id, avoid, quality, null) as suspend CoroutineScope.() -> StreamSource
        )
        lastBitrate[track.id] = source.bitrate
        return source
    }
}
