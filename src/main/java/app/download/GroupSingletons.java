/*
 * Holds four shared T.a_2 values, each pairing a fixed int key with a lambda from
 * PlaylistComposables and false. As static final fields they are built once when the class
 * initializes, so every reader gets the same instance.
 */
package app.download;

public abstract class GroupSingletons {
    public static final T.a_2 searchPlaceholder = new T.a_2(950646879, PlaylistComposables.searchPlaceholder, false);
    public static final T.a_2 searchNavIcon = new T.a_2(-1131904480, PlaylistComposables.searchNavIcon, false);
    public static final T.a_2 clearSearchAction = new T.a_2(-1705721895, PlaylistComposables.clearSearchAction, false);
    public static final T.a_2 searchAction = new T.a_2(623901272, PlaylistComposables.searchAction, false);
}
