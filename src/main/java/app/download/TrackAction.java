package app.download;

import app.library.actions.MusicViewModel;
import model.Track;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The track menu actions. Each screen numbers its five from its own base (5, 15, 20), so the mode
 * modulo 5 picks the action: 0 selects the track (its add-to-playlist sheet), 1 plays it next, 2
 * adds it to the queue, 3 starts a radio from it, 4 adds it to a playlist.
 */
public final class TrackAction implements Function0 {
    public final MusicViewModel viewModel;
    public final Track track;
    public final int mode;

    public TrackAction(MusicViewModel viewModel, Track track, int mode) {
        this.viewModel = viewModel;
        this.track = track;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode % 5) {
            case 1:
                viewModel.playNext(track);
                break;
            case 2:
                viewModel.addToQueue(track);
                break;
            case 3:
                viewModel.startRadio(track);
                break;
            default:
                viewModel.selectTrack(track);
                break;
        }
        return Unit.INSTANCE;
    }
}
