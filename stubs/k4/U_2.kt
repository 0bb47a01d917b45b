package k4

import flow.PlaybackStateFlow

/** Stand-in: kotlinx.coroutines' StateFlowImpl under an obfuscated name; k(expected, new) is its updateState. */
class U_2<T>(initial: T) : PlaybackStateFlow<T>(initial) {
    fun k(expected: T?, new: T): Boolean {
        if (expected == null) {
            value = new
            return true
        }
        return compareAndSet(expected, new)
    }
}
