package search

import app.youtube.YoutubeHelper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import model.Track

/**
 * YouTube search: the extractor's search on the IO dispatcher, stream results only, as Tracks.
 * Failures are thrown with their message, which the view model turns into its texts.
 */
object YoutubeSearch {
    suspend fun search(query: String, limit: Int): List<Track> =
        suspendCoroutineUninterceptedOrReturn { continuation -> YoutubeHelper.searchVideos(query, limit, continuation) }
}
