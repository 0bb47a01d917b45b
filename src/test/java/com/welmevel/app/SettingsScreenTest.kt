/*
 * Drives the settings screen of a MainActivity started under Robolectric against a StandInServer.
 * Each test flips one control by its visible words, then checks two things: the stored value, read
 * through a fresh SettingsStore, and the control's effect on the app container. The effects
 * checked are the stream bitrate, the end of the queue, download constraints, history, the overlay
 * service and erasing. Setup opens the Settings tab before every test, so the helpers find
 * controls on that screen.
 */
package com.welmevel.app

import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.work.NetworkType
import app.source.YoutubeSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.AudioQuality
import model.Track
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import settings.SettingsStore
import standin.StandInServer

/** The settings screen (J28-J33, J38) through MainActivity: each control, its restart and its effect. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private lateinit var server: StandInServer
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var root: View
    /**
     * Read through the activity on each use, so it is valid only once start has set activity.
     */
    private val container get() = activity.viewModel.container
    private val track = Track("harborLt001", "Slow Tide", "Harbor Lights", 3000L, null, null, null, null)

    @Before
    fun start() {
        server = StandInServer.start()
        // The app's own WorkManager start needs androidx.work's R, which the build does not make yet.
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(org.robolectric.RuntimeEnvironment.getApplication())
        // The controller is kept, beyond the activity it built, so the overlay test can pause and
        // resume this same activity.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        root = activity.window.decorView
        Screens.idle()
        // Every test begins on the settings screen; the helpers below search only what is visible
        // there.
        Screens.click(root, "Settings")
    }

    @After
    fun stop() {
        container.player.player.release()
        server.close()
    }

    /** The settings as a restarted app reads them from its preferences. */
    private fun restarted() = SettingsStore(activity.application)

    /**
     * Walks up from the label's TextView one parent at a time and checks only that ancestor's
     * direct children for a Switch. The first Switch found wins, so the switch sharing the nearest
     * container with the label is returned, not one elsewhere in the list.
     */
    private fun switchBeside(text: String): Switch {
        var view: View = Screens.find(root, text) ?: throw AssertionError("No \"$text\": ${Screens.texts(root)}")
        while (true) {
            view = view.parent as View
            (view as ViewGroup).let { group -> (0 until group.childCount).map(group::getChildAt).filterIsInstance<Switch>().firstOrNull()?.let { return it } }
        }
    }

    private fun toggle(text: String) {
        // The click goes to the Switch itself rather than the label; the idle that follows lets
        // the change reach the store before any assertion reads it.
        switchBeside(text).performClick()
        Screens.idle()
    }

    @Test
    fun audioQualityPicksTheStreamAndTheAboutCardShowsTheVersion() {
        assertNotNull(Screens.find(root, "WelmeVel 0.8.4"))
        Screens.click(root, "Low")
        // A new SettingsStore reads the preferences afresh, so this proves the choice was written,
        // not only shown.
        assertEquals(AudioQuality.LOW, restarted().audioQuality.value)
        // fetchStream is a suspend call run on the test thread; with Low chosen, the stream it
        // returns must report bitrate 48.
        assertEquals(48, runBlocking { container.player.fetchStream(track, false) }.bitrate)
    }

    @Test
    fun autoplayOffEndsTheQueue() {
        toggle("Autoplay")
        // One toggle leaves autoplay off, so the setting starts on.
        assertFalse(restarted().autoplay.value)
        assertFalse(switchBeside("Autoplay").isChecked)
        activity.viewModel.playWithQueue(track, listOf(track))
        // With autoplay off and a one-track queue, playNext has nothing to move to and returns
        // false.
        assertFalse(container.player.playNext())
    }

    @Test
    fun wifiOnlyMakesDownloadsWaitForAnUnmeteredNetwork() {
        toggle("Wi-Fi only")
        assertTrue(restarted().cacheEnabled.value)
        activity.viewModel.downloadSong(track)
        // Download work is unique per track under "download:" plus the id; single() fails if there
        // is none or more than one.
        val work = container.workManager.getWorkInfosForUniqueWork("download:${track.id}").get().single()
        assertEquals(NetworkType.UNMETERED, work.constraints.requiredNetworkType)
    }

    @Test
    fun privateListeningRecordsNoHistoryAndClearRecentEmptiesIt() {
        toggle("Private listening")
        assertTrue(restarted().incognito.value)
        // Private listening is on here, so this play must leave the history empty.
        runBlocking { container.library.play(track) }
        assertTrue(runBlocking { container.library.history.first() }.isEmpty())

        toggle("Private listening")
        runBlocking { container.library.play(track) }
        // The second toggle turns private listening off again; this play reaches the history only
        // later, hence the await instead of a plain read.
        Screens.await({ runBlocking { container.library.history.first() }.isNotEmpty() }, "the play in the history", root)
        Screens.click(root, "Clear recent history")
        Screens.await({ runBlocking { container.library.history.first() }.isEmpty() }, "an empty history", root)
        // The play counts go too, so the trending feed no longer seeds home with the cleared plays.
        assertTrue(runBlocking { container.library.trending.first() }.isEmpty())
    }

    @Test
    fun floatingControlsAskForTheOverlayPermissionThenStartTheOverlay() {
        // With the permission denied, the toggle must not save the setting; it sends the user to
        // the system screen with a toast instead.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(false)
        toggle("Floating controls")
        val asked = shadowOf(activity.application).nextStartedActivity
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", asked.action)
        // The intent carries this app's package as a package: URI.
        assertEquals("package:" + activity.packageName, asked.dataString)
        assertEquals("Allow display over other apps, then return", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertFalse(restarted().floatingControls.value)

        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        // The pause and resume stand for the return from the system screen; on resume, with the
        // permission now granted, the setting is saved and OverlayService is started.
        controller.pause().resume()
        Screens.idle()
        assertTrue(restarted().floatingControls.value)
        assertEquals(com.welmevel.app.playback.OverlayService::class.java.name,
            shadowOf(activity.application).nextStartedService.component?.className)
    }

    @Test
    fun eraseAllAppDataAsksThenLeavesNothingBehind() {
        // A playlist, a download, a non-default quality and a queue are set up first, so each kind
        // of state has something to erase.
        runBlocking { container.library.createPlaylist("Road trip") }
        activity.viewModel.downloadSong(track)
        Screens.click(root, "Low")
        container.player.addToQueue(listOf(track))
        assertTrue(activity.viewModel.queueFlow.value.queue.isNotEmpty())

        Screens.click(root, "Erase all app data")
        // The first click only opens a confirmation; nothing is erased until Erase is tapped.
        Screens.click(root, "Erase")
        assertEquals("All data erased", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The playlists empty asynchronously, so they are awaited; the preferences, queue and
        // download tasks are then read directly.
        Screens.await({ runBlocking { container.library.playlists.first() }.isEmpty() }, "no playlists", root)
        assertTrue(container.settings.prefs.all.isEmpty())
        // With the preferences gone, a fresh store falls back to HIGH, the default.
        assertEquals(AudioQuality.HIGH, restarted().audioQuality.value)
        assertTrue(activity.viewModel.queueFlow.value.queue.isEmpty())
        assertTrue(com.welmevel.app.data.download.DownloadTracker.tasks.value.isEmpty())
    }
}
