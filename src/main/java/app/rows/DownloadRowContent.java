package app.rows;

import app.library.actions.ListContent;

import java.util.List;

/**
 * A download in progress: the progress card of the entry at the index (ListContent's download body).
 */
public final class DownloadRowContent implements X3.g_2 {
    public final int kind;
    public final List entries;

    public DownloadRowContent(int kind, List entries) {
        this.kind = kind;
        this.entries = entries;
    }

    @Override
    public final Object f(Object scope, Object index, Object composer, Object changed) {
        return new ListContent(2, entries.get(((Number) index).intValue())).invoke(composer, changed);
    }
}
