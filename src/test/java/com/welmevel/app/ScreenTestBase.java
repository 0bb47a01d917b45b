package com.welmevel.app;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import app.playback.PlayerUiState;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import standin.StandInServer;

/**
 * What the screen tests share: the stand-in server, MainActivity started on it, the window's root
 * view, and the player as the screens see it.
 */
public abstract class ScreenTestBase {
    StandInServer server;
    MainActivity activity;
    View root;

    /** Runs after the server starts and before the activity does. */
    void beforeStart() {
    }

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        beforeStart();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
        Screens.idle();
    }

    @After
    public void stop() {
        server.close();
    }

    PlayerUiState state() {
        return activity.viewModel.getQueueFlow().getValue();
    }

    /** The player's own thread, whose looper a test holds so that a short track cannot race on unseen. */
    Looper playbackLooper() {
        return ((ExoPlayer) activity.viewModel.container.player.player.getWrappedPlayer()).getPlaybackLooper();
    }

    /** Opens the player screen with a tap on the mini player's card around its play or pause button. */
    void openPlayer(String button) {
        View card = (View) Screens.find(root, button).getParent();
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        Screens.idle();
        assertEquals("player", activity.navController.getCurrentRoute());
    }
}
