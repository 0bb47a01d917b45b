/*
 * Fills a lazy column with one row per item in the items state, then adds a trailing spacer. It
 * reads the list once per call and shares that same list with the key function, the type function
 * and the row content, so the row count, keys and content agree for that pass. The captured
 * states, view model, sizes, context and playlist are only passed through to
 * DownloadListItemContent.
 */
package app.download;

import java.util.List;

import android.content.Context;
import app.library.actions.MusicViewModel;
import app.player.ui.ItemTypeFunction;
import composable.ComposableLambda;
import kotlin.Unit;
import coroutines.IndexedItemKey;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lazy.ListScope;
import model.Playlist;
import runtime.AnimatedFloat;
import runtime.MutableState;

public final class LazyListBuilder implements Function1
{
    public final MutableState items;
    public final float itemHeight;
    public final AnimatedFloat spacing;
    public final long id;
    public final MutableState selection;
    public final MutableState state;
    public final MutableState menu;
    public final MusicViewModel scope;
    public final float padding;
    public final MutableState expanded;
    public final Context context;
    public final Playlist playlist;
    public final MutableState loading;

    public LazyListBuilder(MutableState items, float itemHeight, AnimatedFloat spacing, long id, MutableState selection, MutableState state, MutableState menu, MusicViewModel scope, float padding, MutableState expanded, Context context, Playlist playlist, MutableState loading)
    {
        this.items = items;
        this.itemHeight = itemHeight;
        this.spacing = spacing;
        this.id = id;
        this.selection = selection;
        this.state = state;
        this.menu = menu;
        this.scope = scope;
        this.padding = padding;
        this.expanded = expanded;
        this.context = context;
        this.playlist = playlist;
        this.loading = loading;
    }

    @Override
    public Object invoke(Object f)
    {
        ListScope playlistListScope = (ListScope) f;
        // A null receiver fails here, with an exception naming the lambda receiver, instead of
        // failing later inside the list calls.
        Intrinsics.checkNotNullParameter(playlistListScope, "$this$LazyColumn");
        // items must hold a List; this one read fixes the list used for the whole pass.
        List list = (List) items.getValue();
        IndexedItemKey idFunction = new IndexedItemKey(8);
        int size = list.size();
        // Mode 1 makes ItemLookup call the key function with both the index and the item.
        ItemLookup keyFn = new ItemLookup(idFunction, list, 1);

        ItemTypeFunction typeFn = new ItemTypeFunction(14, list);
        DownloadListItemContent itemContent = new DownloadListItemContent(list, itemHeight, spacing, id, selection, items, state, menu, scope, padding, expanded, context, playlist, loading);
        playlistListScope.items(size, keyFn, typeFn, new ComposableLambda(-1091073711, itemContent, true));
        // Added after all the items, so the spacer is always last, even when the list is empty.
        ListScope.item(playlistListScope, QueueSingletons.spacerItem);
        return Unit.INSTANCE;
    }
}
