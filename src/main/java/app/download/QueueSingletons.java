/*
 * Holds thirteen shared T.a_2 values, each pairing an int key with a lambda from
 * PlaylistComposables or LibraryComposables and false.
 */
package app.download;

public abstract class QueueSingletons {
    public static final T.a_2 backButton;
    public static final T.a_2 optionsAction;
    public static final T.a_2 addSongsText;
    public static final T.a_2 deletePlaylistText;
    public static final T.a_2 playAllButton;
    public static final T.a_2 shuffleButton;
    public static final T.a_2 downloadButton;
    public static final T.a_2 addFromDeviceButton;
    public static final T.a_2 dragHandleIcon;
    public static final T.a_2 spacerItem;
    public static final T.a_2 deleteDialogButton;
    public static final T.a_2 cancelDialogButton;
    public static final T.a_2 deleteConfirmTitle;

    static {
        // These assignments run once in the static block when the class initializes, reading the
        // referenced fields at that moment. Each field then keeps the same instance for the rest
        // of the run.
        backButton = new T.a_2(276752415, PlaylistComposables.backButton, false);
        optionsAction = new T.a_2(1114104677, PlaylistComposables.optionsAction, false);
        addSongsText = new T.a_2(1668811101, PlaylistComposables.addSongsText, false);
        deletePlaylistText = new T.a_2(684917766, PlaylistComposables.deletePlaylistText, false);
        // playAllButton through addFromDeviceButton, spacerItem and the two dialog buttons take
        // lambdas from LibraryComposables. The other fields take theirs from PlaylistComposables.
        playAllButton = new T.a_2(-1970263639, LibraryComposables.playAllButton, false);
        shuffleButton = new T.a_2(730667403, LibraryComposables.shuffleButton, false);
        downloadButton = new T.a_2(-1439844734, LibraryComposables.downloadButton, false);
        addFromDeviceButton = new T.a_2(-670802696, LibraryComposables.addFromDeviceButton, false);
        dragHandleIcon = new T.a_2(-1133654598, PlaylistComposables.dragHandleIcon, false);
        spacerItem = new T.a_2(965738637, LibraryComposables.spacerItem, false);
        deleteDialogButton = new T.a_2(-683580770, LibraryComposables.deleteDialogButton, false);
        cancelDialogButton = new T.a_2(-265692068, LibraryComposables.cancelDialogButton, false);
        deleteConfirmTitle = new T.a_2(1426362423, PlaylistComposables.deleteConfirmTitle, false);
    }
}
