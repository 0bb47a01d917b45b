package com.welmevel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.welmevel.app.playback.PlaybackService;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import model.Track;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The screens for listening, driven through MainActivity with the stand-in server: home, search,
 * the track rows and their menu, the player, its queue and sleep sheets, the lyrics panel and the
 * media notification.
 */
@RunWith(RobolectricTestRunner.class)
public class ListeningScreensTest extends ScreenTestBase {
    private void search(String query) {
        Screens.click(root, "Search songs");
        assertEquals("search", activity.navController.getCurrentRoute());
        EditText field = (EditText) Screens.find(root, "");
        field.setText(query);
        Screens.idle();
    }

    private void playFromSearch() {
        playFromSearch("Midnight Drive");
    }

    /**
     * Searches "Nova Lane" and plays the result of that title (by default the first, "Midnight
     * Drive") in a queue of the four results. The player's own thread is then held, so the short
     * tracks do not end meanwhile.
     */
    private void playFromSearch(String title) {
        search("Nova Lane");
        Screens.await(() -> Screens.find(root, "Golden Hour") != null, "the search results", root);
        // Held before the tap, so the short track cannot race on before the test steps it.
        org.robolectric.Shadows.shadowOf(playbackLooper()).pause();
        Screens.click(root, title);
        Screens.awaitHeld(playbackLooper(), () -> state().isPlaying, "the track to play", root);
    }

    /** Opens the menu of the shown row of that title and picks the item. */
    private void trackMenu(String title, String item) {
        openMenu(title);
        Screens.click(root, item);
    }

    private void openMenu(String title) {
        View row = Screens.find(root, title);
        while (Screens.find(row, "More") == null) {
            row = (View) row.getParent();
        }
        Screens.click(row, "More");
    }

    /** The notification posted on the "playback" channel, or null. */
    private Notification mediaNotification() {
        for (Notification notification : Shadows.shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if ("playback".equals(notification.getChannelId())) {
                return notification;
            }
        }
        return null;
    }

    /** The action of that title on the media notification, or null. */
    private Notification.Action mediaAction(String title) {
        Notification notification = mediaNotification();
        for (Notification.Action action : notification == null || notification.actions == null ? new Notification.Action[0] : notification.actions) {
            if (action.title.toString().equals(title)) {
                return action;
            }
        }
        return null;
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
    public void refreshRebuildsHomeFromThePlaysSinceItsFirstLoad() throws Exception {
        // The first load is over once its results show: the "Top songs 2026" title shows from the start.
        Screens.await(() -> Screens.find(root, "Midnight Drive") != null, "the first home load", root);
        Track played = new Track("harborLt001", "Slow Tide", "Harbor Lights", 3000L, null, null, null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> activity.viewModel.container.library.play(played, c));
        Screens.click(root, "Refresh");
        // "Lighthouse Keeper" is not among the top songs: it comes with the Harbor Lights mix.
        Screens.await(() -> Screens.find(root, "Lighthouse Keeper") != null, "the rebuilt home", root);
        assertNotNull(Screens.find(root, "Made for you"));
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

    @Test
    public void playNextAndAddToQueuePutTheTrackInTheQueueSheet() {
        // The queue of the results is Midnight Drive (playing), Golden Hour, Neon Rain, Paper Moon.
        playFromSearch();
        trackMenu("Paper Moon", "Play next");
        trackMenu("Golden Hour", "Add to queue");
        openPlayer("Pause");
        Screens.click(root, "Queue");
        List<String> texts = Screens.texts(root);
        int sheet = texts.indexOf("Queue \u00b7 4");
        assertEquals(texts.toString(), Arrays.asList("1", "Midnight Drive", "Now playing", "0:03", "2", "Paper Moon", "Nova Lane", "0:02",
                "3", "Neon Rain", "Nova Lane", "0:03", "4", "Golden Hour", "Nova Lane", "0:02"), texts.subList(sheet + 1, sheet + 17));
    }

    @Test
    public void tappingAQueueRowPlaysThatItemAndClosesTheSheet() {
        playFromSearch();
        openPlayer("Pause");
        Screens.click(root, "Queue");
        Screens.click(root, "Neon Rain");
        // Read before the player's clock moves on, so the queue cannot have played on to it itself.
        assertEquals("Neon Rain", state().current.title);
        assertEquals(4, state().queue.size());
        assertNull(Screens.find(root, "Queue \u00b7 4"));
        Screens.awaitHeld(playbackLooper(), () -> state().isPlaying, "the third item to play", root);
        assertEquals("Neon Rain", state().current.title);
    }

    @Test
    public void startRadioPlaysTheSongAloneThenAddsItsRelatedSongs() {
        playFromSearch();
        openMenu("Golden Hour");
        // Clicked without running the main thread on: the song plays at once. Its related songs may
        // already be known (cached), so the queue is read only once they are in.
        View item = Screens.find(root, "Start radio");
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        assertEquals("Starting radio", ShadowToast.getTextOfLatestToast());
        assertEquals("Golden Hour", state().current.title);

        Screens.awaitHeld(playbackLooper(), () -> state().isPlaying, "the radio's song to play", root);
        Screens.await(() -> state().queue.size() > 1, "the related songs", root);
        List<String> titles = new ArrayList<>();
        for (Object track : state().queue) {
            titles.add(((Track) track).title);
        }
        // The stand-in's related songs: the same artist's first, then the same year's, by views.
        assertEquals(Arrays.asList("Golden Hour", "Midnight Drive", "Neon Rain", "Paper Moon", "Citrus Summer", "Slow Tide",
                "Northern Wind", "Evening Bloom", "Lighthouse Keeper"), titles);
    }

    @Test
    public void nextAndPreviousOnThePlayerChangeTheShownTrack() {
        playFromSearch();
        openPlayer("Pause");
        Screens.click(root, "Next");
        Screens.await(() -> Screens.find(root, "Golden Hour") != null, "the next track", root);
        assertNull(Screens.find(root, "Midnight Drive"));
        Screens.click(root, "Previous");
        Screens.await(() -> Screens.find(root, "Midnight Drive") != null, "the previous track", root);
        assertNull(Screens.find(root, "Golden Hour"));
    }

    @Test
    // The controller's own clock reads are instrumented, so the time left is read off the test clock.
    @Config(instrumentedPackages = "app.playback")
    public void aSleepTimerChoiceShowsTheTimeLeft() {
        playFromSearch();
        openPlayer("Pause");
        Screens.click(root, "Sleep timer");
        Screens.click(root, "30 min");
        assertNotNull(Screens.find(root, "Sleep timer: 30:00 left"));
    }

    @Test
    public void theLyricsPanelShowsThePlayingTracksLines() {
        playFromSearch();
        openPlayer("Pause");
        Screens.await(() -> Screens.find(root, "City lights are fading") != null, "the lyrics", root);
        List<String> texts = Screens.texts(root);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("From LRCLIB", "Hands upon the wheel", "Midnight drive")));
    }

