package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** Stand-in: kotlinx.coroutines.flow.MutableStateFlow under another name, handing every member on to a real one. */
open class PlaybackStateFlow<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial)
