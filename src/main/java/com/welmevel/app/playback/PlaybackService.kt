/*
 * Builds a media3 session over the shared controller's player and keeps it alive in the
 * background. The session's callback accepts a "like" command, and its notification comes from a
 * custom provider. onCreate sets the controller first, then the provider, the session and its
 * registration, and finally launches two coroutines that feed the service state. e() turns the
 * current track and the saved ids in s into the like button, and a like command toggles that track
 * in the store. onDestroy stops the coroutines before it releases the session.
 */
package com.welmevel.app.playback

import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.media3.common.Player
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionError
import androidx.media3.session.SessionResult
import app.playback.PlaybackController
import app.playback.observeServiceState
import app.playback.startPlayback
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.welmevel.app.R
import com.welmevel.app.WelmeVelApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import store.PlaybackStore
import t2.PlaybackController as SessionHolder

/**
 * Background playback: a media3 session on the controller's player, with its media notification on
 * the "playback" channel. The session's custom layout is one like button that follows whether the
 * current track is saved.
 */
class PlaybackService : MediaSessionService() {
    /** Ids of the saved tracks (PlaybackQueueCollector kind 0). */
    @JvmField var s: Set<String> = emptySet()

    /** The session (PlaybackQueueCollector sets its custom layout). */
    @JvmField var q: SessionHolder? = null

    /**
     * SupervisorJob keeps one failed launch from cancelling the other. Main.immediate runs the
     * work at once when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private lateinit var controller: PlaybackController

    /**
     * The controller is assigned before the session is built, because both the session and e()
     * read it.
     */
    override fun onCreate() {
        super.onCreate()
        val container = (application as WelmeVelApp).container
        controller = container.player
        // The provider is set before addSession, so the session's notification is built by it.
        setMediaNotificationProvider(NotificationProvider())
        q = SessionHolder(MediaSession.Builder(this, controller.player).setCallback(LikeCallback(container.library)).build())
        addSession(q!!.session)
        scope.launch { startPlayback(container.library, this@PlaybackService) }
        scope.launch { observeServiceState(controller, this@PlaybackService) }
    }

    /**
     * Every controller gets the same session; after onDestroy this is null.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = q?.session

    /** The custom layout: like or unlike the current track. */
    @Suppress("DEPRECATION")
    fun e(): List<CommandButton> {
        // With no current track the id is null and is never in s, so the button shows "Like".
        val liked = controller.state.value.current?.id in s
        return listOf(
            CommandButton.Builder()
                .setDisplayName(if (liked) "Unlike" else "Like")
                .setIconResId(if (liked) R.drawable.ic_liked else R.drawable.ic_not_liked)
                .setSessionCommand(SessionCommand("like", Bundle.EMPTY))
                .build(),
        )
    }

    /**
     * The scope is cancelled first so no launched job touches the session after it is released. q
     * is nulled so that onGetSession then returns null.
     */
    override fun onDestroy() {
        scope.cancel()
        q?.session?.release()
        q = null
        super.onDestroy()
    }

    /** Lets controllers send the like command, which saves the current track or takes it out of the saved ones. */
    private inner class LikeCallback(private val store: PlaybackStore) : MediaSession.Callback {
        /**
         * Adds "like" to the default commands; without it, a controller cannot send the button's
         * command.
         */
        override fun onConnect(session: MediaSession, controller: MediaSession.ControllerInfo): MediaSession.ConnectionResult =
            MediaSession.ConnectionResult.AcceptedResultBuilder(session)
                .setAvailableSessionCommands(
                    MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS.buildUpon().add(SessionCommand("like", Bundle.EMPTY)).build(),
                )
                .build()

        override fun onCustomCommand(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            customCommand: SessionCommand,
            args: Bundle,
        ): ListenableFuture<SessionResult> {
            // The current track is read when the command arrives, not when the button was built.
            val track = this@PlaybackService.controller.state.value.current
            // Any other action, or a command sent with nothing playing, is answered with
            // ERROR_NOT_SUPPORTED.
            if (customCommand.customAction != "like" || track == null) {
                return Futures.immediateFuture(SessionResult(SessionError.ERROR_NOT_SUPPORTED))
            }
            // A track not in s gets liked and a track in s gets unliked. The write runs on the
            // scope, so the success below does not wait for it.
            scope.launch { store.setLiked(track, track.id !in s) }
            return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
        }
    }

    /** The media notification: title, artist, a play/pause action and the session's buttons (like), on the "playback" channel. */
    private inner class NotificationProvider : MediaNotification.Provider {
        override fun createNotification(
            mediaSession: MediaSession,
            mediaButtonPreferences: ImmutableList<CommandButton>,
            actionFactory: MediaNotification.ActionFactory,
            onNotificationChangedCallback: MediaNotification.Provider.Callback,
        ): MediaNotification {
            val player = mediaSession.player
            val icon = IconCompat.createWithResource(this@PlaybackService, R.drawable.ic_playback)
            // The label follows isPlaying when the notification is built; a playing player gets
            // "Pause".
            val playPause = actionFactory.createMediaAction(
                mediaSession,
                icon,
                if (player.isPlaying) "Pause" else "Play",
                Player.COMMAND_PLAY_PAUSE,
            )
            val notification = NotificationCompat.Builder(this@PlaybackService, "playback")
                .setSmallIcon(R.drawable.ic_playback)
                .setContentTitle(player.mediaMetadata.title)
                .setContentText(player.mediaMetadata.artist)
                .addAction(playPause)
                .apply { mediaButtonPreferences.forEach { addAction(actionFactory.createCustomActionFromCustomCommandButton(mediaSession, it)) } }
                .build()
            // A fixed id, so each rebuilt notification replaces the earlier one.
            return MediaNotification(NOTIFICATION_ID, notification)
        }

        /**
         * Returns false for every action, so this provider handles none of them itself.
         */
        override fun handleCustomCommand(session: MediaSession, action: String, extras: Bundle): Boolean = false
    }

    private companion object {
        const val NOTIFICATION_ID = 1001
    }
}
