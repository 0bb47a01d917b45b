package app.lists;

import java.util.List;

/** The key of a lazy list's items(list, key): index -> key(list[index]). The mode tells the call sites apart. */
public final class ItemKeys implements X3.c_2 {
    public final Object keyFn;
    public final int mode;
    public final List items;

    public ItemKeys(Object keyFn, int mode, List items) {
        this.keyFn = keyFn;
        this.mode = mode;
        this.items = items;
    }

    @Override
    public Object b(Object index) {
        return ((kotlin.jvm.functions.Function1) keyFn).invoke(items.get((Integer) index));
    }
}
