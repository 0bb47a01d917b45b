/*
 * Turns player callbacks into updates of a PlaybackController's playbackState and queue. E handles
 * a playback error. A read past the end ends playback; otherwise the code is logged by name and
 * the first matching step runs: drop an uncached track's streamCache entry and hand on the
 * position while seekCount is below 3, move past a missing or forbidden file, or store a
 * user-facing message. T writes the playing flag and saves the queue whenever that flag is false.
 * d reports each newly ready track once to trackListener, refreshes buffering and duration, and
 * ends playback on STATE_ENDED.
 */
package app.playback;

import android.util.Log;

import events.TrackListener;
import model.Track;
import p1.O_2;
import p1.U_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

public final class PlaybackEventListener implements U_2 {

    /**
     * Every callback reads and writes this controller's fields, so all three share its state.
     */
    public final PlaybackController controller;

    public PlaybackEventListener(PlaybackController playbackController) {
        this.controller = playbackController;
    }

    @Override // p1.U_2
    public final void E(O_2 error) {
        final PlaybackController controller = this.controller;
        Intrinsics.checkNotNullParameter(error, "error");
        // The current track is read first and may be null. Each later branch that uses it checks
        // for null.
        Track track = controller.playbackState.getValue().current;
        final int errorCode = error.j;
        // A read beyond the end of the data is handled as the end of the track: onPlaybackEnded
        // runs, and nothing is logged, retried or shown.
        if (errorCode == PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE) {
            controller.onPlaybackEnded();
            return;
        }
        String message;
        String errorCodeName;
        // The name chosen here only feeds the log line. Every decision below compares errorCode
        // itself.
        switch (errorCode) {
            case -110:
                errorCodeName = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                break;
            case -109:
                errorCodeName = "ERROR_CODE_END_OF_PLAYLIST";
                break;
            case -108:
                errorCodeName = "ERROR_CODE_SETUP_REQUIRED";
                break;
            case -107:
                errorCodeName = "ERROR_CODE_SKIP_LIMIT_REACHED";
                break;
            case -106:
                errorCodeName = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                break;
            case -105:
                errorCodeName = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                break;
            case -104:
                errorCodeName = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                break;
            case -103:
                errorCodeName = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                break;
            case -102:
                errorCodeName = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                break;
            case -100:
                errorCodeName = "ERROR_CODE_DISCONNECTED";
                break;
            case -6:
                errorCodeName = "ERROR_CODE_NOT_SUPPORTED";
                break;
            case -4:
                errorCodeName = "ERROR_CODE_PERMISSION_DENIED";
                break;
            case -3:
                errorCodeName = "ERROR_CODE_BAD_VALUE";
                break;
            case -2:
                errorCodeName = "ERROR_CODE_INVALID_STATE";
                break;
            case 1000:
                errorCodeName = "ERROR_CODE_UNSPECIFIED";
                break;
            case 1001:
                errorCodeName = "ERROR_CODE_REMOTE_ERROR";
                break;
            case 1002:
                errorCodeName = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                break;
            case 1003:
                errorCodeName = "ERROR_CODE_TIMEOUT";
                break;
            case 1004:
                errorCodeName = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                break;
            case 2000:
                errorCodeName = "ERROR_CODE_IO_UNSPECIFIED";
                break;
            case 2001:
                errorCodeName = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                break;
            case 2002:
                errorCodeName = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                break;
            case 2003:
                errorCodeName = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                break;
            case 2004:
                errorCodeName = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                break;
            case 2005:
                errorCodeName = "ERROR_CODE_IO_FILE_NOT_FOUND";
                break;
            case 2006:
                errorCodeName = "ERROR_CODE_IO_NO_PERMISSION";
                break;
            case 2007:
                errorCodeName = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                break;
            case 2008:
                errorCodeName = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                break;
            case 3001:
                errorCodeName = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                break;
            case 3002:
                errorCodeName = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                break;
            case 3003:
                errorCodeName = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                break;
            case 3004:
                errorCodeName = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                break;
            case 4001:
                errorCodeName = "ERROR_CODE_DECODER_INIT_FAILED";
                break;
            case 4002:
                errorCodeName = "ERROR_CODE_DECODER_QUERY_FAILED";
                break;
            case 4003:
                errorCodeName = "ERROR_CODE_DECODING_FAILED";
                break;
            case 4004:
                errorCodeName = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                break;
            case 4005:
                errorCodeName = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                break;
            case 4006:
                errorCodeName = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                break;
            case 5001:
                errorCodeName = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                break;
            case 5002:
                errorCodeName = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                break;
            case 5003:
                errorCodeName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                break;
            case 5004:
                errorCodeName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                break;
            case 6000:
                errorCodeName = "ERROR_CODE_DRM_UNSPECIFIED";
                break;
            case 6001:
                errorCodeName = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                break;
            case 6002:
                errorCodeName = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                break;
            case 6003:
                errorCodeName = "ERROR_CODE_DRM_CONTENT_ERROR";
                break;
            case 6004:
                errorCodeName = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                break;
            case 6005:
                errorCodeName = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                break;
            case 6006:
                errorCodeName = "ERROR_CODE_DRM_SYSTEM_ERROR";
                break;
            case 6007:
                errorCodeName = "ERROR_CODE_DRM_DEVICE_REVOKED";
                break;
            case 6008:
                errorCodeName = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                break;
            case 7000:
                errorCodeName = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                break;
            case 7001:
                errorCodeName = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                break;
            default:
                // Unlisted codes at or above CUSTOM_ERROR_CODE_BASE are labelled custom. Any other
                // unlisted code, such as 0 or -1, is labelled invalid.
                errorCodeName = errorCode >= PlaybackException.CUSTOM_ERROR_CODE_BASE ? "custom error code" : "invalid error code";
                break;
        }
        // With no current track the id is logged as null. Passing error as the last argument adds
        // its stack trace to the log.
        Log.w("WelmeVelPlayback", "Playback error " + errorCodeName + " (" + errorCode + ") for " + (track != null ? track.id : null), error);
        w1.w_2 player = controller.player;
        int itemCount = player.E();
        k4.U_2 playbackStateFlow = controller.playbackState;
        // When player.E() is above zero, the position is player.z() clamped to at least 0, so -5
        // becomes 0. Otherwise the positionMs already stored in the UI state is kept.
        final long positionMs = itemCount > 0 ? RangesKt.coerceAtLeast(player.z(), 0L) : ((PlayerUiState) playbackStateFlow.getValue()).positionMs;
        final m4.c_2 scope = controller.scope;
        // Any code that reaches here takes this branch, network or not, if the track is uncached
        // and seekCount is 0, 1 or 2. The third pass raises the count to 3, and after that errors
        // go to the later branches.
        if (track != null && !track.isCached() && controller.seekCount < 3) {
            controller.seekCount++;
            // The entry under cacheKey(track) is removed first. Then a DelayedValueUpdate carrying
            // positionMs and the controller is handed to h4.x_2.t with scope, and the method
            // returns without setting any message.
            controller.streamCache.remove(controller.cacheKey(track));
            h4.x_2.t(scope, null, null, new DelayedValueUpdate(positionMs, null, controller), 3);
            return;
        }
        // Code 2005 (file not found) or 2006 (no permission) advances queueIndex. This happens
        // only while queueIndex is below CollectionsKt.getLastIndex(queue); otherwise the error is shown.
        if (track != null && (errorCode == PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND || errorCode == PlaybackException.ERROR_CODE_IO_NO_PERMISSION) && controller.queueIndex < CollectionsKt.getLastIndex(controller.queue)) {
            // Cached tracks arrive here, as do uncached ones once seekCount reaches 3. With five
            // queued tracks the last index is 4, so queueIndex 3 moves to 4, while queueIndex 4
            // falls through to the message.
            controller.queueIndex++;
            // Only queueIndex changes here. ResetSleepTimerCoroutine for the controller is then
            // handed to h4.x_2.t with scope, and no message is stored.
            h4.x_2.t(scope, null, null, new ResetSleepTimerCoroutine(controller, null), 3);
            return;
        }
        PlayerUiState value = (PlayerUiState) playbackStateFlow.getValue();
        // Connection failure or timeout gives the network text, and a bad HTTP status gives the
        // refused-stream text. Any other code uses the exception message, or "Playback failed"
        // when that is null.
        if (errorCode != PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED && errorCode != PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT) {
            if (errorCode != PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS) {
                message = error.getMessage();
                if (message == null) {
                    message = "Playback failed";
                }
                // A message matched by StringsKt.contains against "source error" (third argument true) is
                // replaced with a retry hint.
                if (StringsKt.contains(message, "source error", true)) {
                    message = "Source error. Tap play to try again; a fresh stream is resolved each time.";
                }
            } else {
                message = "YouTube refused the audio stream. Tap play to try again.";
            }
        } else {
            message = "Network error. Check your connection and tap play.";
        }
        // The chosen message is placed in a copy of value, and that copy is passed to k with a
        // null first argument.
        PlayerUiState newState = PlayerUiState.copy$default(value, null, null, false, false, false, message, 0L, 0L, null, 0L, false, 2003);
        // getClass() throws NullPointerException if playbackStateFlow is null, and its result is
        // discarded.
        playbackStateFlow.getClass();
        playbackStateFlow.k(null, newState);
    }

