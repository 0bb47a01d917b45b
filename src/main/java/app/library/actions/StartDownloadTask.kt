package app.library.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import model.Track

/** Download [track] from a playlist page into the folder of playlist [listId]. */
class StartDownloadTask(
    private val viewModel: MusicViewModel,
    private val listId: Long,
    private val track: Track,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches as a coroutine block; the continuation is not used. */
    constructor(viewModel: MusicViewModel, listId: Long, track: Track, continuation: Continuation<*>?) :
        this(viewModel, listId, track)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val playlist = viewModel.sources.playlists.first().firstOrNull { it.id == listId }
        viewModel.downloadSong(track, false, playlist?.name)
    }
}
