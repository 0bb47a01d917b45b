package app.library.actions

import com.welmevel.app.data.download.DownloadTracker
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.Track

/** Delete the downloaded file of [track] and forget that it was downloaded. */
class DownloadRemover(
    private val viewModel: MusicViewModel,
    private val track: Track,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches as a coroutine block; the continuation is not used. */
    constructor(viewModel: MusicViewModel, track: Track, continuation: Continuation<*>?) : this(viewModel, track)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val path = track.localPath
        if (path != null) withContext(Dispatchers.IO) { File(path).delete() }
        viewModel.sources.removeDownload(track)
        DownloadTracker.downloads.update { it - track.id }
    }
}
