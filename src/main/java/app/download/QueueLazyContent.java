/*
 * Fills a lazy list scope in one of two layouts, chosen by the constructor that built the
 * instance. Variant 0 lays out a header with the action callback, home and queue items, optional
 * recent and liked sections, and then a result area chosen from the home SearchUiState. Variant 1
 * lays out in-progress, failed and pending download sections, each added only when its list is
 * non-empty. The same untyped fields hold states in variant 0 and plain lists, sets and
 * DownloadRequests in variant 1, so the casts in invoke must match the constructor used.
 */
package app.download;

import android.content.Context;

import app.keys.IndexedKey;
import app.library.actions.ActionHeaderContent;
import app.library.actions.DownloadRequests;
import app.library.actions.MusicViewModel;
import app.library.actions.SettingsContent;
import app.library.actions.SearchUiState;
import app.lists.ListKeys;
import app.player.ui.ItemContentType;
import app.player.ui.ListItemContent;
import app.player.ui.SectionHeader;
import app.rows.DownloadRowContent;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class QueueLazyContent implements Function1 {
    // Selects which of the two lazy lists this lambda fills.
    public final int variant;
    public final Function0 $onAction;
    /**
     * In variant 0 this holds the home SearchUiState state; in variant 1 it holds the failed list.
     */
    public final Object $this_appSettingsPage;
    public final MusicViewModel $viewModel;
    /**
     * The queue list in variant 0 and the in-progress list in variant 1.
     */
    public final List $queue;
    /**
     * The recent-items state in variant 0 and the pending list in variant 1.
     */
    public final Object $recentActive;
    /**
     * In variant 0 a list state shown under likedSongsItem; in variant 1 the DownloadRequests
     * given to the pending section's action header.
     */
    public final Object $downloadRequests;
    /**
     * This field and $selectedDownloadableIds are states in variant 0 and Sets in variant 1. Both
     * go to the row content of the last section.
     */
    public final Object $downloads;
    public final Context $context;
    public final Object $selectedDownloadableIds;

    /**
     * Variant 0 constructor. mutableState4 is stored in $downloads and mutableState5 in
     * $selectedDownloadableIds.
     */
    public QueueLazyContent(Function0 action, L.a0_2 mutableState, MusicViewModel musicViewModel, List list, L.a0_2 mutableState2, L.a0_2 mutableState3, L.a0_2 mutableState4, Context context, L.a0_2 mutableState5) {
        this.variant = 0;
        this.$onAction = action;
        this.$this_appSettingsPage = mutableState;
        this.$viewModel = musicViewModel;
        this.$queue = list;
        this.$recentActive = mutableState2;
        this.$downloadRequests = mutableState3;
        this.$downloads = mutableState4;
        this.$context = context;
        this.$selectedDownloadableIds = mutableState5;
    }

    /**
     * Variant 1 constructor. list holds in-progress items, list2 failed ones and list3 pending
     * ones, and set and set2 are the two sets passed to the pending rows.
     */
    public QueueLazyContent(List list, List list2, List list3, MusicViewModel musicViewModel, Function0 action, DownloadRequests requests, Set set, Set set2, Context context) {
        this.variant = 1;
        this.$queue = list;
        this.$this_appSettingsPage = list2;
        this.$recentActive = list3;
        this.$viewModel = musicViewModel;
        this.$onAction = action;
        this.$downloadRequests = requests;
        this.$downloads = set;
        this.$selectedDownloadableIds = set2;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        v.f_2 LazyColumn;
        switch (this.variant) {
            case 0: {
                List list = this.$queue;
                LazyColumn = (v.f_2) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                Function0 action = this.$onAction;
                SectionHeader sectionHeader = new SectionHeader(1, action);
                v.f_2.a(LazyColumn, new T.a_2(-615740246, sectionHeader, true));
                MusicViewModel musicViewModel = this.$viewModel;
                L.a0_2 mutableState = (L.a0_2) this.$this_appSettingsPage;
                MixPageContent homeItem = new MixPageContent(mutableState, musicViewModel, 0);
                v.f_2.a(LazyColumn, new T.a_2(2092801363, homeItem, true));
                SettingsContent queueItem = new SettingsContent(list, mutableState, musicViewModel, 1);
                v.f_2.a(LazyColumn, new T.a_2(1787166834, queueItem, true));
                L.a0_2 mutableState2 = (L.a0_2) this.$recentActive;
                // The recent section, meaning its lead entry and its content, appears only while
                // the recent list is non-empty. The liked section below follows the same rule.
                if (!((List) mutableState2.getValue()).isEmpty()) {
                    v.f_2.a(LazyColumn, PlaybackSingletons.jumpBackInItem);
                    MixPageContent recentItem = new MixPageContent(mutableState2, musicViewModel, 1);
                    v.f_2.a(LazyColumn, new T.a_2(-1100172008, recentItem, true));
                }
                L.a0_2 mutableState3 = (L.a0_2) this.$downloadRequests;
                if (!((List) mutableState3.getValue()).isEmpty()) {
                    v.f_2.a(LazyColumn, PlaybackSingletons.likedSongsItem);
                    MixPageContent likedItem = new MixPageContent(mutableState3, musicViewModel, 2);
                    v.f_2.a(LazyColumn, new T.a_2(410346049, likedItem, true));
                }
                SectionHeader stateSection = new SectionHeader(2, mutableState);
                v.f_2.a(LazyColumn, new T.a_2(1481532305, stateSection, true));
                // The result area takes the first case that matches: loading with no results, then
                // an error, then no results, then the results themselves. With loading true, 5
                // results and no error, it falls through to the last branch and shows those 5.
                // With loading true, an error and no results, it shows the loading entry, because
                // that case is checked first.
                if (((SearchUiState) mutableState.getValue()).loading && ((SearchUiState) mutableState.getValue()).results.isEmpty()) {
                    v.f_2.a(LazyColumn, PlaybackSingletons.contentColumn);
                } else if (((SearchUiState) mutableState.getValue()).error != null) {
                    MixPageContent errorItem = new MixPageContent(musicViewModel, mutableState, 3);
                    v.f_2.a(LazyColumn, new T.a_2(2106944617, errorItem, true));
                } else if (((SearchUiState) mutableState.getValue()).results.isEmpty()) {
                    v.f_2.a(LazyColumn, PlaybackSingletons.noResultsItem);
                } else {
                    // At most the first 20 results are shown: 35 results give 20 rows and 3 give
                    // 3. size is taken from this trimmed list, so the count, the keys and the
                    // content types all agree.
                    List topResults = CollectionsKt.take(((SearchUiState) mutableState.getValue()).results, 20);
                    ListKeys resultKey = new ListKeys(14);
                    int size = topResults.size();
                    IndexedKey indexedKey = new IndexedKey(resultKey, 24, topResults);
                    ItemContentType contentType = new ItemContentType(7, topResults);
                    Context context = this.$context;
                    L.a0_2 mutableState4 = (L.a0_2) this.$selectedDownloadableIds;
                    L.a0_2 mutableState5 = (L.a0_2) this.$downloads;
                    ResultItemContent resultItem = new ResultItemContent(topResults, mutableState5, musicViewModel, mutableState, context, mutableState4);
                    LazyColumn.b(size, indexedKey, contentType, new T.a_2(-632812321, resultItem, true));
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyColumn = (v.f_2) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                List inProgress = this.$queue;
                // The download sections are independent and always come in the order in-progress,
                // failed, pending. If all three lists are empty, nothing is added.
                if (!inProgress.isEmpty()) {
                    v.f_2.a(LazyColumn, ListSingletons.inProgressItem);
                    ListKeys inProgressKey = new ListKeys(19);
                    int size2 = inProgress.size();
                    IndexedKey inProgressIndexedKey = new IndexedKey(inProgressKey, 26, inProgress);
                    ItemContentType inProgressType = new ItemContentType(9, inProgress);
                    DownloadRowContent inProgressRow = new DownloadRowContent(3, inProgress);
                    LazyColumn.b(size2, inProgressIndexedKey, inProgressType, new T.a_2(-632812321, inProgressRow, true));
                }
                List failed = (List) this.$this_appSettingsPage;
                boolean failedEmpty = failed.isEmpty();
                MusicViewModel musicViewModel2 = this.$viewModel;
                if (!failedEmpty) {
                    v.f_2.a(LazyColumn, ListSingletons.failedItem);
                    ListKeys failedKey = new ListKeys(20);
                    int size3 = failed.size();
                    IndexedKey failedIndexedKey = new IndexedKey(failedKey, 27, failed);
                    ItemContentType failedType = new ItemContentType(10, failed);
                    ListItemContent failedRow = new ListItemContent(failed, musicViewModel2, 3);
                    LazyColumn.b(size3, failedIndexedKey, failedType, new T.a_2(-632812321, failedRow, true));
                }
                List pending = (List) this.$recentActive;
                if (!pending.isEmpty()) {
                    Function0 action2 = this.$onAction;
                    DownloadRequests requests = (DownloadRequests) this.$downloadRequests;
                    // The pending section has two lead entries: an ActionHeaderContent bound to
                    // the action and the DownloadRequests, then a SectionHeader given the pending
                    // list. One row per pending item follows them.
                    ActionHeaderContent actionHeader = new ActionHeaderContent(action2, 1, requests);
                    v.f_2.a(LazyColumn, new T.a_2(-1852280512, actionHeader, true));
                    SectionHeader pendingHeader = new SectionHeader(3, pending);
                    v.f_2.a(LazyColumn, new T.a_2(-1790193623, pendingHeader, true));
                    ListKeys pendingKey = new ListKeys(21);
                    int size4 = pending.size();
                    IndexedKey pendingIndexedKey = new IndexedKey(pendingKey, 25, pending);
                    ItemContentType pendingType = new ItemContentType(8, pending);
                    Set set2 = (Set) this.$selectedDownloadableIds;
                    Context context2 = this.$context;
                    Set set = (Set) this.$downloads;
                    PlaylistItemsContent pendingRow = new PlaylistItemsContent(pending, set, set2, musicViewModel2, pending, context2);
                    LazyColumn.b(size4, pendingIndexedKey, pendingType, new T.a_2(-632812321, pendingRow, true));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
