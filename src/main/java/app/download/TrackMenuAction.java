package app.download;

import android.content.Context;

import app.library.actions.MusicViewModel;
import model.Track;
import kotlin.jvm.functions.Function0;

/**
 * The download button of a row outside any playlist: the same as DownloadToastAction without a
 * playlist ("Already downloaded", or the download is queued).
 */
public final class TrackMenuAction implements Function0 {
    public final Context context;
    public final boolean downloaded;
    public final MusicViewModel viewModel;
    public final Track track;
    public final int mode;

    public TrackMenuAction(Context context, boolean downloaded, MusicViewModel viewModel, Track track, int mode) {
        this.context = context;
        this.downloaded = downloaded;
        this.viewModel = viewModel;
        this.track = track;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return new DownloadToastAction(context, downloaded, viewModel, track, null).invoke();
    }
}
