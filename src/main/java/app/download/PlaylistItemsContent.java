/*
 * Renders one row of a lazy list for a given index, either as a track row or as a playlist card,
 * and remembers its click callbacks across recompositions. The constructor used fixes the mode and
 * how the untyped fields are read. The five-function constructor gives mode 1 and playlist cards.
 * The constructor taking sets, a view model, a list and a context gives mode 0 and track rows.
 * invoke first decides whether the row can be skipped, then reads the item at the index, then
 * builds or reuses each callback through the composer's remembered slots in a fixed order before
 * calling the row composable.
 */
package app.download;

import java.util.List;
import java.util.Set;

import android.content.Context;
import app.library.actions.MusicViewModel;
import app.lyrics.PlaylistCardKt;
import app.player.ui.PlaylistAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import lazy.ItemScope;
import model.Playlist;
import model.Track;
import runtime.Composer;
import runtime.Empty;
import tracks.TrackRowKt;
import util.MathUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class PlaylistItemsContent extends Lambda implements Function4
{
    /**
     * 0 for track rows, 1 for playlist cards; it is set only by a constructor, so the casts in
     * invoke match what was stored.
     */
    public final int mode;
    public final List items;
    /**
     * The fields are typed Object so both constructors can share them. In mode 0, downloads holds
     * the queue List, selection and actions hold Sets tested against track ids, playlist holds the
     * MusicViewModel and context holds an Android Context. In mode 1, all five hold Function1
     * values.
     */
    public final Object downloads;
    public final Object selection;
    public final Object actions;
    public final Object playlist;
    public final Object context;

    /**
     * Mode 1 constructor; each function is later wrapped, together with the row's playlist, into a
     * PlaylistAction.
     */
    public PlaylistItemsContent(List items, Function1 downloads, Function1 selection, Function1 actions, Function1 playlist, Function1 context)
    {
        super(4);
        this.mode = 1;
        this.items = items;
        this.downloads = downloads;
        this.selection = selection;
        this.actions = actions;
        this.playlist = playlist;
        this.context = context;
    }

    /**
     * Mode 0 constructor; the argument order differs from the field names, with the view model
     * stored in playlist and the list stored in downloads.
     */
    public PlaylistItemsContent(List items, Set selection, Set actions, MusicViewModel viewModel, List downloads, Context context)
    {
        super(4);
        this.mode = 0;
        this.items = items;
        this.selection = selection;
        this.actions = actions;
        this.playlist = viewModel;
        this.downloads = downloads;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed)
    {
        switch (mode)
        {
            case 0:
            {
                ItemScope itemScope = (ItemScope) scope;
                int position = ((Number) index).intValue();
                Composer composerImpl = (Composer) composer;
                int changedValue = ((Number) changed).intValue();
                // A zero in the bits of 6 means the caller did not know whether itemScope changed,
                // so the composer is asked: 4 marks it changed, 2 unchanged.
                if ((changedValue & 6) == 0)
                {
                    changedValue |= (composerImpl.changed(itemScope) ? 4 : 2);
                }
                // The index works the same way in the bits of 48: 32 if changed, 16 if not.
                if ((changedValue & 48) == 0)
                {
                    changedValue |= (composerImpl.changedInt(position) ? 32 : 16);
                }
                // Masking with 147 gives 146 only if itemScope is unchanged (2), the index is
                // unchanged (16), bit 128 is set and bit 1 is clear. For example, flags 146 while
                // skipping return without reading the list. Flags 148, where 4 marks a changed
                // scope, mask to 144 and fall through to draw the row.
                if ((changedValue & 147) == 146 && composerImpl.getSkipping())
                {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // items must hold Track values in mode 0; a position outside the list throws from
                // List.get.
                Track track = (Track) items.get(position);
                composerImpl.startReplaceGroup(-528733725);
                String trackId = track.id;
                // Both flags are looked up by track id, so two Track objects with the same id show
                // the same state.
                boolean selected = ((Set) selection).contains(trackId);
                boolean pending = ((Set) actions).contains(track.id);
                composerImpl.startReplaceGroup(-1402523685);
                MusicViewModel viewModel = (MusicViewModel) playlist;
                // If any key is reported as changed, the callback is rebuilt; otherwise the one
                // remembered from the last run is reused, so the row keeps the same callback
                // object.
                boolean changedKey = composerImpl.changedInstance(viewModel) | composerImpl.changed(track);
                List queue = (List) downloads;
                boolean changedQueue = changedKey | composerImpl.changedInstance(queue);
                // Remembered values are read and written in slot order, so every run must visit
                // these blocks in the same sequence; adding, removing or reordering one shifts
                // every later slot.
                Object decision = composerImpl.rememberedValue();
                // Empty.VALUE marks a slot that was never filled, so the first run always creates
                // the callback even when no key changed.
                if (changedQueue || decision == Empty.VALUE)
                {
                    // Mode 0 of RemoveCallback passes this track and the queue list to
                    // playTrackInQueue.
                    decision = new RemoveCallback(viewModel, track, queue, 0);
                    composerImpl.updateRememberedValue(decision);
                }
                // The slot holds an Object, so it is cast back to Function0 for TrackRow.
                Function0 onPlay = (Function0) decision;
                // The view model's part of the key check comes from switchGroupChanged and is
                // or-ed with the track check; these two are the only keys for this slot.
                boolean changedTrack = MathUtils.switchGroupChanged(composerImpl, false, -1402515850, viewModel) | composerImpl.changed(track);
                decision = composerImpl.rememberedValue();
                if (changedTrack || decision == Empty.VALUE)
                {
                    decision = new TrackAction(viewModel, track, 5);
                    composerImpl.updateRememberedValue(decision);
                }
                Function0 onSelect = (Function0) decision;
                // Closes the group opened before the remembered callbacks; every startReplaceGroup
                // in this branch is paired with an end(false), and the pairs must stay matched.
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-1402513984);
                decision = composerImpl.rememberedValue();
                // This slot has no keys, so the shared NoOpAction is stored once and reused on
                // every later run.
                if (decision == Empty.VALUE)
                {
                    decision = NoOpAction.INSTANCE;
                    composerImpl.updateRememberedValue(decision);
                }
                Function0 noOpAction = (Function0) decision;
                boolean changedRemove = MathUtils.switchGroupChanged(composerImpl, false, -1402512443, viewModel) | composerImpl.changed(track);
                Context toastContext = (Context) context;
                // The Context is a key because this callback shows a toast with it, so a new
                // Context yields a callback holding the new one.
                boolean changedContext = changedRemove | composerImpl.changedInstance(toastContext);
                decision = composerImpl.rememberedValue();
                if (changedContext || decision == Empty.VALUE)
                {
                    // Mode 1 of RemoveCallback starts the download removal through the view model
                    // and shows a toast on this context.
                    decision = new RemoveCallback(viewModel, track, toastContext, 1);
                    composerImpl.updateRememberedValue(decision);
                }
                Function0 onRemoveDownload = (Function0) decision;
                boolean changedPlaylists = MathUtils.switchGroupChanged(composerImpl, false, -1402521578, viewModel) | composerImpl.changed(track);
                decision = composerImpl.rememberedValue();
                if (changedPlaylists || decision == Empty.VALUE)
                {
                    // The TrackAction callbacks with modes 5 to 9 differ only in their mode; each
                    // has its own slot keyed on the view model and the track.
                    decision = new TrackAction(viewModel, track, 6);
                    composerImpl.updateRememberedValue(decision);
                }
                Function0 onPlayNext = (Function0) decision;
                boolean changedQueueAction = MathUtils.switchGroupChanged(composerImpl, false, -1402519692, viewModel) | composerImpl.changed(track);
                decision = composerImpl.rememberedValue();
                if (changedQueueAction || decision == Empty.VALUE)
                {
                    decision = new TrackAction(viewModel, track, 7);
                    composerImpl.updateRememberedValue(decision);
                }
                Function0 onAddToQueue = (Function0) decision;
                boolean changedRestart = MathUtils.switchGroupChanged(composerImpl, false, -1402517802, viewModel) | composerImpl.changed(track);
                decision = composerImpl.rememberedValue();
                if (changedRestart || decision == Empty.VALUE)
                {
                    decision = new TrackAction(viewModel, track, 8);
                    composerImpl.updateRememberedValue(decision);
                }
                Function0 onStartRadio = (Function0) decision;
                boolean changedClear = MathUtils.switchGroupChanged(composerImpl, false, -1402505954, viewModel) | composerImpl.changed(track);
                decision = composerImpl.rememberedValue();
                if (changedClear || decision == Empty.VALUE)
                {
                    decision = new TrackAction(viewModel, track, 9);
                    composerImpl.updateRememberedValue(decision);
                }
                Function0 onAddToPlaylist = (Function0) decision;
                composerImpl.end(false);
                // Arguments are matched to TrackRow by position, so swapping two of the callbacks
                // above swaps what the row does with them.
                TrackRowKt.TrackRow(track, 
                    selected, 
                    pending, 
                    onPlay, 
                    onSelect, 
                    noOpAction, 
                    onRemoveDownload, 
                    onPlayNext, 
                    onAddToQueue, 
                    onStartRadio, 
                    onAddToPlaylist, 
                    null, 
                    false, 
                    null, 
                    composerImpl, 
                    0x30000, 
                    0, 
                    0x3800);
                // Closes the group started for this track before the first set lookup.
                composerImpl.end(false);
                return Unit.INSTANCE;
            }
            default:
            {
                ItemScope itemScope = (ItemScope) scope;
                int position = ((Number) index).intValue();
                Composer composerImpl = (Composer) composer;
                int changedValue = ((Number) changed).intValue();
                if ((changedValue & 6) == 0)
                {
                    changedValue |= (composerImpl.changed(itemScope) ? 4 : 2);
                }
                if ((changedValue & 48) == 0)
                {
                    changedValue |= (composerImpl.changedInt(position) ? 32 : 16);
                }
                // Same skip rule as the track branch, with the same bit values.
                if ((changedValue & 147) == 146 && composerImpl.getSkipping())
                {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // items must hold Playlist values in mode 1; this local hides the field of the
                // same name, which is why the field is read as this.playlist further down.
                Playlist playlist = (Playlist) items.get(position);
                composerImpl.startReplaceGroup(1890286044);
                // Each of the five callbacks sits in its own replace group with its own key, so
                // their slots stay apart.
                composerImpl.startReplaceGroup(2139189087);
                // In this mode, downloads holds a Function1; an instance built with the mode 0
                // constructor would fail these casts with ClassCastException.
                Function1 downloadsFunction = (Function1) downloads;
                // The keys are the captured function and the row's playlist, so a different
                // playlist at this index rebuilds all five actions.
                boolean changedFunction = composerImpl.changed(downloadsFunction) | composerImpl.changed(playlist);
                Object decision = composerImpl.rememberedValue();
                if (changedFunction || decision == Empty.VALUE)
                {
                    // PlaylistAction gets a mode from 1 to 5 along with the function and the
                    // playlist.
                    decision = new PlaylistAction(downloadsFunction, playlist, 1);
                    composerImpl.updateRememberedValue(decision);
                }
                Function0 firstAction = (Function0) decision;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(2139190684);
                Function1 selectionFunction = (Function1) selection;
                boolean changedSelection = composerImpl.changed(selectionFunction) | composerImpl.changed(playlist);
                decision = composerImpl.rememberedValue();
                if (changedSelection || decision == Empty.VALUE)
                {
                    decision = new PlaylistAction(selectionFunction, playlist, 2);
                    composerImpl.updateRememberedValue(decision);
                }
                Function0 secondAction = (Function0) decision;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(2139192287);
                Function1 actionsFunction = (Function1) actions;
                boolean changedActions = composerImpl.changed(actionsFunction) | composerImpl.changed(playlist);
                decision = composerImpl.rememberedValue();
                if (changedActions || decision == Empty.VALUE)
                {
                    decision = new PlaylistAction(actionsFunction, playlist, 3);
                    composerImpl.updateRememberedValue(decision);
                }
                Function0 thirdAction = (Function0) decision;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(2139194016);
                // this.playlist is the field, holding a Function1 in mode 1, and is distinct from
                // the local Playlist read from items.
                Function1 playlistFunction = (Function1) this.playlist;
                boolean changedPlaylistFunction = composerImpl.changed(playlistFunction) | composerImpl.changed(playlist);
                decision = composerImpl.rememberedValue();
                if (changedPlaylistFunction || decision == Empty.VALUE)
                {
                    decision = new PlaylistAction(playlistFunction, playlist, 4);
                    composerImpl.updateRememberedValue(decision);
                }
                Function0 fourthAction = (Function0) decision;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(2139195710);
                Function1 contextFunction = (Function1) context;
                boolean changedContextFunction = composerImpl.changed(contextFunction) | composerImpl.changed(playlist);
                decision = composerImpl.rememberedValue();
                if (changedContextFunction || decision == Empty.VALUE)
                {
                    decision = new PlaylistAction(contextFunction, playlist, 5);
                    composerImpl.updateRememberedValue(decision);
                }
                Function0 fifthAction = (Function0) decision;
                composerImpl.end(false);
                // The five actions are passed in the order of their PlaylistAction modes, 1
                // through 5.
                PlaylistCardKt.PlaylistCard(playlist, firstAction, secondAction, thirdAction, fourthAction, fifthAction, composerImpl, 0);
                composerImpl.end(false);
                return Unit.INSTANCE;
            }
        }
    }
}
