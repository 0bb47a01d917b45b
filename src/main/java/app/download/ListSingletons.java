/*
 * Holds nineteen shared T.a_2 values, each pairing an int key with a lambda from
 * LibraryComposables or PlaylistComposables and false. QueueLazyContent uses inProgressItem and
 * failedItem as the lead entries of its in-progress and failed download sections. Every field is
 * static final, so it is built once and shared by all users.
 */
package app.download;

public abstract class ListSingletons {
    public static final T.a_2 newButton = new T.a_2(695443126, LibraryComposables.newButton, false);
    public static final T.a_2 clearButton = new T.a_2(-984225393, LibraryComposables.clearButton, false);
    public static final T.a_2 deleteButton = new T.a_2(-1063203115, LibraryComposables.deleteButton, false);
    public static final T.a_2 cancelButton = new T.a_2(-1893856749, LibraryComposables.cancelButton, false);
    public static final T.a_2 deletePlaylistTitle = new T.a_2(556663214, PlaylistComposables.deletePlaylistTitle, false);
    /**
     * The five fields above are set by their own initializers and the rest in the static block
     * below. Java runs both in source order, so those initializers finish before the block starts.
     */
    public static final T.a_2 createPlaylistButton;
    public static final T.a_2 searchPlaceholderRow;
    public static final T.a_2 playPlaylistAction;
    public static final T.a_2 downloadAction;
    public static final T.a_2 playlistOptionsSheet;
    public static final T.a_2 playAction;
    public static final T.a_2 shuffleAction;
    public static final T.a_2 downloadPlaylistAction;
    public static final T.a_2 openAction;
    public static final T.a_2 deletePlaylistAction;
    public static final T.a_2 inProgressItem;
    public static final T.a_2 failedItem;
    public static final T.a_2 retryButton;
    public static final T.a_2 dismissAction;

    static {
        createPlaylistButton = new T.a_2(-1730696206, LibraryComposables.createPlaylistButton, false);
        searchPlaceholderRow = new T.a_2(-723331644, PlaylistComposables.searchPlaceholderRow, false);
        playPlaylistAction = new T.a_2(1134117034, PlaylistComposables.playPlaylistAction, false);
        downloadAction = new T.a_2(616829537, PlaylistComposables.downloadAction, false);
        playlistOptionsSheet = new T.a_2(-546626192, PlaylistComposables.playlistOptionsSheet, false);
        playAction = new T.a_2(899721576, PlaylistComposables.playAction, false);
        shuffleAction = new T.a_2(-1436519855, PlaylistComposables.shuffleAction, false);
        downloadPlaylistAction = new T.a_2(1826986224, PlaylistComposables.downloadPlaylistAction, false);
        openAction = new T.a_2(795525007, PlaylistComposables.openAction, false);
        deletePlaylistAction = new T.a_2(-235936210, PlaylistComposables.deletePlaylistAction, false);
        // QueueLazyContent's variant 1 adds inProgressItem and failedItem only when the matching
        // list is non-empty, each as the single entry before that list's rows.
        inProgressItem = new T.a_2(-1491182408, LibraryComposables.inProgressItem, false);
        failedItem = new T.a_2(-1418316831, LibraryComposables.failedItem, false);
        retryButton = new T.a_2(-1358350835, LibraryComposables.retryButton, false);
        dismissAction = new T.a_2(-552245395, PlaylistComposables.dismissAction, false);
    }
}
