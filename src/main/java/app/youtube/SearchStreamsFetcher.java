/*
 * Runs a YouTube search for query on YoutubeHelper's shared service and returns up to count
 * results from the first result page. invoke copies the fetcher with the caller's continuation
 * through j and runs invokeSuspend. There the page items pass through
 * StreamItemFilter.STREAM_ITEM_FILTER_ALT and the f4 wrappers built with AppFunctions modes 6 and
 * 7 before the count is applied. Failures escape unchanged through sneakyThrow.
 */
package app.youtube;




import L3.m_2;
import L3.t_2;

import Q3.SuspendLambda;


import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import app.util.AppFunctions;

public final class SearchStreamsFetcher extends SuspendLambda implements Function2 {
    public final int count;
    public final String query;

    public SearchStreamsFetcher(String query, int count, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.count = count;
    }

    @Override // Q3.SuspendLambda
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object value) {
        return new SearchStreamsFetcher(this.query, this.count, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchStreamsFetcher) j((kotlin.coroutines.Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // Q3.SuspendLambda
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            YoutubeService youtubeService = YoutubeHelper.youtubeService;
            SearchExtractor searchExtractor = youtubeService.getSearchExtractor(youtubeService.getSearchQHFactory().fromQuery(this.query));
            // fetchPage must run before getInitialPage. Only this first page is read, so a count
            // larger than the page yields no more items than the page holds.
            searchExtractor.fetchPage();
            List<InfoItem> items = searchExtractor.getInitialPage().getItems();
            Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
            t_2 itemSequence = m_2.Q(items);
            StreamItemFilter streamItemFilter = StreamItemFilter.STREAM_ITEM_FILTER_ALT;
            f4.f_2 streamItems = new f4.f_2(itemSequence, true, streamItemFilter);
            AppFunctions itemPredicate = new AppFunctions(6);
            f4.f_2 mappedItems = f4.i_2.U(new f4.f_2(streamItems, true, itemPredicate), new AppFunctions(7));
            int count = this.count;
            // A negative count is rejected up front. Zero skips the wrappers and uses f4.e_2.a
            // directly; otherwise an f4.d_2 instance is asked through its own a(count) rather than
            // being wrapped in f4.c_2.
            if (count < 0) {
                throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
            }
            // Limit the results to the requested count
            return f4.i_2.V(count == 0 ? f4.e_2.a
                    : (Object) mappedItems instanceof f4.d_2 ? ((f4.d_2) (Object) mappedItems).a(count) : new f4.c_2(mappedItems, count, 1));
        } catch (Throwable throwable) {
            // Checked exceptions from fetchPage, such as IOException or ExtractionException, leave
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
