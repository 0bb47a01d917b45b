package app.rows;

import app.library.actions.ListContent;

import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * A download in progress: the progress card of the entry at the index (ListContent's download body).
 */
public final class DownloadRowContent implements Function4 {
    public final int kind;
    public final List entries;

    public DownloadRowContent(int kind, List entries) {
        this.kind = kind;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        return new ListContent(2, entries.get(((Number) index).intValue())).invoke(composer, changed);
    }
}
