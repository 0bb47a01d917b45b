/*
 * Draws one playlist as a card whose tap runs onOpen, with the name above a row of four buttons.
 * The play, shuffle, download and delete buttons each call their own callback and show a label
 * taken from ListSingletons. The card keeps no state of its own; every action goes back to the
 * caller through the five callbacks.
 */
package app.lyrics;

import app.download.ListSingletons;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import material.MaterialComponents;
import material.Texts;

import model.Playlist;

import runtime.Composer;

import ui.BaseModifier;
import kotlin.jvm.functions.Function0;

/**
 * A playlist card of the library: its name; a tap runs the first callback (open), and its buttons
 * the other four in order (play, shuffle, download, delete).
 */
public final class PlaylistCardKt {
    private PlaylistCardKt() {
    }

    /**
     * The card reads only playlist.name, so the caller's callbacks decide what each action does;
     * ScreenKt's library route builds them per playlist through PlaylistItemsContent. changed is
     * never read.
     */
    public static void PlaylistCard(Playlist playlist, Function0 onOpen, Function0 onPlay, Function0 onShuffle, Function0 onDownload, Function0 onDelete,
            Composer composer, int changed) {
        // onOpen goes to the card itself, so a tap anywhere outside the buttons opens the
        // playlist.
        MaterialComponents.card(BaseModifier.INSTANCE, onOpen, (Function3) (scope, c, ch) -> {
            Texts.text(playlist.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, true, 1, 0, null, null, composer, 0, 0, 0);
            MaterialComponents.row(BaseModifier.INSTANCE, (Function3) (rowScope, c2, ch2) -> {
                // Button order in the row is fixed: play, shuffle, download, delete, each paired
                // with its ListSingletons label.
                MaterialComponents.button(onPlay, null, false, ListSingletons.playAction, composer);
                MaterialComponents.button(onShuffle, null, false, ListSingletons.shuffleAction, composer);
                MaterialComponents.button(onDownload, null, false, ListSingletons.downloadPlaylistAction, composer);
                MaterialComponents.button(onDelete, null, false, ListSingletons.deletePlaylistAction, composer);
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }, composer);
    }
}
