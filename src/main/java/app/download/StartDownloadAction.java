/*
 * Callback for one track in the list identified by listId. It builds a StartDownloadTask from the
 * view model, listId and track, then passes it to h4.x_2.t together with
 * androidx.lifecycle.Q_2.k(viewModel).
 */
package app.download;

import app.library.actions.MusicViewModel;
import app.library.actions.StartDownloadTask;
import model.Track;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartDownloadAction implements Function0 {
    public final MusicViewModel viewModel;
    public final long listId;
    public final Track track;

    public StartDownloadAction(MusicViewModel viewModel, long listId, Track track) {
        this.viewModel = viewModel;
        this.listId = listId;
        this.track = track;
    }

    @Override
    public final Object invoke() {
        MusicViewModel viewModel = this.viewModel;
        Track track = this.track;
        h4.x_2.t(androidx.lifecycle.Q_2.k(viewModel), null, null, new StartDownloadTask(viewModel, listId, track, null), 3);
        return Unit.INSTANCE;
    }
}
