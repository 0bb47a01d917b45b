/*
 * Holds the app's UI state as StateFlows: search, home recommendations, lyrics, local-folder
 * scans, library feeds and settings. It also forwards playback commands to container.player.
 * Searches go through the companion's searchTracks, which writes loading, results or a readable
 * error into whichever MutableStateFlow it is given. Each task has its own Job field, so a newer
 * request cancels only the older request of the same kind. Library feeds stay active for five
 * seconds after their last collector leaves. An init collector reloads lyrics whenever the current
 * track changes.
 */
package app.library.actions

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welmevel.app.playback.OverlayService
import di.AppContainer
import com.welmevel.app.data.download.DownloadTracker as DownloadManager
import com.welmevel.app.data.download.DownloadStatus
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.localmusic.LocalFolder
import app.localmusic.LocalFoldersLoader
import app.localmusic.LocalSongsState
import model.AudioQuality
import model.Playlist
import model.Track
import search.YoutubeSearch
import com.welmevel.app.TopLevelFunctions

/**
 * container supplies the settings, library sources, player, context and lyrics fetcher that every
 * method here reads from.
 */
class MusicViewModel(@JvmField val container: AppContainer) : ViewModel() {

    companion object {
        @JvmStatic
        suspend fun searchTracks(viewModel: MusicViewModel, query: String, state: MutableStateFlow<SearchUiState>) {
            state.update { it.copy(loading = true, hasSearched = true, error = null) }
            try {
                val results = YoutubeSearch.search(query, 30)
                state.update {
                    it.copy(results = results, loading = false, hasSearched = true, error = null)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                val raw = e.message.orEmpty()
                // The first matching branch wins. A message containing "429" gets the busy text
                // even if the exception is an IOException. An unrecognised message is cut to 180
                // characters, and a blank one becomes the generic text.
                val message = when {
                    raw.contains("429") ||
                        raw.contains("rate limit", ignoreCase = true) ||
                        raw.contains("recaptcha", ignoreCase = true) ->
                        "YouTube is busy or rate-limiting requests. Try again in a minute."
                    e is IOException ->
                        "Network error. Check your connection and try again."
                    else -> raw.take(180).ifBlank { "Something went wrong." }
                }
                state.update { it.copy(loading = false, hasSearched = true, error = message) }
            }
        }

        /**
         * Returns at once for tracks that already have a local path. A share request skips the
         * queued, running and downloaded checks and always enqueues, so sharing still works for a
         * track downloaded earlier.
         */
        fun downloadTrack(viewModel: MusicViewModel, track: Track, shareAfter: Boolean = false, targetPlaylist: String? = null) {
            if (track.localPath != null) {
                viewModel.showMessage("This song is already on this device")
                return
            }
            if (!shareAfter) {
                val current = DownloadManager.tasks.value[track.id]
                if (current?.status == DownloadStatus.QUEUED || current?.status == DownloadStatus.RUNNING) return
                // downloadedIds tracks recentFeed only while something collects it. Otherwise it
                // holds its last or empty value, and this check lets the track through.
                if (track.id in viewModel.downloadedIds.value) return
            }
            val settings = viewModel.container.settings
            TopLevelFunctions.enqueueDownload(
                viewModel.container.context,
                track,
                settings.audioQuality.value,
                settings.cacheEnabled.value,
                shareAfter,
                targetPlaylist
            )
        }

        @JvmStatic
        suspend fun loadArtistMixes(viewModel: MusicViewModel) {
            // Takes one snapshot of history and trending through first(), counts artist names,
            // drops blank names and "Unknown artist", and keeps the three most frequent. For
            // example, A×5, B×3, C×2, D×1 gives the seeds A, B, C.
            val seeds = (
                viewModel.container.library.history.first() + viewModel.container.library.trending.first()
            ).map { it.artist }
                .filter { it.isNotBlank() && !it.equals("Unknown artist", ignoreCase = true) }
                .groupingBy { it }
                .eachCount()
                .entries
                .sortedByDescending { it.value }
                .take(3)
                .map { it.key }

            // With no usable artists, the method falls back to an ordinary home search and leaves
            // homeState untouched here.
            if (seeds.isEmpty()) {
                viewModel.submitSearch("Top songs 2026")
                return
            }

            viewModel.homeState.update {
                it.copy(
                    query = "Made for you",
                    loading = true,
                    hasSearched = true,
                    error = null
                )
            }

            // A failed artist search becomes an empty list instead of stopping the others. At most
            // 3×10 results are deduplicated by id, shuffled, and capped at 30, so their order
            // changes on every call.
            val mixes = seeds.flatMap { artist ->
                runCatching { YoutubeSearch.search("$artist mix", limit = 10) }.getOrDefault(emptyList())
            }.distinctBy { it.id }
                .shuffled()
                .take(30)

            // If every artist search failed or came back empty, submitSearch replaces the "Made
            // for you" query and runs its own search.
            if (mixes.isEmpty()) {
                viewModel.submitSearch("Top songs 2026")
            } else {
                viewModel.homeState.update {
                    it.copy(
                        results = mixes,
                        loading = false,
                        hasSearched = true,
                        error = null
                    )
                }
            }
        }
    }

    /**
     * Library flows that the feeds below convert to StateFlows.
     */
    val sources = container.library
    private val settings = container.settings

    /**
     * Searches the search screen's current query. A blank query is ignored. A search still running
     * is cancelled first, so an older, slower result cannot overwrite the newer one.
     */
    fun submitSearch() {
        val query = searchState.value.query.trim()
        if (query.isEmpty()) return
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchTracks(this@MusicViewModel, query, searchState)
        }
    }

