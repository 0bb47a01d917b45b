/*
 * Maps an index from 0 to 28 to one fixed piece of content. invoke looks the index up in the icons
 * table: a non-null entry draws that vector icon with the words entry as its description, and a
 * null entry draws the words entry as text. The two tables are parallel, each with 29 entries, one
 * per static instance, and each field's index is its row in both. Adding an instance therefore
 * needs an entry in both tables at the same position. The three-argument form drops its receiver
 * and delegates, so one instance fits slots with or without a scope.
 */
package app.download;

import graphics.VectorIcon;

import material.Texts;

import runtime.Composer;

import widgets.IconWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambdas of the search bar, home's refresh, the player, the playlist screens and
 * the erase dialog; the instance's index picks which one runs. Each is a label or an icon with its
 * word, and runs with or without a receiver (a row, column or item scope), which it does not use.
 */
public final class PlaylistComposables implements Function2, Function3 {
    /**
     * Index 0 has no icon, so it draws the text "Search songs".
     */
    public static final PlaylistComposables searchPlaceholder = new PlaylistComposables(0);
    /**
     * Index 1 draws the Rounded.ArrowBack icon with "Back" as its description.
     */
    public static final PlaylistComposables searchNavIcon = new PlaylistComposables(1);
    public static final PlaylistComposables clearSearchAction = new PlaylistComposables(2);
    public static final PlaylistComposables searchAction = new PlaylistComposables(3);
    public static final PlaylistComposables eraseEverythingTitle = new PlaylistComposables(4);
    public static final PlaylistComposables eraseWarningText = new PlaylistComposables(5);
    public static final PlaylistComposables deletePlaylistTitle = new PlaylistComposables(6);
    /**
     * Index 7 has no icon and draws the text "Playlist name".
     */
    public static final PlaylistComposables searchPlaceholderRow = new PlaylistComposables(7);
    public static final PlaylistComposables playPlaylistAction = new PlaylistComposables(8);
    public static final PlaylistComposables downloadAction = new PlaylistComposables(9);
    /**
     * Index 10 draws the text "Playlist options"; there is no icon at this row.
     */
    public static final PlaylistComposables playlistOptionsSheet = new PlaylistComposables(10);
    /**
     * Index 11 has a null icon, so it draws the word "Play" as text, while index 8 draws the same
     * word as the PlayArrow icon's description.
     */
    public static final PlaylistComposables playAction = new PlaylistComposables(11);
    public static final PlaylistComposables shuffleAction = new PlaylistComposables(12);
    public static final PlaylistComposables downloadPlaylistAction = new PlaylistComposables(13);
    public static final PlaylistComposables openAction = new PlaylistComposables(14);
    public static final PlaylistComposables deletePlaylistAction = new PlaylistComposables(15);
    public static final PlaylistComposables dismissAction = new PlaylistComposables(16);
    /**
     * Index 17 repeats the words of index 0 and draws them as text.
     */
    public static final PlaylistComposables searchBarContent = new PlaylistComposables(17);
    public static final PlaylistComposables backAction = new PlaylistComposables(18);
    public static final PlaylistComposables addToPlaylistIcon = new PlaylistComposables(19);
    public static final PlaylistComposables previousIcon = new PlaylistComposables(20);
    public static final PlaylistComposables nextAction = new PlaylistComposables(21);
    public static final PlaylistComposables backButton = new PlaylistComposables(22);
    public static final PlaylistComposables optionsAction = new PlaylistComposables(23);
    public static final PlaylistComposables addSongsText = new PlaylistComposables(24);
    public static final PlaylistComposables deletePlaylistText = new PlaylistComposables(25);
    /**
     * Index 26 draws the Rounded.DragHandle icon described as "Drag to reorder".
     */
    public static final PlaylistComposables dragHandleIcon = new PlaylistComposables(26);
    public static final PlaylistComposables deleteConfirmTitle = new PlaylistComposables(27);
    public static final PlaylistComposables refreshAction = new PlaylistComposables(28);

    /** The texts by index; an index with an icon names its word here. */
    private static final String[] words = {
        "Search songs", "Back", "Clear", "Search", "Erase everything?",
        "This deletes your playlists, liked songs, history, download list, queue and settings, and stops running downloads. "
            + "Downloaded files and lyrics stay. It cannot be undone.",
        "Delete playlist?", "Playlist name", "Play", "Download", "Playlist options", "Play", "Shuffle",
        "Download playlist", "Open", "Delete", "Close", "Search songs", "Back", "Add to playlist", "Previous",
        "Next", "Back", "Options", "Add songs", "Delete playlist", "Drag to reorder", "Delete playlist?", "Refresh",
    };

    /** The icons by index; null where the content is a text. */
    private static final String[] icons = {
        null, "Rounded.ArrowBack", "Rounded.Close", "Rounded.Search", null, null, null, null, "Rounded.PlayArrow",
        "Rounded.Download", null, null, null, null, null, null, null, null, "Rounded.ArrowBack", "Rounded.PlaylistAdd",
        "Rounded.SkipPrevious", "Rounded.SkipNext", "Rounded.ArrowBack", "Rounded.MoreVert", null, null,
        "Rounded.DragHandle", null, "Rounded.Refresh",
    };

    /**
     * The row read in both tables on every invoke; it never changes after construction.
     */
    public final int lambdaIndex;

    /**
     * There is no range check here. An index outside 0..28 fails only on the first invoke, at the
     * icons lookup.
     */
    public PlaylistComposables(int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // changedArg is not read; the content depends only on lambdaIndex.
        Composer composer = (Composer) composerArg;
        // The icons entry alone decides the branch. An index below 0 or above 28 throws
        // ArrayIndexOutOfBoundsException on this line.
        String icon = icons[lambdaIndex];
        if (icon != null) {
            // The words entry becomes the icon's description, so every icon row has a non-null
            // text for it.
            IconWidget.render(VectorIcon.named(icon), words[lambdaIndex], null, 0L, composer, 0, 0);
        } else {
            // Only the string and the composer vary here; every other argument is a fixed zero,
            // null or true.
            Texts.text(words[lambdaIndex], null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The receiver is ignored. For example, index 26 called from an item scope draws the same
        // DragHandle icon as the two-argument call.
        return invoke(composerArg, changedArg);
    }
}
