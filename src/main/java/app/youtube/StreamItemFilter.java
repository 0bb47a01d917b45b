/*
 * A predicate that answers, as a Boolean, whether an element is a NewPipe StreamInfoItem; both
 * shared instances and both mode branches give the same answer, so mode does not change the
 * result.
 */
package app.youtube;

import kotlin.jvm.internal.Lambda;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import kotlin.jvm.functions.Function1;

public final class StreamItemFilter extends Lambda implements Function1 {
    public static final StreamItemFilter STREAM_ITEM_FILTER = new StreamItemFilter(1, 0);
    public static final StreamItemFilter STREAM_ITEM_FILTER_ALT = new StreamItemFilter(1, 1);
    public final int mode;

    public StreamItemFilter(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override // Function1
    public final Object invoke(Object element) {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(element instanceof StreamInfoItem);
            default:
                return Boolean.valueOf(element instanceof StreamInfoItem);
        }
    }
}