    /**
     * Settings flows exposed directly, so screens observe the same values the setters below write.
     */
    val audioQualityState = settings.audioQuality
    val floatingControlsEnabled = settings.floatingControls
    val wifiOnly = settings.cacheEnabled

    val autoplayEnabled = settings.autoplay
    val appearance = settings.appearance

    /**
     * A later home search cancels an earlier one still running, so the results match the query.
     */
    fun search(query: String) = submitSearch(query)

    /**
     * Writes the query into homeState first so the home field shows it at once, then replaces any
     * home search still running.
     */
    fun submitSearch(query: String) {
        if (query.isBlank()) return
        homeState.update { it.copy(query = query) }
        homeSearchJob?.cancel()
        homeSearchJob = viewModelScope.launch {
            searchTracks(this@MusicViewModel, query, homeState)
        }
    }

    /**
     * Each setter persists the value with apply(), which writes asynchronously. It then sets the
     * matching in-memory flow so observers update without rereading preferences.
     */
    fun setAudioQuality(quality: AudioQuality) {
        settings.prefs.edit().putString("audio_quality", quality.name).apply()
        settings.audioQualityState.value = quality
    }

    fun setAutoplayEnabled(enabled: Boolean) {
        settings.prefs.edit().putBoolean("autoplay", enabled).apply()
        settings.autoplayState.value = enabled
    }

    /**
     * Shows the overlay when turned on and stops OverlayService when turned off. stopService is
     * wrapped in runCatching, so a failure there is not thrown from the settings toggle.
     */
    fun setFloatingControlsEnabled(enabled: Boolean) {
        val appContext = container.context
        settings.prefs.edit().putBoolean("floating_controls", enabled).apply()
        settings.floatingControlsState.value = enabled
        if (enabled) {
            OverlayService.showOverlay(appContext)
        } else {
            runCatching { appContext.stopService(Intent(appContext, OverlayService::class.java)) }
        }
    }

    /**
     * Each feed is a StateFlow in viewModelScope that starts as an empty list. It runs while
     * collected and stops five seconds after the last collector leaves, so brief gaps between
     * collectors do not restart the upstream flow.
     */
    val historyFeed =
        sources.history.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val trendingFeed =
        sources.trending.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val recentFeed =
        sources.recent.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val savedFeed =
        sources.saved.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    // Track ids of the feeds above, for quick membership checks
    val trendingIds =
        trendingFeed.map { tracks -> tracks.map { it.id }.toSet() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptySet())

    /**
     * downloadTrack treats a track id found here as already downloaded.
     */
    val downloadedIds =
        recentFeed.map { tracks -> tracks.map { it.id }.toSet() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptySet())

    val queueFlow = container.player.state

    val lyricsSaveProgress = MutableStateFlow(SaveProgress())
    val lyricsSaveProgressFlow = lyricsSaveProgress.asStateFlow()
    /**
     * extraBufferCapacity = 1 lets one event wait for a slow collector, so a non-suspending
     * tryEmit can succeed. EventCollector collects playerEventFlow.
     */
    val playerEvents = MutableSharedFlow<PlayerEvent>(extraBufferCapacity = 1)
    val playerEventFlow = playerEvents.asSharedFlow()

