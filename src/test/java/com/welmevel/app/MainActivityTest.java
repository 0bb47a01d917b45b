package com.welmevel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.library.actions.NavigateToPlaylistAction;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start (J2): the activity, the root screen, the navigation and the bottom area. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ScreenTestBase {
    @Test
    public void startsOnHomeWithTheBottomBar() {
        assertEquals("home", activity.navController.getCurrentRoute());
        List<String> texts = Screens.texts(root);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Search songs", "YOUR DAILY MIX", "Home", "Library", "Downloads", "Settings")));
    }

    @Test
    public void eachTabOpensItsScreen() {
        for (String[] tab : new String[][] {{"Library", "library"}, {"Downloads", "downloads"}, {"Settings", "settings"}, {"Home", "home"}}) {
            Screens.click(root, tab[0]);
            assertEquals(tab[1], activity.navController.getCurrentRoute());
        }
        // Tabs replace each other above home instead of piling up.
        assertEquals(1, activity.navController.backQueue.getSize());
    }

    @Test
    public void libraryTabOnAPlaylistPageGoesBackToTheLibrary() {
        Screens.click(root, "Library");
        new NavigateToPlaylistAction(activity.navController, 1).invoke(42L);
        Screens.idle();
        assertEquals("playlist/{id}", activity.navController.getCurrentRoute());
        int depth = activity.navController.backQueue.getSize();

        Screens.click(root, "Library");
        assertEquals("library", activity.navController.getCurrentRoute());
        assertEquals(depth - 1, activity.navController.backQueue.getSize());
    }

    @Test
    public void miniPlayerShowsThePlayingTrackPausesAndOpensThePlayer() {
        Screens.await(() -> Screens.find(root, "Golden Hour") != null, "the home results", root);
        // The player's own thread is held from the tap, so the two-second track does not end while the test reads it.
        org.robolectric.Shadows.shadowOf(playbackLooper()).pause();
        Screens.click(root, "Golden Hour");
        Screens.awaitHeld(playbackLooper(), () -> state().isPlaying, "the track to play", root);

        // The mini player shows the playing track's title and artist before its buttons.
        List<String> texts = Screens.texts(root);
        int pause = texts.indexOf("Pause");
        assertEquals(state().current.title, texts.get(pause - 2));
        assertEquals(state().current.artist, texts.get(pause - 1));
        Screens.click(root, "Pause");
        Screens.await(() -> !state().isPlaying, "the pause", root);
        assertNotNull(Screens.find(root, "Play"));

        // A tap on the card around the play button opens the player.
        openPlayer("Play");
    }
}
