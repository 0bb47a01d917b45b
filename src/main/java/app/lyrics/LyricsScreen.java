/*
 * Picks the body of the lyrics card from a state number: 0 for no data, 1 for loading, 2 for no
 * lyrics, 3 for lyrics. Each optional part sits in its own replaceable group, keyed by whether
 * that part shows. Every start has its end in the same branch, so the group structure stays
 * balanced whichever state is drawn. Texts and buttons go through the two private helpers, which
 * draw with the outer composer.
 */
package app.lyrics;

import app.lyrics2.LyricLine;
import app.lyrics2.Lyrics;

import data.LyricsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.MaterialComponents;
import material.Texts;

import runtime.Composer;

import ui.BaseModifier;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * The lyrics panel of the player: the lines of the playing track with their source ("your .lrc
 * file" or "LRCLIB"), a mark for instrumental tracks and for a linked lyrics file, and a loading
 * state. Without lyrics it offers to retry (onRetry) and, where given, to add a lyrics file (onAddFile).
 */
public final class LyricsScreen {
    private LyricsScreen() {
    }

    public static void lyricsPanel(LyricsData lyrics, Function0 onRetry, Function0 onAddFile, Composer composer, int changed) {
        MaterialComponents.card(BaseModifier.INSTANCE, null, (Function3) (scope, c, ch) -> {
            text("Lyrics", composer);
            Lyrics found = lyrics != null ? lyrics.getLyrics() : null;
            // Null data gives 0, and loading wins over lyrics already present. For example,
            // loading false with no lyrics gives 2, and loading false with lyrics gives 3.
            int state = lyrics == null ? 0 : lyrics.getLoading() ? 1 : found == null ? 2 : 3;
            // Keying the group by the state makes a change of state replace the body instead of
            // reusing its slots. State 0 draws nothing below the title.
            composer.startReplaceableGroup(state);
            if (state == 1) {
                text("Loading lyrics…", composer);
            } else if (state == 2) {
                text("No lyrics found", composer);
                button("Retry", onRetry, composer);
                // Keyed 1 or 0 by whether onAddFile is given, so adding or removing that button
                // changes the group.
                composer.startReplaceableGroup(onAddFile != null ? 1 : 0);
                if (onAddFile != null) {
                    button("Add lyrics file", onAddFile, composer);
                }
                composer.end(false);
            } else if (state == 3) {
                // When the source is null the heading falls back to "Lyrics", the same text as the
                // card title.
                text(found.source != null ? "From " + found.source : "Lyrics", composer);
                // The saved flag comes from the LyricsData, not from the Lyrics it holds.
                composer.startReplaceableGroup(lyrics.getSaved() ? 1 : 0);
                if (lyrics.getSaved()) {
                    text("Saved", composer);
                }
                composer.end(false);
                composer.startReplaceableGroup(found.isInstrumental() ? 1 : 0);
                if (found.isInstrumental()) {
                    text("Instrumental", composer);
                }
                composer.end(false);
                // Lines are drawn in list order, one text each, without their times. An empty
                // list, such as LyricsFetcher's instrumental answer, draws none.
                for (Object line : (List) found.lines) {
                    text(((LyricLine) line).text, composer);
                }
            }
            // Closes the state group opened at the top, after every branch.
            composer.end(false);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * Wraps a text label in a button that calls onClick.
     */
    private static void button(String label, Function0 onClick, Composer composer) {
        MaterialComponents.button(onClick, null, false, (Function2) (c, ch) -> {
            text(label, composer);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * Only the string and the composer vary here; every other argument is a fixed zero, null or
     * true.
     */
    private static void text(String value, Composer composer) {
        Texts.text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
    }
}
