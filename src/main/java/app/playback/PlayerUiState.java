/*
 * An immutable snapshot of the player screen: current track, queue, play and loading flags, error
 * text, position and duration, repeat mode, sleep timer and stream bitrate. Changes are made by
 * building a new instance through copy$default, whose mask chooses which fields keep their old
 * values. equals, hashCode and toString cover eleven fields and leave out streamBitrateKbps. Two
 * states that differ only in bitrate therefore compare equal.
 */
package app.playback;

import model.Track;


import m.MathUtils;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class PlayerUiState {
    /**
     * Null means no track. equals goes through Intrinsics.areEqual and hashCode counts a null
     * track as 0.
     */
    public final Track current;
    public final List queue;
    public final boolean isPlaying;
    public final boolean isLoading;
    public final boolean autoplayLoading;
    /**
     * Null when there is no error. hashCode counts null as 0.
     */
    public final String error;
    public final long positionMs;
    public final long durationMs;
    public final RepeatMode repeatMode;
    public final long sleepRemainingMs;
    public final boolean sleepAtEnd;
    /**
     * Left out of equality and hashing. copy$default always resets it to 0, because it builds
     * through the eleven-argument constructor.
     */
    public final int streamBitrateKbps;

    public PlayerUiState(Track track, List queue, boolean isPlaying, boolean isLoading, boolean autoplayLoading, String error, long positionMs, long durationMs, RepeatMode repeatMode, long sleepRemainingMs, boolean sleepAtEnd) {
        // Delegates to the full constructor with streamBitrateKbps set to 0.
        this(track, queue, isPlaying, isLoading, autoplayLoading, error, positionMs, durationMs, repeatMode, sleepRemainingMs, sleepAtEnd, 0);
    }

    public PlayerUiState(Track track, List queue, boolean isPlaying, boolean isLoading, boolean autoplayLoading, String error, long positionMs, long durationMs, RepeatMode repeatMode, long sleepRemainingMs, boolean sleepAtEnd, int streamBitrateKbps) {
        // Only queue and repeatMode go through Intrinsics.checkNotNullParameter; track and error are stored as given.
        Intrinsics.checkNotNullParameter(queue, "queue");
        Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
        this.current = track;
        this.queue = queue;
        this.isPlaying = isPlaying;
        this.isLoading = isLoading;
        this.autoplayLoading = autoplayLoading;
        this.error = error;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.repeatMode = repeatMode;
        this.sleepRemainingMs = sleepRemainingMs;
        this.sleepAtEnd = sleepAtEnd;
        this.streamBitrateKbps = streamBitrateKbps;
    }

    /**
     * Mask bits 1, 2, 64 and 128 swap track, queue, position and duration for null, EmptyList.INSTANCE, 0
     * and 0; every other field takes its default, with repeat OFF. Mask 3 keeps only the given
     * position and duration.
     */
    public PlayerUiState(Track track, List queue, long positionMs, long durationMs, int mask) {
        // Example: mask 195 (1+2+64+128) drops all four arguments and gives an all-default state
        // with a null track, an empty queue and zero position and duration.
        this((mask & 1) != 0 ? null : track, (mask & 2) != 0 ? EmptyList.INSTANCE : queue, false, false, false, null, (mask & 64) != 0 ? 0L : positionMs, (mask & 128) != 0 ? 0L : durationMs, RepeatMode.OFF, 0L, false);
    }

    /**
     * A set bit keeps the old value and a clear bit takes the argument. Bits 1 through 1024 map to
     * current through sleepAtEnd in declaration order. Example: mask 2043, which is all eleven
     * bits except 4, keeps everything except isPlaying, which comes from isPlayingArg.
     */
    public static PlayerUiState copy$default(PlayerUiState playerUiState, Track track, List list, boolean isPlayingArg, boolean isLoadingArg, boolean autoplayLoadingArg, String errorArg, long positionArg, long durationArg, RepeatMode repeatModeArg, long sleepRemainingArg, boolean sleepAtEndArg, int mask) {
        Track newCurrent = (mask & 1) != 0 ? playerUiState.current : track;
        List queue = (mask & 2) != 0 ? playerUiState.queue : list;
        boolean isPlaying = (mask & 4) != 0 ? playerUiState.isPlaying : isPlayingArg;
        boolean isLoading = (mask & 8) != 0 ? playerUiState.isLoading : isLoadingArg;
        boolean autoplayLoading = (mask & 16) != 0 ? playerUiState.autoplayLoading : autoplayLoadingArg;
        String error = (mask & 32) != 0 ? playerUiState.error : errorArg;
        long positionMs = (mask & 64) != 0 ? playerUiState.positionMs : positionArg;
        long durationMs = (mask & 128) != 0 ? playerUiState.durationMs : durationArg;
        RepeatMode newRepeatMode = (mask & 256) != 0 ? playerUiState.repeatMode : repeatModeArg;
        long sleepRemainingMs = (mask & 512) != 0 ? playerUiState.sleepRemainingMs : sleepRemainingArg;
        boolean sleepAtEnd = (mask & 1024) != 0 ? playerUiState.sleepAtEnd : sleepAtEndArg;
        // Throws NullPointerException for a null source state, even when the mask reads none of
        // its fields (mask 0).
        playerUiState.getClass();
        // A null queue or repeat-mode argument whose keep bit is clear fails here, with the
        // parameter name in the message.
        Intrinsics.checkNotNullParameter(queue, "queue");
        Intrinsics.checkNotNullParameter(newRepeatMode, "repeatMode");
        // streamBitrateKbps is not carried over, so the copy has bitrate 0.
        return new PlayerUiState(newCurrent, queue, isPlaying, isLoading, autoplayLoading, error, positionMs, durationMs, newRepeatMode, sleepRemainingMs, sleepAtEnd);
    }

    public final Track getCurrent() {
        return this.current;
    }

    public final long getSleepRemainingMs() {
        return this.sleepRemainingMs;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. repeatMode is
     * compared by reference, which is exact for enum constants.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerUiState)) {
            return false;
        }
        PlayerUiState playerUiState = (PlayerUiState) other;
        if (!Intrinsics.areEqual(this.current, playerUiState.current)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queue, playerUiState.queue)) {
            return false;
        }
        if (this.isPlaying != playerUiState.isPlaying) {
            return false;
        }
        if (this.isLoading != playerUiState.isLoading) {
            return false;
        }
        if (this.autoplayLoading != playerUiState.autoplayLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, playerUiState.error)) {
            return false;
        }
        if (this.positionMs != playerUiState.positionMs) {
            return false;
        }
        if (this.durationMs != playerUiState.durationMs) {
            return false;
        }
        if (this.repeatMode != playerUiState.repeatMode) {
            return false;
        }
        if (this.sleepRemainingMs != playerUiState.sleepRemainingMs) {
            return false;
        }
        return this.sleepAtEnd == playerUiState.sleepAtEnd;
    }

    public final int hashCode() {
        Track track = this.current;
        // Folds the fields in the same order that equals compares them, using multiplier 31. Any
        // change to equals must be mirrored here to keep equal states hashing alike.
        int c = MathUtils.c(MathUtils.c(MathUtils.c((this.queue.hashCode() + ((track == null ? 0 : track.hashCode()) * 31)) * 31, 31, this.isPlaying), 31, this.isLoading), 31, this.autoplayLoading);
        String errorText = this.error;
        return Boolean.hashCode(this.sleepAtEnd) + MathUtils.b((this.repeatMode.hashCode() + MathUtils.b(MathUtils.b((c + (errorText != null ? errorText.hashCode() : 0)) * 31, 31, this.positionMs), 31, this.durationMs)) * 31, 31, this.sleepRemainingMs);
    }

    public final String toString() {
        return "PlayerUiState(current=" + this.current + ", queue=" + this.queue + ", isPlaying=" + this.isPlaying + ", isLoading=" + this.isLoading + ", autoplayLoading=" + this.autoplayLoading + ", error=" + this.error + ", positionMs=" + this.positionMs + ", durationMs=" + this.durationMs + ", repeatMode=" + this.repeatMode + ", sleepRemainingMs=" + this.sleepRemainingMs + ", sleepAtEnd=" + this.sleepAtEnd + ")";
    }
}
