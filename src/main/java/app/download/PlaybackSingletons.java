/*
 * Holds five shared T.a_2 values. QueueLazyContent adds jumpBackInItem and likedSongsItem before
 * the recent and liked lists. It adds contentColumn when home results are loading and empty, and
 * noResultsItem when they are only empty.
 */
package app.download;

public abstract class PlaybackSingletons {
    public static final T.a_2 searchBarContent = new T.a_2(1971022329, PlaylistComposables.searchBarContent, false);
    public static final T.a_2 jumpBackInItem = new T.a_2(-535452753, LibraryComposables.jumpBackInItem, false);
    public static final T.a_2 likedSongsItem = new T.a_2(1939670808, LibraryComposables.likedSongsItem, false);
    public static final T.a_2 contentColumn = new T.a_2(186684338, LibraryComposables.contentColumn, false);
    public static final T.a_2 noResultsItem = new T.a_2(293151914, LibraryComposables.noResultsItem, false);
}
