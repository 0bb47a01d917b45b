package state

/** A source whose collect() runs until the calling coroutine is cancelled (EventCollector). */
interface FlowSource {
    suspend fun collect()
}