    val downloadTasks = DownloadManager.tasks

    /**
     * loadRecommendations uses this as its loading and loaded guard.
     */
    val loadingState = MutableStateFlow(LocalSongsState())
    val loadingFlow = loadingState.asStateFlow()

    /** The device-folder scan for "Add from device"; a separate flow from loadingState. */
    val localSongs = MutableStateFlow(LocalSongsState())
    var importJob: Job? = null

    /** Scans the device's music folders into localSongs; an earlier scan still running is cancelled. */
    fun loadLocalSongs() {
        // The running scan is cancelled first so it cannot overwrite the state of this newer scan.
        importJob?.cancel()
        localSongs.update { it.copy(loading = true) }
        importJob = viewModelScope.launch {
            // Without the audio permission the loader returns no folders; a failed scan keeps its message.
            localSongs.value = try {
                @Suppress("UNCHECKED_CAST")
                val scan = LocalFoldersLoader(container.context, null) as suspend CoroutineScope.() -> List<LocalFolder>
                // The scan runs on the IO dispatcher. scanned becomes true even when the folder
                // list is empty, which lets the UI tell "nothing found" apart from "not scanned
                // yet".
                LocalSongsState(scanned = true, folders = withContext(Dispatchers.IO, scan))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LocalSongsState(scanned = true, error = e.message)
            }
        }
    }

    val searchState = MutableStateFlow(SearchUiState())
    val searchFlow = searchState.asStateFlow()

    /**
     * Starts with the default query, the same one the recommendation fallbacks search for.
     */
    @JvmField val homeState = MutableStateFlow(SearchUiState(query = "Top songs 2026"))
    val homeFlow = homeState.asStateFlow()

    val selectedTrack = MutableStateFlow<Track?>(null)
    val selectedTrackFlow = selectedTrack.asStateFlow()
    /** The whole-playlist download waiting for its dialog: a PlaylistDownloadRequest. */
    @JvmField val pendingTrack = MutableStateFlow<Any?>(null)
    val pendingTrackFlow = pendingTrack.asStateFlow()

    val lyricsState = MutableStateFlow(LyricsState())
    val lyricsFlow = lyricsState.asStateFlow()

    /**
     * One Job per independent task, so cancelling a search never touches lyrics or
     * recommendations.
     */
    private var searchJob: Job? = null
    private var homeSearchJob: Job? = null
    private var recommendJob: Job? = null
    private var lyricsJob: Job? = null

    init {
        // distinctUntilChanged reloads lyrics only when the current track changes, not on other
        // player state updates. A null current track clears the lyrics.
        viewModelScope.launch {
            container.player.state
                .map { it.current }
                .distinctUntilChanged()
                .collect { track -> loadLyrics(track) }
        }
    }

    fun play(track: Track) {
        viewModelScope.launch { container.player.play(track) }
    }

    /**
     * Does nothing while a load is running, and does nothing after a finished load unless force is
     * true. For example, a second call with force=false after a success returns at once, while
     * force=true runs loadArtistMixes again.
     */
    fun loadRecommendations(force: Boolean = false) {
        val current = loadingState.value
        if (current.loading) return
        if (current.loaded && !force) return
        recommendJob?.cancel()
        recommendJob = viewModelScope.launch {
            loadingState.update { it.copy(loading = true) }
            loadArtistMixes(this@MusicViewModel)
            loadingState.update { it.copy(loading = false, loaded = true) }
        }
    }

    fun playWithQueue(track: Track, queue: List<Track>) {
        container.player.playWithQueue(track, queue)
    }

    // The player controls the screens call.
    fun playTrack(track: Track) = play(track)

    fun playTrackInQueue(track: Track, queue: List<Track>) = playWithQueue(track, queue)

    fun togglePlayPause() = container.player.togglePlayPause()

    fun next() {
        container.player.playNext()
    }

    fun seekTo(positionMs: Long) = container.player.seekTo(positionMs)

    /**
     * Inserts at queue.size, the end of the queue. A false result from insert is reported as
     * "Already playing".
     */
    fun addToQueue(track: Track) {
        val player = container.player
        val added = player.insert(track, player.queue.size)
        showMessage(if (added) "Added to queue" else "Already playing")
    }

