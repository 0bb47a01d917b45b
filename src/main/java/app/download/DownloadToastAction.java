/*
 * Handles a download tap for one track. If the track was downloaded when this action was built, it
 * only shows a short toast. Otherwise it calls MusicViewModel.downloadSong and confirms with a
 * toast.
 */
package app.download;

import android.content.Context;
import android.widget.Toast;

import app.library.actions.MusicViewModel;
import model.Playlist;
import model.Track;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadToastAction implements Function0 {
    public final Context context;
    public final boolean downloaded;
    public final MusicViewModel viewModel;
    public final Track track;
    public final Playlist playlist;

    public DownloadToastAction(Context context, boolean downloaded, MusicViewModel viewModel, Track track, Playlist playlist) {
        this.context = context;
        this.downloaded = downloaded;
        this.viewModel = viewModel;
        this.track = track;
        this.playlist = playlist;
    }

    @Override
    public final Object invoke() {
        MusicViewModel viewModel = this.viewModel;
        Track track = this.track;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // downloaded is fixed at construction, so this branch reflects the state at the time
        // DownloadListItemContent last built the action.
        if (downloaded) {
            Toast.makeText(context, "Already downloaded", Toast.LENGTH_SHORT).show();
        } else {
            Playlist playlist = this.playlist;
            // The playlist name is passed when a playlist is present, and null otherwise. The
            // second argument is always false here.
            viewModel.downloadSong(track, false, playlist != null ? playlist.name : null);
            Toast.makeText(context, "Download queued", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