    @Override // p1.U_2
    public final void T(boolean isPlaying) {
        PlaybackController playbackController = this.controller;
        k4.U_2 playbackStateFlow = playbackController.playbackState;
        // Every call copies the current state with isPlaying set, whether the flag rose or fell.
        PlayerUiState newState = PlayerUiState.copy$default((PlayerUiState) playbackStateFlow.getValue(), null, null, isPlaying, false, false, null, 0L, 0L, null, 0L, false, 2043);
        playbackStateFlow.getClass();
        playbackStateFlow.k(null, newState);
        // saveQueueState runs on each call with isPlaying false, repeated calls included, and
        // never when it is true.
        if (!isPlaying) {
            playbackController.saveQueueState();
        }
    }

    @Override // p1.U_2
    public final void d(int state) {
        PlaybackController playbackController = this.controller;
        // Only Player.STATE_BUFFERING, STATE_READY and STATE_ENDED get special handling. Any other
        // state only refreshes the buffering flag and the duration.
        if (state == Player.STATE_READY) {
            Track track = playbackController.playbackState.getValue().current;
            // lastStartedTrackId holds the id of the last track reported. A track is therefore
            // reported once, until a different id reaches state 3.
            if (track != null && !Intrinsics.areEqual(playbackController.lastStartedTrackId, track.id)) {
                playbackController.lastStartedTrackId = track.id;
                // lastStartedTrackId is set even when trackListener is null, so a listener
                // attached later is not told about the track already playing.
                TrackListener trackListener = playbackController.trackListener;
                if (trackListener != null) {
                    trackListener.onTrackStarted(track);
                }
            }
        }
        k4.U_2 playbackStateFlow = playbackController.playbackState;
        PlayerUiState value = (PlayerUiState) playbackStateFlow.getValue();
        w1.w_2 player = playbackController.player;
        long durationMs;
        // Duration prefers a positive player.a0(), else the current track's durationMs, or 0 with
        // no track. For example, an a0() of 0 and a track durationMs of 180000 gives 180000.
        if (player.a0() > 0L) {
            durationMs = player.a0();
        } else {
            Track current = playbackController.playbackState.getValue().current;
            durationMs = current != null ? current.durationMs : 0L;
        }
        // The buffering flag passed here is true only for STATE_BUFFERING, so READY, ENDED or any
        // other state clears it.
        PlayerUiState newState = PlayerUiState.copy$default(value, null, null, false, state == Player.STATE_BUFFERING, false, null, 0L, durationMs, null, 0L, false, 1911);
        playbackStateFlow.getClass();
        playbackStateFlow.k(null, newState);
        // onPlaybackEnded runs after the new state is passed to k, so the refreshed duration is
        // already in place when it starts.
        if (state == Player.STATE_ENDED) {
            playbackController.onPlaybackEnded();
        }
    }
}
