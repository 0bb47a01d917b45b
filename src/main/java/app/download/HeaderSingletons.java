/*
 * Holds seven shared T.a_2 values, each wrapping a lambda from LibraryComposables or
 * PlaylistComposables with its own int key and false. All of them are assigned once in the static
 * block.
 */
package app.download;

public abstract class HeaderSingletons {
    public static final T.a_2 clearHistoryButton;
    public static final T.a_2 eraseAllDataButton;
    public static final T.a_2 settingsCardItem;
    public static final T.a_2 eraseButton;
    public static final T.a_2 cancelTextButton;
    public static final T.a_2 eraseEverythingTitle;
    public static final T.a_2 eraseWarningText;

    static {
        // The static block reads the referenced LibraryComposables and PlaylistComposables fields
        // when this class initializes. The values they hold at that moment are the ones kept for
        // the life of the class.
        clearHistoryButton = new T.a_2(-681483275, LibraryComposables.clearHistoryButton, false);
        eraseAllDataButton = new T.a_2(1136617758, LibraryComposables.eraseAllDataButton, false);
        settingsCardItem = new T.a_2(-1192911887, LibraryComposables.settingsCardItem, false);
        eraseButton = new T.a_2(1417818044, LibraryComposables.eraseButton, false);
        cancelTextButton = new T.a_2(1905865150, LibraryComposables.cancelTextButton, false);
        eraseEverythingTitle = new T.a_2(-556358845, PlaylistComposables.eraseEverythingTitle, false);
        eraseWarningText = new T.a_2(1835148356, PlaylistComposables.eraseWarningText, false);
    }
}
