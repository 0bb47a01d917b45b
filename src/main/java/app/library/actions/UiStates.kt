/*
 * DownloadRequests holds the lyrics batch counters, each zero or false by default. Type aliases
 * give LyricsData and DownloadRequests further names. The factory and copy functions let Kotlin
 * callers build and copy SearchUiState and LocalSongsState with named, defaulted arguments, then
 * reorder them into the positional calls those types take.
 */
package app.library.actions

import app.localmusic.LocalSongsState
import model.Track

typealias LyricsState = data.LyricsData

/** Progress of "add lyrics to all songs"; the Java screens call it DownloadRequests. */
data class DownloadRequests(
    val running: Boolean = false,
    val done: Int = 0,
    val total: Int = 0,
    val saved: Int = 0,
    val missed: Int = 0,
    val finished: Boolean = false,
)

/**
 * SaveProgress is the same type as DownloadRequests, so values pass freely between code using
 * either name.
 */
typealias SaveProgress = DownloadRequests

/** The UI-to-player event bus type; nothing emits one yet. */
sealed interface PlayerEvent

/**
 * Starts from SearchUiState("", 1) and passes every one of the five fields through copy$default.
 */
fun SearchUiState(
    query: String = "",
    results: List<Track> = emptyList(),
    loading: Boolean = false,
    hasSearched: Boolean = false,
    error: String? = null,
): SearchUiState = SearchUiState.`copy$default`(SearchUiState("", 1), query, results, loading, hasSearched, error, 0)

fun SearchUiState.copy(
    query: String = this.query,
    results: List<Any?> = this.results,
    loading: Boolean = this.loading,
    hasSearched: Boolean = this.hasSearched,
    error: String? = this.error,
): SearchUiState = SearchUiState.`copy$default`(this, query, results, loading, hasSearched, error, 0)

/**
 * The constructor takes error, folders, loading, scanned in that order, so the named parameters
 * are reordered here before the call.
 */
fun LocalSongsState(
    loading: Boolean = false,
    scanned: Boolean = false,
    folders: List<Any?> = emptyList(),
    error: String? = null,
): LocalSongsState = LocalSongsState(error, folders, loading, scanned)

/**
 * loaded is scanned under another name; no separate value backs it.
 */
val LocalSongsState.loaded: Boolean get() = scanned

/**
 * The constructor's last slot gets loaded, which defaults to the scanned argument. For example,
 * copy(scanned = true, loaded = false) builds a state whose scanned reads false.
 */
fun LocalSongsState.copy(
    loading: Boolean = this.loading,
    scanned: Boolean = this.scanned,
    folders: List<Any?> = this.folders,
    error: String? = this.error,
    loaded: Boolean = scanned,
): LocalSongsState = LocalSongsState(error, folders, loading, loaded)
