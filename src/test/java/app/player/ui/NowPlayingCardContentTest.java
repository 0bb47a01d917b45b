/*
 * Checks that the now-playing card, composed inside a Robolectric activity, shows the track's
 * title, artist and progress, and that its buttons reach the callbacks the host supplies.
 * NowPlayingCardContentHost is the composable body: at each composition it reads the shared
 * MutableState and builds fresh onPlay and onNext lambdas from that snapshot. onPlay writes a new
 * state with the playing flag flipped, and onNext bumps a counter the test reads. find walks the
 * view tree to collect labels, the progress bar and buttons. After the clicks, the main looper is
 * idled so recomposition runs before the button label is read again.
 */
package app.player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.playback.PlayerUiState;
import app.playback.RepeatMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.Track;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import kotlin.jvm.functions.Function0;

/**
 * The now-playing card hosted in an Activity: it shows the track and its progress, and its play
 * button calls the code's click lambda; the new player state is drawn after recomposition.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NowPlayingCardContentTest
{
    /**
     * Depth-first pre-order walk: a view is added before its children, so matches come back in
     * tree order. The same list is filled and returned, so each caller passes a fresh ArrayList to
     * avoid stale matches from an earlier walk.
     */
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> into)
    {
        if (type.isInstance(view))
        {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                find(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
        return into;
    }

    /**
     * Builds the only kind of state the test uses: a one-track queue with that track current.
     * onPlay calls this again with the flag inverted, so every other field stays as built here.
     */
    private static PlayerUiState state(Track track, boolean playing)
    {
        return new PlayerUiState(track, Collections.singletonList(track), playing, false, false, null, 30_000L, 120_000L,
                RepeatMode.OFF, 0L, false);
    }

    @Test
    public void showsTheTrackAndThePlayButtonSwitchesToPause()
    {
        // setup() takes the activity through create, start and resume, so content can be set on
        // it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Track track = new Track("t1", "Blue Hour", "The Lamps", 120_000L, null, null, null, 120);
        // Shared by the test and the host: the host reads it on every composition, onPlay replaces
        // it, and the test reads isPlaying from it directly.
        runtime.MutableState player = runtime.Effects.mutableStateOf(state(track, false));
        // A one-element array lets the host's lambda change a counter the test later reads, since
        // a Java lambda cannot assign a captured local.
        int[] nextClicks = {0};
        runtime.Composer composer = runtime.Composer.setContent(activity,
                new NowPlayingCardContentHost(player, nextClicks));

        List<String> texts = new ArrayList<>();
        for (TextView text : find(composer.getView(), TextView.class, new ArrayList<>()))
        {
            texts.add(text.getText().toString());
        }
        assertTrue(texts.toString(), texts.contains("Blue Hour") && texts.contains("The Lamps"));
        ProgressBar progress = find(composer.getView(), ProgressBar.class, new ArrayList<>()).get(0);
        // Expects 250 for the 0.25f fraction the host hands the card.
        assertEquals(250, progress.getProgress());
        // Buttons come in tree order from find: the asserts after the clicks show index 0 is
        // play/pause and index 1 is wired to onNext.
        List<Button> buttons = find(composer.getView(), Button.class, new ArrayList<>());
        assertEquals("Play", buttons.get(0).getText().toString());

        buttons.get(0).performClick();
        buttons.get(1).performClick();
        // Runs the pending main-looper work, including the recomposition the state write
        // schedules; without it the label below would still read "Play".
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(((PlayerUiState) player.getValue()).isPlaying);
        assertEquals(1, nextClicks[0]);
        // Looked up again instead of reusing buttons, so the check reads whatever view tree the
        // recomposition left.
        assertEquals("Pause", find(composer.getView(), Button.class, new ArrayList<>()).get(0).getText().toString());
    }

    /** Composes the card for the current player state, as the app's screen does. */
    private static final class NowPlayingCardContentHost implements kotlin.jvm.functions.Function2<Object, Object, Object>
    {
        private final runtime.MutableState player;
        private final int[] nextClicks;

        NowPlayingCardContentHost(runtime.MutableState player, int[] nextClicks)
        {
            this.player = player;
            this.nextClicks = nextClicks;
        }

        @Override
        public Object invoke(Object composer, Object changed)
        {
            // Read on every pass, so the lambdas below close over the state drawn in this pass and
            // a click toggles relative to what is shown.
            PlayerUiState state = (PlayerUiState) player.getValue();
            Function0 onPlay = () -> {
                player.setValue(state(state.current, !state.isPlaying));
                return null;
            };
            Function0 onNext = () -> {
                nextClicks[0]++;
                return null;
            };
            // Hands the composer and the changed flags through to the card unchanged and returns
            // its result.
            return new NowPlayingCardContent(0.25f, state.current, onPlay, onNext, state).invoke(composer, changed);
        }
    }
}
