/*
 * Lays out one track row through the composer. A clickable row holds the artwork, a weighted title
 * and artist column, optional download buttons, a "More" button with its dropdown, and then the
 * trailing slot. A remembered boolean is shared by the More button, which opens the menu, and the
 * dropdown, which reads it and closes through one lambda. Each optional piece sits in a
 * replaceable group keyed 1 or 0 by whether its callback or slot is null. The private helpers
 * build the menu items, the button labels and the texts.
 */
package tracks;

import common.CommonUi;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.MaterialComponents;
import material.MenuItems;
import material.Texts;

import model.Track;

import runtime.Composer;
import runtime.Effects;
import runtime.MutableState;

import ui.BaseModifier;

/**
 * The list row of a track: artwork, title and artist; a tap plays it. Its buttons download it (or
 * tell it is downloaded), remove the download where the list offers it, and open the track menu:
 * play next, add to queue, start radio, add to playlist, and on a playlist page download into the
 * playlist's folder (StartDownloadAction). The trailing slot (the drag handle on the playlist page)
 * comes last.
 */
public final class TrackRowKt {
    private TrackRowKt() {
    }

    public static void TrackRow(Track track, boolean inLibrary, boolean downloaded, Function0 onClick, Function0 onSelect, Function0 onDownload,
            Function0 onRemoveDownload, Function0 onPlayNext, Function0 onAddToQueue, Function0 onStartRadio, Function0 onAddToPlaylist,
            Function0 onDownloadToPlaylist, boolean noLocalFile, Object trailing, Composer composer, int changed, int changed1, int defaults) {
        // Starts FALSE. The More button sets it TRUE, close sets it FALSE, and the dropdown reads
        // it for its open flag on each composition.
        MutableState menuOpen = Effects.rememberState(composer, Boolean.FALSE);
        // The row's modifier is built from onClick, the row's tap action.
        ui.Modifier rowModifier = androidx.compose.foundation.a_2.e(BaseModifier.INSTANCE, true, null, onClick, 7);
        MaterialComponents.row(rowModifier, (Function3) (scope, c, ch) -> {
            CommonUi.albumArt(track.thumbnailUrl, androidx.compose.foundation.layout.c_2.k(BaseModifier.INSTANCE, 44), 8f, composer, 0, 0);
            // The text column gets the weight, so it fills the width that the fixed 44-size
            // artwork and the buttons leave.
            MaterialComponents.column(layout.RowScope.weight(layout.RowScope.INSTANCE, BaseModifier.INSTANCE), (Function3) (columnScope, c2, ch2) -> {
                text(track.title, composer);
                text(track.artist, composer);
                return Unit.INSTANCE;
            }, composer);
            // The key 1 or 0 records whether the button exists, so the composer keeps later slots
            // matched when onDownload switches between null and a callback.
            composer.startReplaceableGroup(onDownload != null ? 1 : 0);
            if (onDownload != null) {
                // downloaded changes only the label; a tap still calls onDownload either way.
                MaterialComponents.button(onDownload, null, false, label(downloaded ? "Downloaded" : "Download"), composer);
            }
            composer.end(false);
            composer.startReplaceableGroup(onRemoveDownload != null ? 1 : 0);
            if (onRemoveDownload != null) {
                MaterialComponents.button(onRemoveDownload, null, false, label("Remove download"), composer);
            }
            composer.end(false);
            MaterialComponents.button((Function0) () -> {
                menuOpen.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, null, false, label("More"), composer);
            // One close lambda serves as both the dropdown's dismiss action and the step each menu
            // item runs first.
            Function0 close = () -> {
                menuOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            // The first four items are always listed; only the playlist-folder item depends on its
            // callback.
            MaterialComponents.dropdownMenu((Boolean) menuOpen.getValue(), close, (Function3) (menuScope, c3, ch3) -> {
                menuItem("Play next", onPlayNext, close, composer);
                menuItem("Add to queue", onAddToQueue, close, composer);
                menuItem("Start radio", onStartRadio, close, composer);
                menuItem("Add to playlist", onAddToPlaylist, close, composer);
                composer.startReplaceableGroup(onDownloadToPlaylist != null ? 1 : 0);
                if (onDownloadToPlaylist != null) {
                    menuItem("Download to playlist folder", onDownloadToPlaylist, close, composer);
                }
                composer.end(false);
                return Unit.INSTANCE;
            }, composer);
            // trailing is called through Composer.invoke with changed 0. It is composed last, so
            // it sits at the row's end.
            composer.startReplaceableGroup(trailing != null ? 1 : 0);
            if (trailing != null) {
                Composer.invoke(trailing, composer, Integer.valueOf(0));
            }
            composer.end(false);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A menu item: closes the menu, then runs the action. */
    private static void menuItem(String text, Function0 action, Function0 close, Composer composer) {
        // close runs before action, so the menu is already marked closed even if the action
        // throws.
        MenuItems.item(label(text), (Function0) () -> {
            close.invoke();
            action.invoke();
            return Unit.INSTANCE;
        }, null, null, null, true, null, null, null, composer, 0);
    }

    /**
     * Turns a string into the content lambda that button and menu item take; it renders with the
     * Composer those calls pass in.
     */
    private static Function2 label(String value) {
        return (c, ch) -> {
            text(value, (Composer) c);
            return Unit.INSTANCE;
        };
    }

    private static void text(String value, Composer composer) {
        // Title, artist and every label go through these same fixed arguments, so they all share
        // one text style.
        Texts.text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, true, 1, 0, null, null, composer, 0, 0, 0);
    }
}
