/*
 * Drives MusicViewModel's search and home-feed loading against one StandInServer that lives for
 * the whole class, and checks the state flows the screens read. Each test makes a view-model call,
 * then spins the Robolectric main looper through runUntil until the flow it reads stops loading,
 * so work posted to the main thread gets to run. The home-feed tests share homeFeed, which waits
 * on both loadingFlow and homeFlow. Expected tracks come from track, whose thumbnail URL uses the
 * server's base URL, so it only works after startServer has run.
 */
package app.library.actions

import android.os.Looper

import com.welmevel.app.WelmeVelApp
import kotlinx.coroutines.runBlocking
import model.Track
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Search (J5) and the home feed (J3) through the view model, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SearchAndHomeFeedTest {
    /**
     * The server is shared by every test in the class: it is started once before the first test
     * and closed after the last.
     */
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * JUnit builds a new test instance per test, so each test gets its own view model over the
     * application's container.
     */
    private val container = (RuntimeEnvironment.getApplication() as WelmeVelApp).container
    private val viewModel = MusicViewModel(container)

    /** Runs the main thread until done holds. */
    private fun runUntil(done: () -> Boolean) {
        // The 20 s wall-clock cap ends the loop without failing, so a timeout shows up as a failed
        // assertion afterwards.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // idle runs everything queued on the main looper, and the sleep gives background
            // threads time to post their results.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun homeFeed(): SearchUiState {
        viewModel.loadRecommendations()
        // Both flags are needed: loadingFlow alone can report loaded before homeFlow has finished
        // its own load.
        runUntil { viewModel.loadingFlow.value.loaded && !viewModel.homeFlow.value.loading }
        return viewModel.homeFlow.value
    }

    private fun track(id: String, title: String, artist: String, ms: Long) =
        Track(id, title, artist, ms, "${server.baseUrl}/vi/$id/480x360.bmp")

    @Test
    fun typingSearchesTheCatalogAndAQueryUnderTwoCharactersClearsIt() {
        // The expected list fixes the order 001, 003, 002, so results are compared in the order
        // the search returns them, not sorted by id.
        viewModel.onSearchQueryChanged("harbor ")
        runUntil { !viewModel.searchFlow.value.loading }
        assertEquals(
            listOf(
                track("harborLt001", "Slow Tide", "Harbor Lights", 3000),
                track("harborLt003", "Northern Wind", "Harbor Lights", 3000),
                track("harborLt002", "Lighthouse Keeper", "Harbor Lights", 2000),
            ),
            viewModel.searchFlow.value.results
        )

        // No runUntil here: the cleared state is read straight back, so the clearing has to happen
        // synchronously inside onSearchQueryChanged, and " h" only counts as under two characters
        // once its leading space is dropped.
        viewModel.onSearchQueryChanged(" h")
        val cleared = viewModel.searchFlow.value
        assertEquals(emptyList<Track>(), cleared.results)
        assertFalse(cleared.hasSearched)
    }

    @Test
    fun aRateLimitedSearchShowsTheBusyMessage() {
        viewModel.onSearchQueryChanged("ratelimit")
        runUntil { !viewModel.searchFlow.value.loading }
        assertEquals("YouTube is busy or rate-limiting requests. Try again in a minute.", viewModel.searchFlow.value.error)
    }

    @Test
    fun withoutHistoryTheHomeFeedIsTopSongs2026() {
        val home = homeFeed()
        assertEquals("Top songs 2026", home.query)
        assertNull(home.error)
        assertEquals(listOf("Midnight Drive", "Citrus Summer", "Golden Hour", "Slow Tide", "Northern Wind"), home.results.map { (it as Track).title })
    }

    @Test
    fun theHomeFeedIsMadeForYouFromTheArtistsInHistory() {
        // runBlocking makes both plays finish and enter the history before the feed is loaded.
        runBlocking<Unit> {
            container.library.play(track("miraSol0001", "Citrus Summer", "Mira Sol", 2000))
            container.library.play(track("harborLt002", "Lighthouse Keeper", "Harbor Lights", 2000))
        }
        val home = homeFeed()
        assertEquals("Made for you", home.query)
        // Compared as a set, so only membership is checked: all three tracks of each artist in the
        // history, in any order.
        assertEquals(
            setOf("miraSol0001", "miraSol0002", "miraSol0003", "harborLt001", "harborLt002", "harborLt003"),
            home.results.map { (it as Track).id }.toSet()
        )
    }
}
