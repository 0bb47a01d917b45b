/*
 * Three shared selector functions, chosen by selector. ID returns a QueueItem's o field. PRIMARY
 * and SECONDARY pass the same Dimensions.l(700, 0, null, 6) value to ListItems.a and ListItems.b
 * respectively, whatever the entry holds.
 */
package app.playback.lambdas;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import o.ListItems;
import o.QueueEntry;

import p.Dimensions;

import v2.QueueItem;

public final class FieldSelector extends Lambda implements Function1 {
    public static final FieldSelector ID = new FieldSelector(1, 0);
    public static final FieldSelector PRIMARY = new FieldSelector(1, 1);
    public static final FieldSelector SECONDARY = new FieldSelector(1, 2);

    public final int selector;

    public FieldSelector(int arity, int selector) {
        super(arity);
        this.selector = selector;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.selector) {
            case 0:
                // The input must be a QueueItem, or ClassCastException is thrown.
                return ((QueueItem) item).o;
            case 1:
                // The cast still rejects input that is not a QueueEntry, even though the entry is
                // not read afterwards.
                QueueEntry entry = (QueueEntry) item;
                return ListItems.a(Dimensions.l(700, 0, null, 6));
            default:
                QueueEntry entry2 = (QueueEntry) item;
                return ListItems.b(Dimensions.l(700, 0, null, 6));
        }
    }
}
