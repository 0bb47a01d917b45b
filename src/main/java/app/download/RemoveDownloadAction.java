/*
 * Wraps three playlist actions as no-argument callbacks chosen by mode: deleting the playlist, or
 * playing it with the last playPlaylist flag off or on. The state cell is used differently per
 * mode: mode 0 sets it to null, while the other modes read it as a List.
 */
package app.download;

import java.util.List;

import app.library.actions.DeletePlaylist;
import app.library.actions.MusicViewModel;
import kotlin.Unit;
import coroutines.Builders;
import model.Playlist;
import runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class RemoveDownloadAction implements Function0
{
    public final int mode;
    public final Playlist download;
    public final MusicViewModel scope;
    public final MutableState state;

    public RemoveDownloadAction(Playlist download, MusicViewModel scope, MutableState state, int mode)
    {
        this.mode = mode;
        this.download = download;
        this.scope = scope;
        this.state = state;
    }

    /**
     * Same as the four-argument constructor with mode 0, but with the view model first.
     */
    public RemoveDownloadAction(MusicViewModel scope, Playlist download, MutableState state)
    {
        this.mode = 0;
        this.scope = scope;
        this.download = download;
        this.state = state;
    }

    @Override
    public Object invoke()
    {
        switch (mode)
        {
            case 0:
            {
                MusicViewModel viewModel = scope;
                Playlist playlist = download;
                // The deletion runs in a DeletePlaylist block given to Builders.launch; state is
                // set to null right after launch returns, in this same call.
                Builders.launch(androidx.lifecycle.Q_2.k(viewModel), 
                     null, 
                     null, 
                     new DeletePlaylist(viewModel, playlist, null), 
                     3);
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 1:
            {
                Playlist playlist = download;
                // A null playlist makes this a no-op, and state is not read at all.
                if (playlist != null)
                {
                    // state must hold a List in modes 1 and 2, while mode 0 only writes null to
                    // it.
                    List downloads = (List) state.getValue();
                    scope.playPlaylist(playlist, downloads, false);
                }
                return Unit.INSTANCE;
            }
            default:
            {
                Playlist playlist = download;
                if (playlist != null)
                {
                    List downloads = (List) state.getValue();
                    scope.playPlaylist(playlist, downloads, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
