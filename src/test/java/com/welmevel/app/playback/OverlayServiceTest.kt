/*
 * Robolectric tests of OverlayService. With the overlay permission and floating controls on, the
 * service shows the playing track in a bar whose child views control playback, open the app or
 * close the bar. Without the permission it stops itself.
 */
package com.welmevel.app.playback

import android.app.Service
import android.widget.LinearLayout
import app.source.YoutubeSource
import com.welmevel.app.MainActivity
import com.welmevel.app.WelmeVelApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import standin.StandInServer

/** The floating controls (J35): OverlayService's bar over other apps. */
@RunWith(RobolectricTestRunner::class)
class OverlayServiceTest {
    private lateinit var server: StandInServer
    /**
     * Read on each access, so it always gives the application Robolectric created for the current
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as WelmeVelApp

    @Before
    fun setUp() {
        server = StandInServer.start()
    }

    @After
    fun tearDown() {
        // The player belongs to the app container and is released here, before the server closes.
        app.container.player.player.release()
        server.close()
    }

    @Test
    fun barShowsThePlayingTrackAndItsButtonsControlPlayback() {
        ShadowSettings.setCanDrawOverlays(true)
        app.container.settings.floatingControls.value = true
        val queue = kotlinx.coroutines.runBlocking { YoutubeSource.search("Nova Lane", 10) }.take(2)
        val controller = app.container.player
        controller.playWithQueue(queue[0], queue)
        val started = Robolectric.buildService(OverlayService::class.java).create()
        // onStartCommand is called directly with a null intent; the sticky result means the
        // permission check passed.
        assertEquals(Service.START_STICKY, started.get().onStartCommand(null, 0, 1))
        val service = started.get()
        // Runs the queued main-looper work that fills the bar's views from the player state.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // The buttons are found by child index, so reordering the bar's children breaks these
        // clicks.
        val bar = service.overlayView as LinearLayout
        assertEquals(queue[0].title, service.titleView.text.toString())
        assertEquals(queue[0].artist, service.subtitleView.text.toString())
        bar.getChildAt(3).performClick() // next
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(queue[1], controller.state.value.current)
        assertEquals(queue[1].title, service.titleView.text.toString())

        // A click on the bar itself starts MainActivity.
        bar.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // Closing also turns the floating_controls setting off and makes the service stop itself.
        bar.getChildAt(4).performClick() // close
        assertFalse(app.container.settings.prefs.getBoolean("floating_controls", true))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun withoutThePermissionTheServiceStops() {
        ShadowSettings.setCanDrawOverlays(false)
        val service = Robolectric.buildService(OverlayService::class.java).create().get()
        // Without the permission the service returns a non-sticky result and stops itself at once.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, 0, 1))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
