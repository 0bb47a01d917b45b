/*
 * Imports lyrics for one track from a picked file. The save runs on the IO dispatcher, and only a
 * successful save reloads the track's lyrics before confirming.
 */
package app.library.actions

import android.net.Uri
import app.lyrics2.SaveLyricsUriTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.Track

/** Import lyrics for [track] from the file at [uri] that the user picked. */
class AddLyricsFromFile(
    private val viewModel: MusicViewModel,
    private val track: Track,
    private val uri: Uri,
) {
    suspend fun run() {
        val lyricsFetcher = viewModel.container.lyricsFetcher
        val trackId = track.id
        val added = withContext(Dispatchers.IO) { SaveLyricsUriTask(lyricsFetcher, trackId, uri).run() }
        // A false result skips the reload, so only the message reaches the user.
        if (!added) {
            viewModel.showMessage("That file has no lyrics in it")
            return
        }
        viewModel.loadLyrics(track)
        viewModel.showMessage("Lyrics added")
    }
}
