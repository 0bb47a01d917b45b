/*
 * Runs one of two actions on a track through the view model, chosen by the mode fixed at
 * construction. The payload's type depends on that mode: the queue List for mode 0, and a Context
 * for any other mode.
 */
package app.download;

import java.util.List;

import android.content.Context;
import android.widget.Toast;
import app.library.actions.DownloadRemover;
import app.library.actions.MusicViewModel;
import kotlin.Unit;
import coroutines.Builders;
import model.Track;
import kotlin.jvm.functions.Function0;

public final class RemoveCallback implements Function0
{
    public final int mode;
    public final MusicViewModel scope;
    public final Track download;
    public final Object payload;

    public RemoveCallback(MusicViewModel scope, Track download, Object payload, int mode)
    {
        this.mode = mode;
        this.scope = scope;
        this.download = download;
        this.payload = payload;
    }

    @Override
    public Object invoke()
    {
        switch (mode)
        {
            case 0:
            {
                // A payload that is not a List fails here with ClassCastException.
                List queue = (List) payload;
                scope.playTrackInQueue(download, queue);
                return Unit.INSTANCE;
            }
            default:
            {
                MusicViewModel viewModel = scope;
                Track track = download;
                // The removal runs in a DownloadRemover block given to Builders.launch. The toast
                // below is shown in this same call, right after launch returns, not from inside
                // that block.
                Builders.launch(androidx.lifecycle.Q_2.k(viewModel), 
                                null, 
                                null, 
                                new DownloadRemover(viewModel, track, null), 
                                3);
                Toast.makeText((Context) payload, "Download removed", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
        }
    }
}
