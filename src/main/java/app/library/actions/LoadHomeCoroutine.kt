package app.library.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The first load of home, launched by the home screen while home is empty: the guarded recommendations load. */
class LoadHomeCoroutine(private val viewModel: MusicViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MusicViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadRecommendations(false)
}
