package com.welmevel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import app.playback.PlayerUiState;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The screens for listening, driven through MainActivity with the stand-in server: home, search,
 * the track rows and their menu, the player, its queue and sleep sheets, and the lyrics panel.
 */
@RunWith(RobolectricTestRunner.class)
public class ListeningScreensTest {
    private StandInServer server;
    private MainActivity activity;
    private View root;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
        Screens.idle();
    }

    @After
    public void stop() {
        server.close();
    }

    private PlayerUiState state() {
        return activity.viewModel.getQueueFlow().getValue();
    }

    private void search(String query) {
        Screens.click(root, "Search songs");
        assertEquals("search", activity.navController.getCurrentRoute());
        EditText field = (EditText) Screens.find(root, "");
        field.setText(query);
        Screens.idle();
    }

    /** Searches "Nova Lane" and plays the first result, "Midnight Drive". */
    private void playFromSearch() {
        search("Nova Lane");
        Screens.await(() -> Screens.find(root, "Golden Hour") != null, "the search results", root);
        Screens.click(root, "Midnight Drive");
        Screens.await(() -> state().isPlaying, "the track to play", root);
    }

    @Test
    public void homeListsTheTopSongsOfTheCatalog() {
        Screens.await(() -> Screens.find(root, "Midnight Drive") != null, "the home results", root);
        List<String> texts = Screens.texts(root);
        assertTrue(texts.contains("Top songs 2026"));
        // Only the catalog's 2026 tracks match: "Paper Moon" (2024) does not.
        assertTrue(texts.toString(), texts.contains("Citrus Summer"));
        assertFalse(texts.contains("Paper Moon"));
    }

    @Test
    public void typingAQueryListsTheMatchesAndAnEmptyOneNone() {
        search("Harbor");
        Screens.await(() -> Screens.find(root, "Slow Tide") != null, "the search results", root);
        assertNotNull(Screens.find(root, "Lighthouse Keeper"));
        assertEquals(null, Screens.find(root, "Midnight Drive"));

        ((EditText) Screens.find(root, "Harbor")).setText("");
        Screens.idle();
        assertEquals(null, Screens.find(root, "Slow Tide"));
    }

    @Test
    public void tappingAResultPlaysItInTheMiniPlayer() {
        playFromSearch();
        assertEquals("Midnight Drive", state().current.title);
        Screens.click(root, "Home");
        assertNotNull(Screens.find(root, "Midnight Drive"));
        assertNotNull(Screens.find(root, "Pause"));
    }

}
