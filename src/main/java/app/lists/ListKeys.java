package app.lists;

import com.welmevel.app.data.download.DownloadEntry;

import model.Track;
import kotlin.jvm.functions.Function1;

/**
 * The key of a row in the home and downloads lists: the track id. Mode 14 (home results) and 21
 * (downloaded songs) key tracks, 19 (in progress) and 20 (failed) download entries.
 */
public final class ListKeys implements Function1 {
    public final int mode;

    public ListKeys(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object item) {
        switch (mode) {
            case 14:
            case 21:
                return ((Track) item).id;
            default:
                return ((DownloadEntry) item).track.id;
        }
    }
}
