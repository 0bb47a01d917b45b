package app.localmusic

/** The Kotlin forms of [LocalSongsState]: defaults, named arguments, copy and loaded (= scanned). */
fun LocalSongsState(
    loading: Boolean = false,
    scanned: Boolean = false,
    folders: List<LocalFolder> = emptyList(),
    error: String? = null,
) = LocalSongsState(error, folders, loading, scanned)

fun LocalSongsState.copy(
    loading: Boolean = this.loading,
    scanned: Boolean = this.scanned,
    folders: List<*> = this.folders,
    error: String? = this.error,
    loaded: Boolean = scanned,
) = LocalSongsState(error, folders, loading, loaded)

val LocalSongsState.loaded get() = scanned
