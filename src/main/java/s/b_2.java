package s;

import java.util.List;

/** The key of a lazy list's itemsIndexed(list, key): index -> key(index, list[index]). */
public final class b_2 implements X3.c_2 {
    public final Object keyFn;
    public final int mode;
    public final List items;

    public b_2(Object keyFn, int mode, List items) {
        this.keyFn = keyFn;
        this.mode = mode;
        this.items = items;
    }

    @Override
    public Object b(Object index) {
        return ((kotlin.jvm.functions.Function2) keyFn).invoke(index, items.get((Integer) index));
    }
}
