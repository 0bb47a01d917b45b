/*
 * Drives the library features through MainActivity, using root, activity and state() from
 * ScreenTestBase. The tests cover creating and deleting playlists, the playlist page and its tab
 * memory, adding songs from search menus, drag reorder, playlist and single-song downloads, the
 * Jump back in history and importing a device folder. beforeStart installs a test WorkManager on a
 * synchronous executor and empties the download tracker. As a result, enqueued downloads run only
 * when startDownload marks their constraints met. Helpers such as newPlaylistChill and
 * mixOfTwoSongs build fixtures through the screens, while stored and playlists read the library's
 * flows by blocking on their first value.
 */
package com.welmevel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import model.Playlist;
import model.Track;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.welmevel.app.data.download.DownloadTracker;

import org.robolectric.RuntimeEnvironment;

/** The library screens through MainActivity: playlists, the playlist page and its drag reorder. */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest extends ScreenTestBase {
    /**
     * With a SynchronousExecutor, work whose constraints startDownload marks met runs inline. The
     * tracker is a static holder, so it is reset to an empty map or entries from an earlier test
     * would show in the downloads list.
     */
    @Override
    void beforeStart() {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(),
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        DownloadTracker.downloads.setValue(java.util.Collections.emptyMap());
    }

    /** Types into the last shown text field (a dialog's or a sheet's). */
    private void type(String value) {
        List<EditText> fields = new ArrayList<>();
        collectFields(root, fields);
        // The last shown field in tree order is taken; if no field is shown, get(-1) throws.
        fields.get(fields.size() - 1).setText(value);
        // Idles so the text change reaches the screen's state before the next click reads it.
        Screens.idle();
    }

    private static void collectFields(View view, List<EditText> out) {
        // isShown leaves out fields that are attached but hidden, so a closed dialog's field
        // cannot be picked.
        if (view instanceof EditText && view.isShown()) {
            out.add((EditText) view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectFields(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Blocks until the library's track flow for that playlist emits once, giving the stored order
     * at that moment; runBlocking returns Object, hence the cast.
     */
    private List<Track> stored(long playlistId) throws Exception {
        return (List<Track>) BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.first(activity.viewModel.container.library.playlistTracks(playlistId), c));
    }

    /**
     * Same blocking first-value read, over the list of all playlists.
     */
    private List<Playlist> playlists() throws Exception {
        return (List<Playlist>) BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.first(activity.viewModel.container.library.getPlaylists(), c));
    }

    /** Creates the playlist "Chill" from the Library tab and waits for it in the list. */
    private void newPlaylistChill() {
        Screens.click(root, "Library");
        Screens.click(root, "New");
        type("Chill");
        Screens.click(root, "Create playlist");
        Screens.await(() -> Screens.find(root, "Chill") != null, "the new playlist", root);
    }

    /** Searches "Nova Lane" and waits for its results. */
    private void searchNovaLane() {
        Screens.click(root, "Search songs");
        type("Nova Lane");
        Screens.await(() -> Screens.find(root, "Golden Hour") != null, "the search results", root);
    }

    /** Searches "Nova Lane" and opens the "Add to playlist" sheet from the first result's track menu. */
    private void openAddToPlaylistForTheFirstNovaLaneResult() {
        searchNovaLane();
        // Index 0 is the first result's menu button, so the first result is the song added.
        Screens.findAll(root, "More").get(0).performClick();
        Screens.idle();
        Screens.click(root, "Add to playlist");
    }

    /** Adds the first two "Nova Lane" results to a new playlist "Mix" from their track menus, then opens it. */
    private void mixOfTwoSongs() {
        openAddToPlaylistForTheFirstNovaLaneResult();
        // The sheet's name field gets "Mix", and creating it also adds the first result, as the
        // awaited toast confirms.
        type("Mix");
        Screens.click(root, "Create playlist");
        Screens.await(() -> "Added to Mix".equals(ShadowToast.getTextOfLatestToast()), "the new playlist", root);
        // Index 1 is the second result's menu, since the results list is still showing under the
        // closed sheet.
        Screens.findAll(root, "More").get(1).performClick();
        Screens.idle();
        Screens.click(root, "Add to playlist");
        Screens.click(root, "Mix");
        // The toast alone would already match from the first add, so the wait also needs the sheet
        // to be gone before the second add counts as done.
        Screens.await(() -> "Added to Mix".equals(ShadowToast.getTextOfLatestToast()) && Screens.find(root, "Add to playlist") == null,
                "the second song", root);
        Screens.click(root, "Library");
        Screens.click(root, "Mix");
        Screens.await(() -> Screens.find(root, "Golden Hour") != null, "the playlist page", root);
    }

    @Test
    public void newCreatesAPlaylistThatTheLibraryListsAndAnEmptyNameIsRefused() throws Exception {
        Screens.click(root, "Library");
        Screens.click(root, "New");
        // Create is pressed with the name field left empty.
        Screens.click(root, "Create playlist");
        Screens.await(() -> "Playlist name can't be empty".equals(ShadowToast.getTextOfLatestToast()), "the refusal", root);
        // The refusal stores nothing.
        assertTrue(playlists().isEmpty());

        Screens.click(root, "New");
        type("Chill");
        Screens.click(root, "Create playlist");
        Screens.await(() -> Screens.find(root, "Chill") != null, "the new playlist", root);
        assertEquals("Playlist created", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLibraryTabKeepsItsPlaylistPageWhileAnotherTabIsShown() {
        newPlaylistChill();
        Screens.click(root, "Chill");
        Screens.click(root, "Home");
        // Switching tabs changes the route to home.
        assertEquals("home", activity.navController.getCurrentRoute());

        Screens.click(root, "Library");
        // Coming back restores the playlist route pattern rather than "library", so the Library
        // tab kept its own back stack.
        assertEquals("playlist/{id}", activity.navController.getCurrentRoute());
        assertNotNull(Screens.find(root, "Add from device"));
    }

    @Test
    public void backClosesTheAddToPlaylistSheetAndStaysOnThePage() {
        openAddToPlaylistForTheFirstNovaLaneResult();
        assertNotNull(Screens.find(root, "Create playlist"));
        String route = activity.navController.getCurrentRoute();

        // Back is sent as a down and up pair, as a hardware key sends it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Screens.idle();
        assertNull(Screens.find(root, "Create playlist"));
        // The route is unchanged: the sheet consumed back instead of the navigation.
        assertEquals(route, activity.navController.getCurrentRoute());
    }

    @Test
    public void songsAddedFromTrackMenusShowOnThePageAndPlayAllPlaysThemInOrder() {
        mixOfTwoSongs();
        assertNotNull(Screens.find(root, "Midnight Drive"));
        Screens.click(root, "Play all");
        Screens.await(() -> state().current != null, "the playlist to play", root);
        assertEquals("Playing Mix", ShadowToast.getTextOfLatestToast());
        // The queue is read rather than the current song, which a short first song may already have left.
        assertEquals("Midnight Drive", ((Track) state().queue.get(0)).title);
        assertEquals("Golden Hour", ((Track) state().queue.get(1)).title);

        // Shuffle order is random, so only the membership of the queue is compared, through sets.
        Screens.click(root, "Shuffle");
        assertEquals("Shuffling Mix", ShadowToast.getTextOfLatestToast());
        List<String> titles = new ArrayList<>();
        for (Object track : state().queue) {
            titles.add(((Track) track).title);
        }
        assertEquals(new HashSet<>(List.of("Midnight Drive", "Golden Hour")), new HashSet<>(titles));
    }

    @Test
    public void draggingARowStoresTheNewOrder() throws Exception {
        mixOfTwoSongs();
        // Mix is the only playlist, so index 0 is its id.
        long id = playlists().get(0).id;
        // The touches go to the screen as a finger's would: the row under it is clickable, and the
        // long press still starts the drag.
        int[] at = new int[2];
        // getLocationInWindow fills at with the view's window x and y; the +5 offsets put the
        // touch just inside the text.
        Screens.find(root, "Midnight Drive").getLocationInWindow(at);
        float x = at[0] + 5;
        float y = at[1] + 5;
        // Taken as one row's height in pixels: 64 dp times the screen density.
        float height = 64 * activity.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; down and
        // event time are equal for the first touch.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the looper 10 ms past the long-press timeout lets the long press fire and
        // start the drag before any move arrives.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 10, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The finger goes 0.7 row down in four moves, 16 ms apart, while the lifted row follows it.
        for (int i = 1; i <= 4; i++) {
            // Step i moves the finger height × 0.7 × i / 4 below the start, at event times 616 to
            // 664 ms. With density 1 the height is 64 px, so the last step is 44.8 px down.
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 600 + 16 * i, MotionEvent.ACTION_MOVE, x, y + height * 0.7f * i / 4, 0));
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        List<String> texts = Screens.texts(root);
        // Checked before the lift: the rows have already swapped on screen during the drag.
        assertTrue(texts.toString(), texts.indexOf("Golden Hour") < texts.indexOf("Midnight Drive"));
        // The finger is lifted at the last move's position, 0.7 row down.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 700, MotionEvent.ACTION_UP, x, y + height * 0.7f, 0));
        Screens.await(() -> {
            try {
                // Polls the stored order through the library flow. The lambda cannot throw checked
                // exceptions, so failures are rethrown as AssertionError.
                return "Golden Hour".equals(stored(id).get(0).title);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, "the new order to be stored", root);
        assertEquals("Midnight Drive", stored(id).get(1).title);
        // The drag took the touch: the row's own click did not play it.
        assertEquals(null, state().current);
    }

    @Test
    public void deletingAPlaylistAsksFirstAndRemovesIt() throws Exception {
        newPlaylistChill();
        Screens.click(root, "Delete");
        // The confirm dialog names the playlist, and Cancel must leave it in place.
        assertNotNull(Screens.find(root, "\"Chill\" will be removed. Downloaded files stay on this device."));
        Screens.click(root, "Cancel");
        assertNotNull(Screens.find(root, "Chill"));

        Screens.click(root, "Delete");
        // The second "Delete" match is taken, the dialog's button, since the row's own Delete is
        // also in the tree.
        Screens.findAll(root, "Delete").get(1).performClick();
        Screens.idle();
        Screens.await(() -> Screens.find(root, "Chill") == null, "the playlist to go", root);
        assertEquals("Playlist deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(playlists().isEmpty());
    }

    @Test
    public void deletingAPlaylistFromItsPageGoesBackToTheLibrary() throws Exception {
        newPlaylistChill();
        Screens.click(root, "Chill");
        assertEquals("playlist/{id}", activity.navController.getCurrentRoute());
        Screens.click(root, "Options");
        Screens.click(root, "Delete playlist");
        Screens.click(root, "Delete");
        Screens.await(() -> "Playlist deleted".equals(ShadowToast.getTextOfLatestToast()), "the delete", root);
        // Deleting from the page returns to the library route, and the page's Play all is gone.
        assertEquals("library", activity.navController.getCurrentRoute());
        assertNull(Screens.find(root, "Play all"));
    }

    /** Lets the enqueued download of the track run and waits for its song in the downloads list. */
    private void runDownload(String id) throws Exception {
        startDownload(id);
        // Done means a Remove download control shows and nothing is listed as In progress.
        Screens.await(() -> Screens.find(root, "Remove download") != null && Screens.find(root, "In progress") == null, "the downloaded song", root);
    }

    private void startDownload(String id) throws Exception {
        WorkManager work = WorkManager.getInstance(activity);
        // Downloads are unique work named "download:" plus the track id. Only ENQUEUED entries get
        // their constraints met, and then the synchronous executor runs them.
        for (WorkInfo info : work.getWorkInfosForUniqueWork("download:" + id).get()) {
            if (info.getState() == WorkInfo.State.ENQUEUED) {
                WorkManagerTestInitHelper.getTestDriver(activity).setAllConstraintsMet(info.getId());
            }
        }
    }

    @Test
    public void downloadingAPlaylistSavesItsMissingSongsInItsFolder() throws Exception {
        mixOfTwoSongs();
        long id = playlists().get(0).id;
        // Opens the download sheet, picks Low quality and asks for the missing songs only.
        Screens.click(root, "Download");
        Screens.click(root, "Low");
        Screens.click(root, "Download missing");
        // Both songs count as missing, so 2 are queued into the playlist's folder.
        assertEquals("Downloading 2 songs to Mix/", ShadowToast.getTextOfLatestToast());
        // Each song's queued work is started separately, in stored order.
        for (Track track : stored(id)) {
            startDownload(track.id);
        }
        Screens.await(() -> {
            try {
                // The worker marks a song downloaded before it exports its lyrics and leaves the
                // tracker, so both are waited for: a song still in the tracker is left out below.
                return stored(id).stream().allMatch(track -> track.localPath != null && track.localPath.contains("/WelmeVel/Mix/"))
                        && DownloadTracker.downloads.getValue().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, "the songs in the playlist's folder", root);

        Screens.click(root, "Download");
        Screens.click(root, "Download missing");
        // Once both are downloaded nothing is missing, so the request is refused and the sheet
        // closes.
        assertEquals("Everything in Mix is already downloaded or queued", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.find(root, "Download missing"));
        Screens.click(root, "Download");
        Screens.click(root, "Re-download all");
        // Re-download all counts every song again, downloaded or not.
        assertEquals("Re-downloading 2 songs to Mix/", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPlayedSongShowsUnderJumpBackIn() {
        // No history section shows before anything has played.
        assertNull(Screens.find(root, "Jump back in"));
        Screens.click(root, "Search songs");
        type("Nova Lane");
        Screens.await(() -> Screens.find(root, "Paper Moon") != null, "the search results", root);
        // The player's thread is held from the tap, so the short song reaches "ready" (which records
        // it) before it can end.
        Shadows.shadowOf(playbackLooper()).pause();
        Screens.click(root, "Paper Moon");
        Screens.awaitHeld(playbackLooper(), () -> state().isPlaying, "the song to play", root);
        Screens.click(root, "Home");
        Screens.await(() -> Screens.find(root, "Jump back in") != null, "the history on home", root);
        // Its cards come before the home results, which follow under their own header.
        List<String> texts = Screens.texts(root);
        // The slice from "Jump back in" up to the last "Top songs 2026" is the history section,
        // and it must hold the played song.
        assertTrue(texts.toString(), texts.subList(texts.indexOf("Jump back in"), texts.lastIndexOf("Top songs 2026")).contains("Paper Moon"));
    }

    @Test
    public void aDownloadedSongShowsInTheDownloadsListAndRemovingItDropsIt() throws Exception {
        searchNovaLane();
        // The first Download in the results belongs to the first result, novaLane001, shown as
        // Midnight Drive.
        Screens.findAll(root, "Download").get(0).performClick();
        Screens.idle();
        assertEquals("Download queued", ShadowToast.getTextOfLatestToast());
        Screens.click(root, "Downloads");
        runDownload("novaLane001");
        List<String> texts = Screens.texts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("Downloaded songs (1)", "Midnight Drive", "Downloaded")));
        // A successful run leaves no Failed section.
        assertTrue(texts.toString(), !texts.contains("Failed"));

        Screens.click(root, "Remove download");
        assertEquals("Download removed", ShadowToast.getTextOfLatestToast());
        Screens.await(() -> Screens.find(root, "Midnight Drive") == null, "the song to leave the list", root);
    }

    @Test
    public void aFailedDownloadShowsUnderFailedAndRetryCompletesIt() throws Exception {
        searchNovaLane();
        // Result index 1 is Golden Hour, as the texts asserted below show.
        Track track = (Track) activity.viewModel.getSearchFlow().getValue().results.get(1);
        // The failure is put straight into the tracker, with no work run, so the Failed section
        // shows at once.
        DownloadTracker.INSTANCE.fail(track, "Network error. Check your connection.");
        Screens.click(root, "Downloads");
        List<String> texts = Screens.texts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("Failed", "Golden Hour", "Network error. Check your connection.")));

        // Retry queues the download again, and runDownload then runs that work and waits for the
        // song.
        Screens.click(root, "Retry");
        runDownload(track.id);
        assertNull(Screens.find(root, "Failed"));
        assertNotNull(Screens.find(root, "Golden Hour"));
    }

    @Test
    public void aQueuedDownloadShowsItsProgressCardAndClearDropsItOnceFailed() throws Exception {
        searchNovaLane();
        Track track = (Track) activity.viewModel.getSearchFlow().getValue().results.get(0);
        Screens.findAll(root, "Download").get(0).performClick();
        Screens.idle();
        Screens.click(root, "Downloads");
        List<String> texts = Screens.texts(root);
        // Before any percent is reported, the row shows the "Preparing…" status.
        assertTrue(texts.toString(), texts.containsAll(List.of("In progress", track.title, "Preparing\u2026")));
        // The worker reports its percent, then its failure, to the tracker.
        DownloadTracker.INSTANCE.progress(track, 42);
        Screens.await(() -> Screens.find(root, "42%") != null, "the percent", root);
        DownloadTracker.INSTANCE.fail(track, "Network error. Check your connection.");
        Screens.await(() -> Screens.find(root, "Failed") != null && Screens.find(root, "In progress") == null, "the failed row", root);

        // Clear removes the failed row and its tracker entry.
        Screens.click(root, "Clear");
        Screens.await(() -> Screens.find(root, track.title) == null, "the failed row to go", root);
        assertTrue(DownloadTracker.downloads.getValue().isEmpty());
    }

    @Test
    public void addingAFolderFromTheDeviceAddsItsSongsToThePlaylist() throws Exception {
        // Registers TestMediaStore as the MediaStore authority, so the app's media queries resolve
        // against rows this test inserts.
        Robolectric.setupContentProvider(app.localmusic.TestMediaStore.class, android.provider.MediaStore.AUTHORITY);
        // MainActivity asks for the audio permission at start, and the user grants it.
        assertTrue(List.of(Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains("android.permission.READ_MEDIA_AUDIO"));
        Shadows.shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO");
        for (String title : List.of("Stone", "River")) {
            // Both files go under Music/Rock, so the device folder list shows one folder, Rock,
            // holding 2 songs.
            java.io.File file = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Music/Rock/" + title + ".mp3");
            file.getParentFile().mkdirs();
            // The file must exist on disk; its content is not read as audio here.
            java.nio.file.Files.writeString(file.toPath(), "audio");
            android.content.ContentValues row = new android.content.ContentValues();
            row.put("title", title);
            row.put("artist", "Someone");
            row.put("duration", 60_000L);
            row.put("album_id", 0);
            row.put("_display_name", file.getName());
            row.put("_data", file.getPath());
            row.put("is_ringtone", 0);
            row.put("is_notification", 0);
            row.put("is_alarm", 0);
            // Each row is inserted through the content resolver into the external audio table,
            // which the provider above serves.
            activity.getContentResolver().insert(android.provider.MediaStore.Audio.Media.getContentUri("external"), row);
        }
        newPlaylistChill();
        Screens.click(root, "Chill");
        Screens.click(root, "Add from device");
        Screens.await(() -> Screens.find(root, "Rock (2)") != null, "the device folders", root);
        Screens.click(root, "Rock (2)");
        Screens.await(() -> Screens.find(root, "Stone") != null && Screens.find(root, "River") != null, "the device songs on the page", root);
        // Picking a folder closes the folder list and adds its songs to the page.
        assertNull(Screens.find(root, "Rock (2)"));
        // Both songs of the folder are stored in the only playlist.
        assertEquals(2, stored(playlists().get(0).id).size());
    }
}
