package app.download;

import app.library.actions.MusicViewModel;
import model.Track;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A row tap: plays the track within the list the state holds. Modes 0 and 1 are the "Jump back
 * in" and "Liked songs" cards, 4 the search results and 5 the playlist page.
 */
public final class TrackStateAction implements Function0 {
    public final MusicViewModel viewModel;
    public final Track track;
    public final L.a0_2 listState;
    public final int mode;

    public TrackStateAction(MusicViewModel viewModel, Track track, L.a0_2 listState, int mode) {
        this.viewModel = viewModel;
        this.track = track;
        this.listState = listState;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        viewModel.playTrackInQueue(track, (List) listState.getValue());
        return Unit.INSTANCE;
    }
}
