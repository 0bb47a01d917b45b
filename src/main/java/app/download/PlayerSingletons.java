/*
 * Holds six shared T.a_2 values, each an int key paired with a lambda from PlaylistComposables or
 * LibraryComposables and false. As static final fields they are created once at class
 * initialization, and the same instances go to every caller.
 */
package app.download;

public abstract class PlayerSingletons {
    public static final T.a_2 backAction = new T.a_2(-852786969, PlaylistComposables.backAction, false);
    public static final T.a_2 addToPlaylistIcon = new T.a_2(-2055791270, PlaylistComposables.addToPlaylistIcon, false);
    public static final T.a_2 previousIcon = new T.a_2(1861264249, PlaylistComposables.previousIcon, false);
    public static final T.a_2 nextAction = new T.a_2(300364002, PlaylistComposables.nextAction, false);
    public static final T.a_2 queueButton = new T.a_2(1711585344, LibraryComposables.queueButton, false);
    public static final T.a_2 removeButton = new T.a_2(-574505572, LibraryComposables.removeButton, false);
}
