package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** Stand-in: kotlinx.coroutines.flow.MutableStateFlow under another name, handing every member on to a real one. */
open class PlaybackStateFlow(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial)
