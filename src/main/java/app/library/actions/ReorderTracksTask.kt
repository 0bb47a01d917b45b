package app.library.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.Track

/** Store the order a drag left on playlist [listId]; the playlist flow then emits it. */
class ReorderTracksTask(
    private val viewModel: MusicViewModel,
    private val listId: Long,
    private val ordered: List<Track>,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches as a coroutine block; the continuation is not used. */
    constructor(viewModel: MusicViewModel, listId: Long, ordered: List<Track>, completion: Continuation<*>?) :
        this(viewModel, listId, ordered)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sources.reorder(listId, ordered)
    }
}
