/*
 * A one-shot coroutine body that runs only while the view holder's a.e() equals the value held in
 * d. It also runs only when the session's g.k() is null or equal to that same value. When both
 * hold, it hands every item in items to itemHandler.b().b. It then removes each entries key that
 * differs from the held item's o. Nothing suspends, and the body returns Unit on every path.
 */
package app.playback.lambdas;

import kotlin.coroutines.Continuation;

import Q3.SuspendLambda;





import L.MutableState2;
import L.State;

import kotlinx.coroutines.CoroutineScope;

import p.ViewStateHolder;

import v2.PlayerSession;
import v2.QueueItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class PruneStaleEntries extends SuspendLambda implements Function2 {
    public final Map entries;
    public final State items;
    public final StateHolder itemHandler;
    public final ViewStateHolder stateFlow;
    public final PlayerSession playbackState;

    public PruneStaleEntries(ViewStateHolder stateFlow, PlayerSession playbackState, Map entries, State items, StateHolder itemHandler, Continuation continuation) {
        super(2, continuation);
        this.stateFlow = stateFlow;
        this.playbackState = playbackState;
        this.entries = entries;
        this.items = items;
        this.itemHandler = itemHandler;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((PruneStaleEntries) create((Continuation) continuation, (CoroutineScope) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new PruneStaleEntries(this.stateFlow, this.playbackState, this.entries, this.items, this.itemHandler, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any state is read.
        ResultKt.throwOnFailure(result);
        ViewStateHolder viewStateHolder = this.stateFlow;
        Object value1 = viewStateHolder.a.e();
        MutableState2 stateHolder1 = viewStateHolder.d;
        Object value2 = stateHolder1.getValue();

        // areEqual treats two nulls as equal, so a null on both sides lets the work continue.
        if (!Intrinsics.areEqual(value1, value2)) {
            return Unit.INSTANCE;
        }

        PlayerSession session = this.playbackState;
        QueueItem item = (QueueItem) session.g.k();
        QueueItem item2 = (QueueItem) stateHolder1.getValue();

        // A null session item does not stop the pruning. Only a different non-null item returns
        // early.
        if (item != null && !Intrinsics.areEqual(item2, item)) {
            return Unit.INSTANCE;
        }

        List<QueueItem> list = (List) this.items.getValue();
        for (QueueItem item3 : list) {
            // Runs before any key is removed, over the list held in items at this moment.
            this.itemHandler.b().b(item3);
        }

        // Keys to drop are gathered in a separate map first, so entries is not changed while its
        // entry set is being iterated. Changing it mid-iteration would throw
        // ConcurrentModificationException for the standard java.util maps.
        LinkedHashMap map = new LinkedHashMap();

        // Collect every entry that does not belong to the current item, then drop them.
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            Object key = entry.getKey();
            // Read once per entry. d must hold a non-null item whenever entries is non-empty,
            // since its o is dereferenced.
            QueueItem value = (QueueItem) stateHolder1.getValue();
            String key2 = value.o;
            if (!Intrinsics.areEqual(key, key2)) {
                map.put(entry.getKey(), entry.getValue());
            }
        }

        // Example: entries keyed a, b and c with held id b end with only b.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            this.entries.remove(key);
        }

        return Unit.INSTANCE;
    }
}
