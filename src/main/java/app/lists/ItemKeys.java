package app.lists;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The key of a lazy list's items(list, key): index -> key(list[index]). The mode tells the call sites apart. */
public final class ItemKeys implements Function1 {
    public final Object keyFn;
    public final int mode;
    public final List items;

    public ItemKeys(Object keyFn, int mode, List items) {
        this.keyFn = keyFn;
        this.mode = mode;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return ((kotlin.jvm.functions.Function1) keyFn).invoke(items.get((Integer) index));
    }
}
