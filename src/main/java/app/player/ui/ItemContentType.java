package app.player.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The content type of a lazy list's items(list): index -> { list[index]; null }, one type for all. */
public final class ItemContentType implements Function1 {
    public final int mode;
    public final List items;

    public ItemContentType(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        items.get((Integer) index);
        return null;
    }
}
