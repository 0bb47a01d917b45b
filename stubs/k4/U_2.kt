package k4

import flow.PlaybackStateFlow

/** Stand-in: kotlinx.coroutines' StateFlowImpl under an obfuscated name; k(expected, new) is its updateState. */
class U_2(initial: Any?) : PlaybackStateFlow(initial) {
    fun k(expected: Any?, new: Any?): Boolean {
        if (expected == null) {
            value = new
            return true
        }
        return compareAndSet(expected, new)
    }
}
