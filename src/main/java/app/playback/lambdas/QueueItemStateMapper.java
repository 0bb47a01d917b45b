/*
 * Turns a QueueEntry into an ItemState for display and keeps a per-id float offset in cache. When
 * the queue list contains the entry's b() item, it reads that item's offset or seeds it at 0. If
 * c() has a different id, it shifts the offset by one. It then stores the offset under c()'s id
 * and builds the state from the three lookup functions. Otherwise it returns a fixed placeholder
 * state with offset 0.
 */
package app.playback.lambdas;

import L.State;
import L.MutableState;

import java.util.List;
import java.util.Map;

import o.ItemLabel;
import o.ItemStatus;
import o.ItemOptions;
import o.EmptyPlaceholder;
import o.QueueEntry;
import o.ItemState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import v2.QueueItem;
import kotlin.jvm.internal.Intrinsics;

public final class QueueItemStateMapper extends Lambda implements Function1 {
    public final Map cache;
    public final StateHolder holder;
    public final Function1 queueLookup;
    public final MutableState isLooping;
    public final Function1 ownerLookup;
    public final Function1 flagLookup;
    public final State queueFlow;

    public QueueItemStateMapper(Map cache, StateHolder holder, Function1 queueLookup, Function1 ownerLookup, Function1 flagLookup, State queueFlow, MutableState isLooping) {
        super(1);
        this.cache = cache;
        this.holder = holder;
        this.queueLookup = queueLookup;
        this.ownerLookup = ownerLookup;
        this.flagLookup = flagLookup;
        this.queueFlow = queueFlow;
        this.isLooping = isLooping;
    }

    @Override
    public Object invoke(Object queueEntry) {
        QueueEntry entry = (QueueEntry) queueEntry;
        // contains relies on the list's equality for QueueItem. An entry whose b() is absent gets
        // the placeholder, and cache is not touched.
        if (((List) this.queueFlow.getValue()).contains(entry.b())) {
            String key = ((QueueItem) entry.b()).o;
            Float value = 0.0F;
            Float oldValue = (Float) this.cache.get(key);
            // The first time an id is seen, it stores 0, so later calls find a value for it.
            if (oldValue != null) {
                value = oldValue;
            } else {
                key = ((QueueItem) entry.b()).o;
                this.cache.put(key, value);
            }

            if (!Intrinsics.areEqual(((QueueItem) entry.c()).o, ((QueueItem) entry.b()).o)) {
                State state = this.holder.c;
                // Example: b()'s id holds 2.0 and c()'s id differs. With holder.c false and not
                // looping, 3.0 is stored; if either flag is true, 1.0 is stored.
                if (((Boolean) state.getValue()).booleanValue() || ((Boolean) this.isLooping.getValue()).booleanValue()) {
                    value = Float.valueOf(value - 1.0F);
                } else {
                    value = Float.valueOf(value + 1.0F);
                }
            }

            // Written under c()'s id even when that id equals b()'s. In that case the value is the
            // unchanged cached one.
            this.cache.put(((QueueItem) entry.c()).o, value);
            ItemLabel label = (ItemLabel) this.queueLookup.invoke(entry);
            ItemStatus status = (ItemStatus) this.ownerLookup.invoke(entry);
            ItemOptions options = (ItemOptions) this.flagLookup.invoke(entry);
            return new ItemState(label, status, value, options);

        } else {
            // The placeholder uses constant label and status, options (true, EmptyPlaceholder.k)
            // and offset 0.
            ItemLabel label = ItemLabel.b;
            ItemStatus status = ItemStatus.b;
            ItemOptions options = new ItemOptions(true, EmptyPlaceholder.k);
            return new ItemState(label, status, 0.0F, options);
        }
    }
}