    /**
     * Inserts directly after the current item; with currentIndex 3, the track goes in at 4.
     */
    fun playNext(track: Track) {
        val player = container.player
        val added = player.insert(track, player.currentIndex + 1)
        showMessage(if (added) "Playing next" else "Already playing")
    }

    /**
     * The empty check has to come first, because startPlaylist calls queue.first(), which throws
     * on an empty list.
     */
    fun playPlaylist(playlist: Playlist, tracks: List<Track>, shuffle: Boolean) {
        if (tracks.isEmpty()) {
            showMessage("${playlist.name} is empty")
            return
        }
        startPlaylist(playlist, tracks, shuffle)
    }

    fun downloadSong(track: Track, shareAfter: Boolean = false, targetPlaylist: String? = null) {
        downloadTrack(this, track, shareAfter, targetPlaylist)
    }

    /** Downloads wait for an unmetered network while this is on. */
    fun setWifiOnly(enabled: Boolean) {
        settings.prefs.edit().putBoolean("wifi_only", enabled).apply()
        settings.cacheEnabled.value = enabled
    }

    // Other names the settings screen calls these by.
    fun setFloatingControls(enabled: Boolean) = setFloatingControlsEnabled(enabled)

    fun setOverlayEnabled(enabled: Boolean) = setFloatingControlsEnabled(enabled)

    fun setAutoplay(enabled: Boolean) = setAutoplayEnabled(enabled)

    fun cancelDownload(quality: AudioQuality) = setAudioQuality(quality)

    /** Private listening: plays are not recorded in the history while it is on. */
    fun setIncognito(enabled: Boolean) {
        settings.prefs.edit().putBoolean("incognito", enabled).apply()
        settings.incognito.value = enabled
    }

    fun clearRecent() {
        viewModelScope.launch { sources.clearHistory() }
    }

    fun selectTrack(track: Track) {
        selectedTrack.value = track
    }

    fun loadLyrics(track: Track?) {
        // Cancelling before anything else keeps a slower fetch for the previous track from
        // overwriting this track's state.
        lyricsJob?.cancel()
        if (track == null) {
            lyricsState.value = LyricsState()
            return
        }
        // saved only reflects whether a cached entry under "lyrics_<id>" existed when loading
        // began. It is not checked again after the fetch.
        val cached = container.lyricsFetcher.cache.getString("lyrics_${track.id}", null) != null
        lyricsState.value = LyricsState(id = track.id, loading = true, saved = cached)
        lyricsJob = viewModelScope.launch {
            val lyrics = container.lyricsFetcher.fetch(track)
            lyricsState.value = LyricsState(id = track.id, loading = false, lyrics = lyrics, saved = cached)
        }
    }

    /**
     * Plays the track as a one-item queue, then replaces any running radio job with a new one
     * launched in player.scope, not viewModelScope.
     */
    fun startRadio(track: Track) {
        val player = container.player
        player.playWithQueue(track, listOf(track))
        player.radioJob?.cancel()
        player.radioJob = player.scope.launch { player.loadRadio(track) }
        showMessage("Starting radio")
    }

    /**
     * Runs on every query change. It clears any error and cancels the previous search. A query
     * shorter than two characters after trimming clears the results without searching. For
     * example, " a " trims to "a" and clears, while "ab" starts a search.
     */
    fun onSearchQueryChanged(value: String) {
        searchState.update { it.copy(query = value, error = null) }
        searchJob?.cancel()
        val query = value.trim()
        if (query.length < 2) {
            searchState.update { it.copy(results = emptyList(), loading = false, hasSearched = false) }
            return
        }
        searchState.update { it.copy(loading = true, hasSearched = true) }
        searchJob = viewModelScope.launch {
            searchTracks(this@MusicViewModel, query, searchState)
        }
    }

    fun showMessage(value: String) = Toast.makeText(container.context, value, Toast.LENGTH_SHORT).show()

    private fun startPlaylist(playlist: Playlist, tracks: List<Track>, shuffle: Boolean) {
        // Shuffling works on a copy, so the caller's list keeps its order. The first element of
        // the queue, shuffled or not, starts playback.
        val queue = if (shuffle) tracks.shuffled() else tracks
        container.player.playWithQueue(queue.first(), queue)
        showMessage(if (shuffle) "Shuffling ${playlist.name}" else "Playing ${playlist.name}")
    }
}
