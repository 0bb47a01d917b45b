package app.library.actions

import app.lyrics2.ExportLyricsTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import model.Track

/**
 * Save lyrics for every song in [songs] that has none yet, one at a time, pausing briefly
 * between lookups. Songs that already have a lyrics file are left alone.
 */
class AddLyricsToAllSongs(
    private val songs: List<Track>,
    private val viewModel: MusicViewModel,
) {
    suspend fun run() {
        var done = 0
        var saved = 0
        var missed = 0
        val lyricsFetcher = viewModel.container.lyricsFetcher

        songs.forEachIndexed { index, track ->
            // A blank path is skipped like a null one: no file there can take a lyrics file.
            val path = track.localPath?.takeIf { it.isNotBlank() } ?: return@forEachIndexed
            val existing = if (!path.isBlank()) path else null
            // A song with an existing lrc file counts as done, but neither saved nor missed.
            if (existing?.let { lyricsFetcher.findLrcFile(it) } != null) {
                done++ // already has them — nothing to fetch
                viewModel.lyricsSaveProgress.value = SaveProgress(true, done, songs.size, saved, missed)
                return@forEachIndexed
            }

            // Any exception from the export counts as a miss, so one bad song doesn't stop the
            // loop.
            val hit = runCatching {
                withContext(Dispatchers.IO) { ExportLyricsTask(lyricsFetcher, track, path).run() }
            }.getOrDefault(false)

            if (hit) saved++ else missed++

            // Reload the lyrics of the song that is playing right now.
            if (track.id == viewModel.container.player.state.value.current?.id) {
                viewModel.loadLyrics(track)
            }

            // Pause 350 ms between lookups, but not after the last song.
            if (index < songs.lastIndex) delay(350)
            done++
            viewModel.lyricsSaveProgress.value = SaveProgress(true, done, songs.size, saved, missed)
        }

        // Songs with a null or blank path never raise done, so the final state sets done to songs.size.
        viewModel.lyricsSaveProgress.value = SaveProgress(false, songs.size, songs.size, saved, missed, finished = true)
        viewModel.showMessage(
            when {
                saved == 0 -> "No new lyrics found"
                saved == 1 -> "Lyrics saved for 1 song"
                else -> "Lyrics saved for $saved songs"
            },
        )
    }
}
