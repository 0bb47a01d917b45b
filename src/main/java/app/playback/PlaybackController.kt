/*
 * Plays a queue of tracks through one ExoPlayer and publishes what is happening as a PlaybackState
 * flow. User actions such as playWithQueue, addToQueue, playNext and previous set queue and
 * queueIndex and then call startTrack. startTrack publishes the new current track, saves the queue
 * and launches loadAudioSource, which goes through resolveUri and fetchStream to get a stream.
 * Player callbacks and a 120 ms polling loop keep the state current and report the end of each
 * item to onPlaybackEnded. onPlaybackEnded then retries a stalled stream, applies the repeat mode,
 * moves to the next track or appends recommendations from fetchRelated. Stream URLs and
 * recommendations are kept in two small capped caches, and schedulePrefetch fills them ahead of
 * time so the next track starts without waiting.
 */
package app.playback

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import model.Track
import settings.SettingsStore
import app.youtube.StreamSource
import app.source.YoutubeSource
import app.storage.QueueStorage
import com.welmevel.app.playback.PlaybackService
import events.TrackListener
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * preferences supplies the autoplay switch and the stream quality. queueStorage supplies the saved
 * queue prefs and saves the queue.
 */
class PlaybackController(
    private val context: Context,
    @JvmField val preferences: SettingsStore,
    private val queueStorage: QueueStorage,
) {
    /**
     * Every coroutine the controller starts runs in this scope: the two polling loops, the sleep
     * timer, track loads, prefetches and the autoplay fetch.
     */
    @JvmField val scope = m4.c_2(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Keyed by cacheKey, so each track has one entry per quality. fetchStream treats entries older
     * than 20 minutes as stale and keeps at most 12, dropping the first-inserted key first.
     */
    @JvmField val streamCache = LinkedHashMap<String, CachedSource>()
    /**
     * Recommendations per track id, capped at 8 entries in fetchRelated. onPlaybackEnded reads it
     * first so autoplay can continue without a network wait.
     */
    private val relatedCache = LinkedHashMap<String, List<Track>>()

    /**
     * startTrack resets the per-track counters only when this id changes. playWithQueue sets it to
     * null so that replaying the same track also resets them.
     */
    private var currentTrackId: String? = null
    /**
     * Reset to 0 whenever a different track starts. It is also written by the retryCount setter
     * and read through delaySeconds.
     */
    @JvmField var seekCount = 0
    /**
     * Counts the restarts of a stream that stopped early. onPlaybackEnded allows 3 per track and
     * then pauses with an error.
     */
    private var stallRetries = 0
    /**
     * Set by a stall retry so that resolveUri calls fetchStream with force and skips the cached
     * URL. It is cleared when a different track starts.
     */
    private var forceRefresh = false
    /**
     * Bitrate of the last stream resolved through fetchStream, published as streamBitrateKbps on
     * every position tick. It is 0 after a track change until a new stream is resolved.
     */
    private var resolvedBitrate = 0
    /** The id of the last track reported to [trackListener] (PlaybackEventListener). */
    @JvmField var lastStartedTrackId: String? = null
    /**
     * Set by playNext before it ends the track, so the next onPlaybackEnded treats the end as a
     * skip and not as a stall. It holds the position and index the skip left from.
     */
    private var pendingSeek: SkippedTrack? = null
    /** Set once the end of the loaded item is handled; cleared when the player is ready again or on a user action. */
    private var endHandled = false

    /**
     * The running sleep countdown, if any. setSleepTimer cancels it before starting a new one.
     */
    @JvmField var sleepTimerJob: Job? = null
    /**
     * Wall-clock time at which the timer pauses playback. 0 means no timer, which sleepMode relies
     * on.
     */
    @JvmField var sleepTimerEndMs = 0L
    /**
     * When true, onPlaybackEnded pauses at the end of the current item instead of advancing, then
     * clears this flag.
     */
    @JvmField var stopAfterCurrent = false

    @JvmField var trackListener: TrackListener? = null
    /** Time of the last periodic queue save (ProgressPoller). */
    @JvmField var lastQueueSaveMs = 0L
    var radioJob: Job? = null
    /** The ProgressPoller loop started in init. */
    var progressJob: Job? = null

    /**
     * HTTP streams use 20 s connect and 30 s read timeouts and may follow redirects between http
     * and https. Passing true with the audio attributes lets the player manage audio focus; it
     * also pauses when headphones are unplugged and holds a network wake lock while playing.
     */
    @JvmField val player = w1.w_2(ExoPlayer.Builder(context)
        .setMediaSourceFactory(
            DefaultMediaSourceFactory(
                DefaultDataSource.Factory(
                    context,
                    DefaultHttpDataSource.Factory()
                        .setUserAgent(
                            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36",
                        )
                        .setAllowCrossProtocolRedirects(true)
                        .setConnectTimeoutMs(20_000)
                        .setReadTimeoutMs(30_000),
                ),
                DefaultExtractorsFactory(),
            ),
        )
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build(),
            true,
        )
        .setHandleAudioBecomingNoisy(true)
        .setWakeMode(C.WAKE_MODE_NETWORK)
        .build())

    /**
     * playbackState and _state are the same flow object. Any write through either one reaches
     * collectors of state.
     */
    @JvmField val playbackState = k4.U_2(PlaybackState())
    private val _state: MutableStateFlow<PlaybackState> = playbackState
    /**
     * Read-only view for observers. Every change goes through copy on _state.value, so fields that
     * are not named keep their last value.
     */
    val state: StateFlow<PlaybackState> = _state.asStateFlow()
    val queueController: k4.FlowSource = k4.FlowSource.of(state)

    /**
     * queueIndex -1 means nothing is selected. Every read goes through getOrNull or a range check,
     * so an index out of range is a no-op and never a crash.
     */
    @JvmField var queue: List<Track> = emptyList()
    @JvmField var queueIndex = -1
    /**
     * Only read in this class, never changed here. It starts as OFF.
     */
    private var repeatMode = RepeatMode.OFF

    /**
     * Order matters: listeners and loops are set up before the saved queue is restored. Restoring
     * only publishes state and loads nothing into the player.
     */
    init {
        player.addListener(
            object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    _state.value = _state.value.copy(isPlaying = isPlaying)
                }

                // isLoading is true only while the player is buffering. READY clears endHandled so
                // the next end of this item can be handled again.
                override fun onPlaybackStateChanged(playbackState: Int) {
                    _state.value = _state.value.copy(
                        isLoading = playbackState == Player.STATE_BUFFERING,
                    )
                    if (playbackState == Player.STATE_READY) endHandled = false
                    if (playbackState == Player.STATE_ENDED) {
                        onPlaybackEnded()
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    val msg = error.message
                    // The player stops after an error. togglePlayPause then sees STATE_IDLE and
                    // reloads the track through startTrack with a freshly resolved stream.
                    _state.value = _state.value.copy(isLoading = false, error = msg)
                }

                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                    val mediaId = mediaItem?.mediaId
                    // A mediaId that holds a queue index as text is used only while it points
                    // inside the current queue, so a stale id never moves queueIndex out of range.
                    // loadAudioSource sets none, so queueIndex stands.
                    val targetIndex = mediaId?.trim()?.toIntOrNull()?.takeIf { it in queue.indices }
                    // On a repeat transition the published track falls back to the one already
                    // shown, rather than to queue[queueIndex].
                    if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
                        if (targetIndex != null) queueIndex = targetIndex
                        _state.value = _state.value.copy(
                            current = mediaId?.toIntOrNull()?.let { idx ->
                                queue.getOrNull(idx) ?: _state.value.current
                            } ?: _state.value.current,
                            autoplayLoading = false,
                        )
                        schedulePrefetch()
                        return
                    }
                    if (targetIndex != null) queueIndex = targetIndex
                    // A non-numeric mediaId, or one outside the queue, falls back to the track at
                    // queueIndex. For example, mediaId "7" with a 5-track queue keeps queueIndex
                    // and shows queue[queueIndex].
                    val current = mediaId?.toIntOrNull()?.let { idx ->
                        queue.getOrNull(idx)
                    } ?: queue.getOrNull(queueIndex)
                    _state.value = _state.value.copy(
                        current = current,
                        autoplayLoading = false,
                    )
                    schedulePrefetch()
                }

                override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
                    // Stream metadata can correct the title and artist of a track that is not
                    // cached. A blank title is ignored, a blank artist becomes "Unknown artist",
                    // and an unchanged pair emits nothing.
                    val title = mediaMetadata.title?.toString()?.takeIf { it.isNotBlank() } ?: return
                    val artist = mediaMetadata.artist?.toString()?.takeIf { it.isNotBlank() } ?: "Unknown artist"
                    val current = _state.value.current ?: return
                    if (current.isCached || title == current.title && artist == current.artist) return
                    _state.value = _state.value.copy(
                        current = current.copy(title = title, artist = artist),
                    )
                }

                // A new timeline can change what comes next, so the prefetch is started again for
                // the current index.
                override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                    schedulePrefetch()
                }
            },
        )

        // PlaybackEventListener gets the same player events. It can also call onPlaybackEnded, and
        // endHandled makes sure only the first report counts.
        player.addListener(PlaybackEventListener(this))
        // Publishes the sleep time left and saves the queue every 15 s while playing.
        progressJob = scope.launch { pollProgress(this@PlaybackController) }

        // Publishes position, duration and bitrate every 120 ms for as long as the scope is
        // active.
        scope.launch {
            while (isActive) {
                val current = _state.value.current
                // While nothing is loaded the published position stays, so a restored resume
                // position is kept.
                val pos = if (player.mediaItemCount > 0) player.currentPosition else _state.value.positionMs
                // An unknown player duration is not positive, so the track's own durationMs is
                // used instead, and 0 if there is no track.
                val duration = if (player.duration > 0) {
                    player.duration
                } else {
                    current?.durationMs ?: 0L
                }

                // Streamed tracks are treated as ended 80 ms before their duration, without
                // waiting for STATE_ENDED. For example, duration 200000 and position 199930 ends
                // the track. The endHandled guard stops the following ticks from ending it again.
                if (current != null && !current.isCached && duration > 0 && pos >= duration - 80L) {
                    onPlaybackEnded()
                }

                _state.value = _state.value.copy(
                    positionMs = pos,
                    durationMs = duration,
                    streamBitrateKbps = resolvedBitrate,
                )
                delay(120)
            }
        }

        // Restore the saved queue and resume position.
        val prefs: SharedPreferences = queueStorage.prefs
        // The saved queue is a JSON array. Entries that are not objects, or that parseTrack
        // rejects, are skipped. Any exception while parsing leaves savedTracks null, so nothing is
        // restored.
        val savedJson = prefs.getString("queue", null)
        if (savedJson != null) {
            val savedTracks = runCatching {
                val array = JSONArray(savedJson)
                val tracks = ArrayList<Track>(array.length())
                for (position in 0 until array.length()) {
                    val item = array.optJSONObject(position) ?: continue
                    QueueStorage.parseTrack(item)?.let { tracks.add(it) }
                }
                tracks
            }.getOrNull()
            if (savedTracks != null && savedTracks.isNotEmpty()) {
                // A saved index outside the list is clamped. For example, index 7 with 5 saved
                // tracks gives index 4.
                val savedIndex = prefs.getInt("index", 0).coerceIn(0, savedTracks.lastIndex)
                val savedPosition = prefs.getLong("position", 0L).coerceAtLeast(0L)
                val track = savedTracks.getOrNull(savedIndex)
                if (track != null) {
                    queue = savedTracks
                    queueIndex = savedIndex
                    val duration = track.durationMs.coerceAtLeast(0L)
                    val resume = savedPosition.coerceIn(0L, duration)
                    // A resume point within 3 s of the end restarts the track. For example,
                    // duration 180000 and saved position 178500 gives 0. With a duration of 0,
                    // coerceIn already forces 0.
                    val safeResume = if (duration > 0 && resume >= duration - 3_000L) 0L else resume
                    // Replaces the whole state, so flags such as error or sleepRemainingMs go back
                    // to their defaults.
                    _state.value = PlaybackState(
                        current = track,
                        queue = queue,
                        positionMs = safeResume,
                        durationMs = track.durationMs,
                    )
                }
            }
        }
    }

    /**
     * Appends the tracks and jumps to the first new one. For example, adding 2 tracks to a queue
     * of 3 starts index 3. An empty list changes nothing.
     */
    fun addToQueue(tracks: List<Track>) {
        if (tracks.isEmpty()) return
        val startIndex = queue.size
        queue = queue + tracks
        queueIndex = startIndex
        _state.value = _state.value.copy(
            queue = queue,
            error = null,
            autoplayLoading = false,
        )
        startTrack(startPosition = 0L)
    }

    /**
     * Moves or inserts track to index and keeps the same track playing. It returns false if track
     * is the current one. An empty queue starts playback with just this track.
     */
    fun insertTrack(track: Track, index: Int): Boolean {
        if (queue.isEmpty()) {
            playWithQueue(track, listOf(track))
            return true
        }
        val currentId = queue.getOrNull(queueIndex)?.id
        if (currentId == track.id) return false

        val items = queue.toMutableList()
        val existingIndex = items.indexOfFirst { it.id == track.id }
        if (existingIndex >= 0) items.removeAt(existingIndex)
        // The index is clamped against the size before removal. If the old copy sat before that
        // spot, one is taken off. For example, in [A,B,C,D] with A playing, inserting B at 4
        // removes index 1, uses 3 and gives [A,C,D,B].
        val safeInsertIndex = index.coerceIn(0, queue.size)
        val adjustedInsertIndex = if (existingIndex in 0 until safeInsertIndex) {
            safeInsertIndex - 1
        } else {
            safeInsertIndex
        }.coerceIn(0, items.size)
        items.add(adjustedInsertIndex, track)
        // queueIndex is found again by id because the removal and insertion can shift the playing
        // track.
        currentId?.let { id ->
            val newIndex = items.indexOfFirst { it.id == id }
            if (newIndex >= 0) queueIndex = newIndex
        }
        queue = items
        // An edit cancels any pending skip marker and any autoplay fetch that was started, so they
        // do not act on the changed queue.
        pendingSeek = null
        relatedJob?.cancel()
        relatedJob = null
        _state.value = _state.value.copy(queue = queue, autoplayLoading = false)
        saveQueue()
        // The prefetch target may have changed, but it is only restarted when an item is loaded.
        if (player.mediaItemCount > 0) schedulePrefetch()
        return true
    }

    /**
     * Returns false only if there is no next track, no wrap under repeat ALL and no autoplay. In
     * that case nothing changes except the cleared autoplay state.
     */
    fun playNext(): Boolean {
        // Cleared so the onPlaybackEnded call in the autoplay branch is not blocked by an earlier
        // end.
        endHandled = false
        relatedJob?.cancel()
        relatedJob = null
        _state.value = _state.value.copy(autoplayLoading = false)
        val resume = if (player.mediaItemCount > 0) player.currentPosition else 0L
        return when {
            queueIndex < queue.lastIndex -> {
                pendingSeek = SkippedTrack(resume.coerceAtLeast(0L), queueIndex)
                queueIndex++
                startTrack(0)
                true
            }
            // A single-track queue under repeat ALL falls through to the autoplay branch, so
            // skipping does not restart the same track.
            repeatMode == RepeatMode.ALL && queue.size > 1 -> {
                pendingSeek = SkippedTrack(resume.coerceAtLeast(0L), queueIndex)
                queueIndex = 0
                startTrack(0)
                true
            }
            preferences.autoplay.value -> {
                pendingSeek = SkippedTrack(resume.coerceAtLeast(0L), queueIndex)
                onPlaybackEnded()
                true
            }
            else -> false
        }
    }

    /**
     * Checks run in this order: the once-per-item guard, stop-after-current, stall retry, repeat
     * mode, moving to the next queued track, then autoplay recommendations.
     */
    fun onPlaybackEnded() {
        // The end of one loaded item is handled once: the progress loop, STATE_ENDED and
        // PlaybackEventListener all report it.
        if (endHandled) return
        endHandled = true
        // pendingSeek is set by playNext: a skip is no stall.
        val skipped = pendingSeek
        pendingSeek = null
        if (stopAfterCurrent) {
            stopAfterCurrent = false
            sleepTimerJob?.cancel()
            sleepTimerJob = null
            player.pause()
            _state.value = _state.value.copy(isPlaying = false, sleepRemainingMs = 0L, sleepAtEnd = false)
            return
        }
        val endedTrack = _state.value.current
        val duration = if (player.duration > 0L) player.duration else endedTrack?.durationMs ?: 0L
        val position = if (player.mediaItemCount > 0) player.currentPosition else 0L
        // Treated as a stall only if this end was not a skip, the track streams, it is longer than
        // 20 s, and it stopped after 1 s but more than 10 s before the end. For example, duration
        // 240000 and position 60000 retries from 60000.
        if (skipped == null && endedTrack != null && !endedTrack.isCached && duration > 20_000L &&
            position > 1_000L && position < duration - 10_000L
        ) {
            // Stream stopped well short of the end — retry it.
            if (stallRetries < 3) {
                stallRetries++
                forceRefresh = true
                // The cached URL is dropped so the retry resolves a new stream instead of reusing
                // the one that stalled.
                streamCache.remove(cacheKey(endedTrack))
                startTrack(startPosition = position)
            } else {
                player.pause()
                _state.value = _state.value.copy(
                    isPlaying = false,
                    error = "Playback stopped early. Tap play to try again.",
                )
            }
            return
        }

        // OFF falls through to the normal advance. ALL wraps to the start only from the last
        // index, and otherwise also falls through. ONE replays the loaded item without resolving
        // it again.
        when (repeatMode) {
            RepeatMode.OFF -> Unit
            RepeatMode.ALL -> {
                if (queueIndex >= queue.lastIndex) {
                    queueIndex = 0
                    startTrack(startPosition = 0)
                    return
                }
            }
            RepeatMode.ONE -> {
                player.seekTo(0)
                player.play()
                return
            }
        }

        if (queueIndex < queue.lastIndex) {
            queueIndex++
            startTrack(startPosition = 0)
            return
        }

        // Stops here if queueIndex points outside the queue.
        val endedBase = queue.getOrNull(queueIndex) ?: return
        if (!preferences.autoplay.value) {
            player.pause()
            _state.value = _state.value.copy(isPlaying = false)
            return
        }

        // Only one autoplay fetch runs at a time. A second end report while it runs does nothing.
        if (relatedJob?.isActive == true) return

        // Recommendations already in the queue are left out, and at most 15 are appended.
        val known = queue.mapTo(mutableSetOf()) { it.id }
        val cachedRecs = relatedCache[endedBase.id]
            ?.filter { it.id !in known }
            ?.distinctBy { it.id }
            ?.take(15)
            .orEmpty()
        if (cachedRecs.isNotEmpty()) {
            addToQueue(cachedRecs)
            return
        }

        // autoplayLoading is set before launching. The coroutine returns at once if a user action
        // cleared the flag before it ran.
        _state.value = _state.value.copy(autoplayLoading = true, error = null)
        relatedJob = scope.launch {
            if (!_state.value.autoplayLoading) return@launch

            // Cancellation is rethrown so that cancelling relatedJob (in playNext, previous,
            // insertTrack or playWithQueue) stops this fetch. Any other failure counts as no
            // results.
            val recs = try {
                fetchRelated(endedBase)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList()
            }
                .filter { it.id !in known }
                .distinctBy { it.id }
                .take(15)

            // Cleared before addToQueue so a later end can start a new fetch.
            relatedJob = null
            if (recs.isNotEmpty()) {
                addToQueue(recs)
                return@launch
            }

            player.pause()
            _state.value = _state.value.copy(
                isPlaying = false,
                isLoading = false,
                autoplayLoading = false,
                error = "No similar tracks found. Add to queue so playback can continue.",
            )
        }
    }

    /**
     * If newQueue does not contain track, the queue becomes just that track. The jobs are
     * cancelled first so a late autoplay or prefetch cannot act on the new queue.
     */
    fun playWithQueue(track: Track, newQueue: List<Track>) {
        currentTrackId = null
        pendingSeek = null
        relatedJob?.cancel()
        relatedJob = null
        prefetchJob?.cancel()
        prefetchJob = null

        _state.value = _state.value.copy(
            error = null,
            autoplayLoading = false,
        )

        queue = if (newQueue.any { it.id == track.id }) newQueue else listOf(track)
        queueIndex = queue.indexOfFirst { it.id == track.id }.takeIf { it >= 0 } ?: 0
        startTrack(startPosition = 0)
    }

    /**
     * From STATE_ENDED the item is replayed from 0 without resolving it again.
     */
    fun togglePlayPause() {
        endHandled = false
        if (player.playbackState == Player.STATE_ENDED) {
            player.seekTo(0)
            player.play()
            return
        }
        // If nothing is loaded, as after a restored queue, or the player stopped idle after an
        // error, playback starts at the kept position with a freshly resolved stream.
        if ((player.mediaItemCount == 0 || player.playbackState == Player.STATE_IDLE) && queue.isNotEmpty()) {
            startTrack(_state.value.positionMs)
            return
        }
        // Uses playWhenReady, so a player that is buffering counts as playing and is paused.
        if (player.playWhenReady) player.pause() else player.play()
    }

    /**
     * At index 0 without repeat ALL, this seeks to 0 inside the current item instead of changing
     * tracks.
     */
    fun previous() {
        relatedJob?.cancel()
        relatedJob = null
        _state.value = _state.value.copy(autoplayLoading = false)

        pendingSeek = null
        if (queueIndex > 0) {
            queueIndex--
            startTrack(startPosition = 0)
        } else if (repeatMode == RepeatMode.ALL && queue.size > 1) {
            queueIndex = queue.lastIndex
            startTrack(startPosition = 0)
        } else {
            player.seekTo(0)
        }
    }

    /**
     * Any call replaces the running timer and clears stop-after-current. The end is set by
     * wall-clock time, and the remaining time is published every second. For example, 30 minutes
     * publishes 1800000 ms first.
     */
    fun setSleepTimer(minutes: Int?) {
        sleepTimerJob?.cancel()
        sleepTimerJob = null
        stopAfterCurrent = false
        if (minutes == null || minutes <= 0) {
            sleepTimerEndMs = 0L
            _state.value = _state.value.copy(sleepRemainingMs = 0L, sleepAtEnd = false)
            return
        }
        val end = System.currentTimeMillis() + minutes * 60_000L
        sleepTimerEndMs = end
        _state.value = _state.value.copy(sleepRemainingMs = minutes * 60_000L, sleepAtEnd = false)
        sleepTimerJob = scope.launch {
            while (isActive) {
                val remaining = end - System.currentTimeMillis()
                if (remaining <= 0) {
                    player.pause()
                    sleepTimerEndMs = 0L
                    _state.value = _state.value.copy(isPlaying = false, sleepRemainingMs = 0L)
                    break
                }
                _state.value = _state.value.copy(sleepRemainingMs = remaining)
                delay(1_000)
            }
        }
    }

    /**
     * Does nothing when queueIndex is outside the queue. A stall retry restarts the same id, so
     * stallRetries and forceRefresh carry over to it.
     */
    fun startTrack(startPosition: Long) {
        val target = queue.getOrNull(queueIndex) ?: return
        if (currentTrackId != target.id) {
            currentTrackId = target.id
            seekCount = 0
            stallRetries = 0
            forceRefresh = false
            resolvedBitrate = 0
        }
        // Cancels the previous load so a slow resolve cannot load an earlier track after this one.
        positionJob?.cancel()
        positionJob = null
        prefetchJob?.cancel()
        prefetchJob = null

        _state.value = _state.value.copy(
            current = target,
            queue = queue,
            isLoading = true,
            error = null,
            positionMs = 0L,
            durationMs = target.durationMs,
        )

        // Failures to start PlaybackService are caught and ignored, and the load still goes ahead.
        runCatching {
            context.startService(Intent(context, PlaybackService::class.java))
        }
        // The queue is saved with the requested start position before the stream is resolved.
        queueStorage.save(queue, queueIndex, startPosition)
        positionJob = scope.launch {
            // Resolves the stream and sets the item with its title, artist and artwork.
            loadAudioSource(this@PlaybackController, target, startPosition)
        }
    }

    fun saveQueue() {
        if (queue.isEmpty()) return
        // Uses the live player position when an item is loaded, and otherwise the published one,
        // such as a restored resume point.
        val position = if (player.mediaItemCount > 0) player.currentPosition else _state.value.positionMs
        queueStorage.save(queue, queueIndex, position)
    }

    // -- Prefetch: resolve the next stream ahead of time so skips are instant. --

    private var positionJob: kotlinx.coroutines.Job? = null
    var prefetchJob: kotlinx.coroutines.Job? = null
    private var relatedJob: kotlinx.coroutines.Job? = null

    /**
     * Captures queueIndex when called, and each call cancels the previous prefetch.
     */
    fun schedulePrefetch() {
        val at = queueIndex
        prefetchJob?.cancel()
        prefetchJob = scope.launch {
            // A failed prefetch is ignored (ReloadTask).
            ReloadTask(this@PlaybackController, at)()
        }
    }

    /**
     * Resolves the stream of the next queued track unless it is cached and needs none. At the end
     * of the queue, with autoplay on, it resolves the first unseen recommendation instead. This
     * also fills relatedCache for onPlaybackEnded.
     */
    private suspend fun preloadAdjacent(index: Int) {
        queue.getOrNull(index + 1)?.let { next ->
            if (!next.isCached) fetchStream(next, force = false)
            return
        }

        // End of the queue: prefetch the first recommendation for autoplay.
        if (!preferences.autoplay.value) return
        val endedTrack = queue.getOrNull(index) ?: return
        val recs = fetchRelated(endedTrack)
        val known = queue.mapTo(mutableSetOf()) { it.id }
        recs.firstOrNull { it.id !in known }?.let { first ->
            if (!first.isCached) fetchStream(first, force = false)
        }
    }

    /**
     * Tracks with no streamUrl and no "local:" id use YoutubeSource.related. All others search by
     * title and artist, leaving out "Unknown artist". For example, title "Song" with artist
     * "Unknown artist" searches "Song", and a blank query returns an empty list.
     */
    suspend fun fetchRelated(track: Track): List<Track> {
        relatedCache[track.id]?.let { return it }
        val results = if (track.streamUrl.isNullOrBlank() && !track.id.startsWith("local:")) {
            withContext(Dispatchers.IO) {
                YoutubeSource.related(track.id, track.title, track.artist)
            }
        } else {
            val query = listOf(track.title, track.artist.takeIf { !it.equals("Unknown artist", ignoreCase = true) })
                .filterNotNull().filter { it.isNotBlank() }.joinToString(" ")
            if (query.isBlank()) {
                emptyList()
            } else {
                YoutubeSource.search(query, 25)
            }
        }
        // The track itself, and candidates with the same title in any letter case, are removed, as
        // are duplicate ids.
        val filtered = results.filter { candidate ->
            candidate.id != track.id &&
                !candidate.title.equals(track.title, ignoreCase = true)
        }.distinctBy { it.id }
        relatedCache[track.id] = filtered
        // Cap the cache, dropping the oldest entries.
        while (relatedCache.size > 8) {
            val eldest = relatedCache.keys.firstOrNull() ?: break
            relatedCache.remove(eldest)
        }
        return filtered
    }

    /**
     * Unless force is set, a cached source under 20 minutes old is reused. For example, one
     * resolved 19 minutes ago is returned and one resolved 21 minutes ago is fetched again. Forced
     * results are not cached.
     */
    suspend fun fetchStream(track: Track, force: Boolean): StreamSource {
        val key = cacheKey(track)
        if (!force) {
            streamCache[key]?.let { cached ->
                if (System.currentTimeMillis() - cached.resolvedAt < 20 * 60_000L) {
                    return cached.source
                }
            }
        }
        val source = withContext(Dispatchers.IO) {
            YoutubeSource.resolveStream(track, preferences.quality.value, force)
        }
        if (!force) {
            streamCache[key] = CachedSource(source, System.currentTimeMillis())
            while (streamCache.size > 12) {
                val eldest = streamCache.keys.firstOrNull() ?: break
                streamCache.remove(eldest)
            }
        }
        return source
    }

    /**
     * A stored streamUrl wins, then an existing local file, then a resolved stream.
     * resolvedBitrate is only updated on that last path.
     */
    suspend fun resolveUri(track: Track): android.net.Uri {
        track.streamUrl?.takeIf { it.isNotBlank() }?.let { return android.net.Uri.parse(it) }
        track.localPath?.takeIf { it.isNotBlank() }?.let { path ->
            val file = java.io.File(path)
            if (file.exists()) return android.net.Uri.fromFile(File(path))
            // Local files have nothing to fall back to.
            if (!track.streamUrl.isNullOrBlank() || track.id.startsWith("local:")) {
                throw java.io.IOException("This file is no longer on your device.")
            }
            // YouTube track whose saved copy is missing: stream it instead.
        }
        val source = fetchStream(track, force = forceRefresh)
        resolvedBitrate = source.bitrate
        return android.net.Uri.parse(source.url)
    }

    /**
     * The quality's enum name is part of the key, so changing quality misses entries stored under
     * the old one.
     */
    fun cacheKey(track: Track): String {
        val quality = preferences.quality.value
        return "${track.id}@${quality.name}"
    }

    // -- The names the view model, the helpers, the Java listener and ClearAppData call. --

    fun play(track: Track) = playWithQueue(track, listOf(track))

    fun insert(track: Track, index: Int) = insertTrack(track, index)

    fun playPrevious() = previous()

    fun saveQueueState() = saveQueue()

    /** The sleep timer in minutes; null or 0 turns it off. */
    fun start(minutes: Int?) = setSleepTimer(minutes)

    /**
     * Publishes the new position at once instead of waiting for the next 120 ms tick.
     */
    fun seekTo(positionMs: Long) {
        player.seekTo(positionMs)
        _state.value = _state.value.copy(positionMs = positionMs)
    }

    /** The wait before a stream retry: 1, 2, 3 s after each retry (PlaybackEventListener). */
    val delaySeconds: Int get() = seekCount

    /**
     * Writes queueIndex directly, without starting a track or updating state.
     */
    var currentIndex: Int
        get() = queueIndex
        set(value) { queueIndex = value }

    /** Start radio: appends related tracks and keeps the current one playing. */
    suspend fun loadRadio(track: Track) {
        // Appends up to 15 unseen recommendations and leaves queueIndex and the playing item as
        // they are. On failure or no results, only the error is set.
        val known = queue.mapTo(mutableSetOf()) { it.id }
        val recs = try {
            fetchRelated(track)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }.filter { it.id !in known }.distinctBy { it.id }.take(15)
        if (recs.isEmpty()) {
            _state.value = _state.value.copy(error = "Autoplay couldn't find more songs right now.")
            return
        }
        queue = queue + recs
        _state.value = _state.value.copy(queue = queue)
        saveQueue()
        schedulePrefetch()
    }

    var loadJob: Job?
        get() = positionJob
        set(value) { positionJob = value }
    var sleepJob: Job?
        get() = sleepTimerJob
        set(value) { sleepTimerJob = value }
    var sleepEndsAt: Long
        get() = sleepTimerEndMs
        set(value) { sleepTimerEndMs = value }
    var sleepAfterTrack: Boolean
        get() = stopAfterCurrent
        set(value) { stopAfterCurrent = value }
    /**
     * Reports TIMER for both a running timer and stop-after-current. Setting any value other than
     * OFF has no effect.
     */
    var sleepMode: SleepMode
        get() = if (stopAfterCurrent || sleepTimerEndMs > 0L) SleepMode.TIMER else SleepMode.OFF
        set(value) { if (value == SleepMode.OFF) setSleepTimer(null) }
    var shuffle = false
    /**
     * The setter writes both stallRetries and seekCount.
     */
    var retryCount: Int
        get() = stallRetries
        set(value) {
            stallRetries = value
            seekCount = value
        }
    var currentUrl: String?
        get() = currentTrackId
        set(value) { currentTrackId = value }
    val resolvedUrls get() = streamCache
    val prefetched get() = relatedCache
    val storage get() = queueStorage
    val mutableState get() = _state

    companion object {
        @JvmStatic
        suspend fun resolveUri(controller: PlaybackController, track: Track) = controller.resolveUri(track)

        @JvmStatic
        suspend fun preloadAdjacent(controller: PlaybackController, index: Int) = controller.preloadAdjacent(index)
    }
}
