package screens;

import app.player.ui.PlayerControlsContent;
import app.player.ui.UiCallbacks;
import app.playback.PlayerUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lists.LazyLists;

import material.MaterialComponents;
import material.Texts;

import runtime.Composer;

import ui.BaseModifier;
import kotlin.jvm.functions.Function1;

/**
 * The player's sheets: the queue, and the sleep timer choices.
 */
public final class PlayerScreens {
    /** The sleep timer choices, in minutes. */
    public static final int[] sleepMinutes = {15, 30, 45, 60};

    private PlayerScreens() {
    }

    /** The queue sheet: "Queue · N" and one row per track; a tap plays that track and closes the sheet. */
    public static void queueSheet(PlayerUiState state, Function0 onDismiss, Function1 onSelect, Composer composer, int changed) {
        MaterialComponents.bottomSheet(onDismiss, (Function3) (scope, c, ch) -> {
            new PlayerControlsContent(state, 1).invoke(composer, Integer.valueOf(0));
            LazyLists.lazyColumn(BaseModifier.INSTANCE, null, null, new UiCallbacks(state, onSelect, onDismiss, 0), composer);
            button("Close", onDismiss, composer);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * The sleep timer sheet while visible: a choice of minutes (onPick), "Stop after this song"
     * (onStopAfter), "Sleep timer off" (onOff) while a timer runs, and "Close" (onDismiss).
     */
    public static void playerPanel(boolean visible, boolean active, Function0 onDismiss, Function1 onPick, Function0 onStopAfter, Function0 onOff,
            Composer composer, int changed) {
        composer.startReplaceableGroup(visible ? 1 : 0);
        if (visible) {
            MaterialComponents.bottomSheet(onDismiss, (Function3) (scope, c, ch) -> {
                Texts.text("Sleep timer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 0, null, null, composer, 0, 0, 0);
                for (int minutes : sleepMinutes) {
                    button(minutes + " min", (Function0) () -> onPick.invoke(Integer.valueOf(minutes)), composer);
                }
                button("Stop after this song", onStopAfter, composer);
                composer.startReplaceableGroup(active ? 1 : 0);
                if (active) {
                    button("Sleep timer off", onOff, composer);
                }
                composer.end(false);
                button("Close", onDismiss, composer);
                return Unit.INSTANCE;
            }, composer);
        }
        composer.end(false);
    }

    private static void button(String label, Object onClick, Composer composer) {
        MaterialComponents.button(onClick, null, false, (Function2) (c, ch) -> {
            Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 0, null, null, composer, 0, 0, 0);
            return Unit.INSTANCE;
        }, composer);
    }
}