    @Test
    public void addLyricsFileOpensThePickerAndThePickedFilesLinesShow() throws Exception {
        playFromSearch("Neon Rain");
        openPlayer("Pause");
        Screens.await(() -> Screens.find(root, "Add lyrics file") != null, "the panel without lyrics", root);
        Screens.click(root, "Add lyrics file");
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());

        // A file with only a tag is refused, and the panel stays as it was.
        File tagOnly = new File(activity.getCacheDir(), "tag.lrc");
        Files.write(tagOnly.toPath(), "[ar:Nova Lane]\n".getBytes());
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(tagOnly)));
        Screens.await(() -> "That file has no lyrics in it".equals(ShadowToast.getTextOfLatestToast()), "the refusal", root);
        assertNotNull(Screens.find(root, "No lyrics found"));

        File lrc = new File(activity.getCacheDir(), "neon.lrc");
        Files.write(lrc.toPath(), "[00:00.50]Rain on the neon signs\n[00:01.50]Colours in the street\n".getBytes());
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(lrc)));
        Screens.await(() -> Screens.find(root, "Colours in the street") != null && "Lyrics added".equals(ShadowToast.getTextOfLatestToast()),
                "the file's lines", root);
        assertNotNull(Screens.find(root, "Rain on the neon signs"));
        assertNotNull(Screens.find(root, "Saved"));
    }

    @Test
    public void playingPostsTheMediaNotificationWhoseLikeActionSavesTheSong() {
        search("Nova Lane");
        Screens.await(() -> Screens.find(root, "Golden Hour") != null, "the search results", root);
        // Held before the tap, so the short track cannot race on before the test steps it.
        Shadows.shadowOf(playbackLooper()).pause();
        Screens.click(root, "Golden Hour");
        // The service the controller asks for, started as the system would start it.
        PlaybackService service = Robolectric.buildService(PlaybackService.class,
                Shadows.shadowOf(activity.getApplication()).getNextStartedService()).create().startCommand(0, 1).get();
        Screens.awaitHeld(playbackLooper(), () -> mediaAction("Pause") != null && mediaAction("Like") != null, "the media notification", root);
        Notification notification = mediaNotification();
        assertEquals("Golden Hour", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Nova Lane", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertFalse(Shadows.shadowOf(service).isForegroundStopped());
        assertEquals("playback", Shadows.shadowOf(service).getLastForegroundNotification().getChannelId());

        // The like action's intent, delivered to the service as the system would, saves the song.
        service.onStartCommand(Shadows.shadowOf(mediaAction("Like").actionIntent).getSavedIntent(), 0, 2);
        Screens.await(() -> mediaAction("Unlike") != null, "the unlike action", root);
        Screens.click(root, "Home");
        Screens.await(() -> Screens.find(root, "Liked songs") != null, "the liked songs on home", root);
        List<String> texts = Screens.texts(root);
        assertEquals(texts.toString(), "Golden Hour", texts.get(texts.indexOf("Liked songs") + 1));
        service.onStartCommand(Shadows.shadowOf(mediaAction("Unlike").actionIntent).getSavedIntent(), 0, 3);
        Screens.await(() -> mediaAction("Like") != null && Screens.find(root, "Liked songs") == null, "the song to be unliked", root);
        service.onDestroy();
    }
}
