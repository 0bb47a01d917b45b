/*
 * Gives Kotlin code a named-argument way to build and change the player snapshot that the Java UI
 * reads as PlayerUiState. The alias makes both names refer to one type. The factory supplies
 * defaults for every field, and copy keeps every field not named. Both go through the same
 * twelve-argument PlayerUiState constructor in the same order.
 */
package app.playback

import model.Track

/** The player snapshot the controller publishes: the Java UI's PlayerUiState. */
typealias PlaybackState = PlayerUiState

/**
 * With every parameter defaulted, PlaybackState() is the idle state: nothing current, empty queue,
 * not playing, repeat OFF, all times and the bitrate 0.
 */
fun PlaybackState(
    current: Track? = null,
    queue: List<Track> = emptyList(),
    isPlaying: Boolean = false,
    isLoading: Boolean = false,
    autoplayLoading: Boolean = false,
    error: String? = null,
    positionMs: Long = 0L,
    durationMs: Long = 0L,
    repeatMode: RepeatMode = RepeatMode.OFF,
    sleepRemainingMs: Long = 0L,
    sleepAtEnd: Boolean = false,
    streamBitrateKbps: Int = 0,
): PlaybackState = PlayerUiState(
    current, queue, isPlaying, isLoading, autoplayLoading, error, positionMs, durationMs,
    repeatMode, sleepRemainingMs, sleepAtEnd, streamBitrateKbps,
)

/**
 * Works like a data-class copy. state.copy(isPlaying = true) returns a new PlayerUiState equal to
 * state except isPlaying. queue is cast because PlayerUiState exposes it without an element type.
 */
@Suppress("UNCHECKED_CAST")
fun PlaybackState.copy(
    current: Track? = this.current,
    queue: List<Track> = this.queue as List<Track>,
    isPlaying: Boolean = this.isPlaying,
    isLoading: Boolean = this.isLoading,
    autoplayLoading: Boolean = this.autoplayLoading,
    error: String? = this.error,
    positionMs: Long = this.positionMs,
    durationMs: Long = this.durationMs,
    repeatMode: RepeatMode = this.repeatMode,
    sleepRemainingMs: Long = this.sleepRemainingMs,
    sleepAtEnd: Boolean = this.sleepAtEnd,
    streamBitrateKbps: Int = this.streamBitrateKbps,
): PlaybackState = PlayerUiState(
    current, queue, isPlaying, isLoading, autoplayLoading, error, positionMs, durationMs,
    repeatMode, sleepRemainingMs, sleepAtEnd, streamBitrateKbps,
)
