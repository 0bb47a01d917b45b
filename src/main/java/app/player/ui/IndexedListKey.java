/*
 * Adapts a two-argument key function to the one-argument form a lazy list asks for, looking up the
 * item at each index. With keyFn (i, t) -> i + ":" + t.id, index 3 gives keyFn(3, items.get(3)).
 */
package app.player.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The key of a lazy list's itemsIndexed(list, key): index -> key(index, list[index]). */
public final class IndexedListKey implements Function1 {
    public final Object keyFn;
    public final int mode;
    public final List items;

    public IndexedListKey(Object keyFn, int mode, List items) {
        this.keyFn = keyFn;
        this.mode = mode;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // keyFn must be a Function2, and index must be within items, or List.get throws. Whatever
        // keyFn returns is used as the key unchanged.
        return ((kotlin.jvm.functions.Function2) keyFn).invoke(index, items.get((Integer) index));
    }
}
