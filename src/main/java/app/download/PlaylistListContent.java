/*
 * Renders one track row of a lazy list per index, marking whether the track is downloaded and
 * wiring its click callbacks. It skips the row when neither the item scope nor the index changed.
 * Otherwise it reads the track and the downloaded id set, builds or reuses each callback from the
 * composer's remembered slots in a fixed order, and hands them to TrackRow. Every callback uses
 * the captured view model and the row's track; the captured state and context are added where a
 * callback needs them.
 */
package app.download;

import java.util.List;
import java.util.Set;

import android.content.Context;
import app.library.actions.MusicViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import lazy.ItemScope;
import model.Track;
import runtime.Composer;
import runtime.Empty;
import runtime.MutableState;
import tracks.TrackRowKt;
import util.MathUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class PlaylistListContent extends Lambda implements Function4
{
    public final List items;
    public final MusicViewModel scope;
    public final MutableState state;
    public final Context context;
    public final MutableState downloadedIds;

    public PlaylistListContent(List items, MusicViewModel scope, MutableState state, Context context, MutableState downloadedIds)
    {
        super(4);
        this.items = items;
        this.scope = scope;
        this.state = state;
        this.context = context;
        this.downloadedIds = downloadedIds;
    }

    @Override
    public Object invoke(Object obj0, Object obj1, Object obj2, Object obj3)
    {
        ItemScope itemScope = (ItemScope) obj0;
        int index = ((Number) obj1).intValue();
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        // A zero in the bits of 6 means the itemScope change is unknown, so the composer decides:
        // 4 for changed, 2 for unchanged. The index uses the bits of 48, with 32 or 16.
        if ((flags & 6) == 0)
        {
            flags |= (composer.changed(itemScope) ? 4 : 2);
        }
        if ((flags & 48) == 0)
        {
            flags |= (composer.changedInt(index) ? 32 : 16);
        }
        // Masking with 147 leaves 146 only when both inputs are unchanged, bit 128 is set and bit
        // 1 is clear. Flags 146 while skipping return at once. Flags 162, where 32 marks a changed
        // index, mask to 130 and draw the row.
        if ((flags & 147) == 146 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // items must hold Track values; an index past the end throws from List.get.
        Track track = (Track) items.get(index);
        composer.startReplaceGroup(-2007800509);
        // downloadedIds must hold a Set of track ids. The value is read again on every run and is not
        // remembered.
        boolean isDownloaded = ((Set) downloadedIds.getValue()).contains(track.id);
        composer.startReplaceGroup(-1727327675);
        MusicViewModel viewModel = scope;
        boolean changedKey = composer.changedInstance(viewModel) | composer.changed(track);
        // The state is a key as well, since TrackStateAction holds it, so a new state object
        // rebuilds this callback.
        boolean changedState = changedKey | composer.changed(state);
        // Slots are positional: every run must ask for them in this same order, so adding or
        // removing one of these blocks shifts all later slots.
        Object remembered = composer.rememberedValue();
        if (changedState || remembered == Empty.VALUE)
        {
            remembered = new TrackStateAction(viewModel, track, state, 4);
            composer.updateRememberedValue(remembered);
        }
        Function0 onPlay = (Function0) remembered;
        // Each TrackAction from here on is keyed only on the view model and the track; its mode,
        // 15 to 19, is the only difference between them.
        boolean changedTrack = MathUtils.switchGroupChanged(composer, false, -1727318428, viewModel) | composer.changed(track);
        remembered = composer.rememberedValue();
        if (changedTrack || remembered == Empty.VALUE)
        {
            remembered = new TrackAction(viewModel, track, 15);
            composer.updateRememberedValue(remembered);
        }
        Function0 onSelect = (Function0) remembered;
        composer.end(false);
        composer.startReplaceGroup(-1727316049);
        // isDownloaded is a key here, so a change of it gives the menu action a fresh value
        // instead of a stale one.
        boolean changedContext = composer.changedInstance(context) | composer.changedBoolean(isDownloaded) | composer.changedInstance(viewModel) | composer.changed(track);
        remembered = composer.rememberedValue();
        if (changedContext || remembered == Empty.VALUE)
        {
            TrackMenuAction menuAction = new TrackMenuAction(context, isDownloaded, viewModel, track, 2);
            composer.updateRememberedValue(menuAction);
            // The new object is both stored and used directly, so this run already uses the fresh
            // callback.
            remembered = menuAction;
        }
        Function0 onDownload = (Function0) remembered;
        boolean changedDismiss = MathUtils.switchGroupChanged(composer, false, -1727325308, viewModel) | composer.changed(track);
        remembered = composer.rememberedValue();
        if (changedDismiss || remembered == Empty.VALUE)
        {
            remembered = new TrackAction(viewModel, track, 16);
            composer.updateRememberedValue(remembered);
        }
        Function0 onPlayNext = (Function0) remembered;
        boolean changedTag = MathUtils.switchGroupChanged(composer, false, -1727323038, viewModel) | composer.changed(track);
        remembered = composer.rememberedValue();
        if (changedTag || remembered == Empty.VALUE)
        {
            remembered = new TrackAction(viewModel, track, 17);
            composer.updateRememberedValue(remembered);
        }
        Function0 onAddToQueue = (Function0) remembered;
        boolean changedDetail = MathUtils.switchGroupChanged(composer, false, -1727320764, viewModel) | composer.changed(track);
        remembered = composer.rememberedValue();
        if (changedDetail || remembered == Empty.VALUE)
        {
            remembered = new TrackAction(viewModel, track, 18);
            composer.updateRememberedValue(remembered);
        }
        Function0 onStartRadio = (Function0) remembered;
        boolean changedFeature = MathUtils.switchGroupChanged(composer, false, -1727310292, viewModel) | composer.changed(track);
        remembered = composer.rememberedValue();
        if (changedFeature || remembered == Empty.VALUE)
        {
            remembered = new TrackAction(viewModel, track, 19);
            composer.updateRememberedValue(remembered);
        }
        Function0 onAddToPlaylist = (Function0) remembered;
        composer.end(false);
        // TrackRow gets true in the second position, where PlaylistItemsContent passes its
        // selection flag. The seventh position is null, where PlaylistItemsContent passes its mode
        // 1 RemoveCallback.
        TrackRowKt.TrackRow(track, true, isDownloaded, onPlay, onSelect, onDownload, null, onPlayNext, onAddToQueue, onStartRadio, onAddToPlaylist, null, false, null, composer, 48, 0, 14400);
        // Closes the group opened for this track before the downloaded check.
        composer.end(false);
        return Unit.INSTANCE;
    }
}
