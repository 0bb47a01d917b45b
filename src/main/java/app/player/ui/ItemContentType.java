package app.player.ui;

import java.util.List;

/** The content type of a lazy list's items(list): index -> { list[index]; null }, one type for all. */
public final class ItemContentType implements X3.c_2 {
    public final int mode;
    public final List items;

    public ItemContentType(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public Object b(Object index) {
        items.get((Integer) index);
        return null;
    }
}
