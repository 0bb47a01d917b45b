/*
 * Callback that either selects or plays a track through the view model, with the mode fixed at
 * construction.
 */
package app.download;

import app.library.actions.MusicViewModel;
import kotlin.Unit;
import model.Track;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0
{
    public final int mode;
    public final MusicViewModel scope;
    public final Track download;

    public ToggleAction(MusicViewModel scope, Track download, int mode)
    {
        this.mode = mode;
        this.scope = scope;
        this.download = download;
    }

    @Override
    public Object invoke()
    {
        switch (mode)
        {
            case 0:
            {
                scope.selectTrack(download);
                return Unit.INSTANCE;
            }
            // Every mode other than 0 plays the track, so mode 1 and any other value behave alike.
            default:
            {
                scope.playTrack(download);
                return Unit.INSTANCE;
            }
        }
    }
}
