/*
 * Draws one home result row for a lazy list's item content. The boxed index picks the track from
 * items. The downloadedIds and savedIds holders, read at this moment, give the two flags. The home
 * state supplies the result list handed to RemoveCallback. Every callback is built for this one
 * track on each call, so none of them outlives the row's current data.
 */
package app.download;

import android.content.Context;

import app.library.actions.MusicViewModel;
import app.library.actions.SearchUiState;
import model.Track;

import runtime.Composer;

import tracks.TrackRowKt;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A home result row: the track row of the item at the index. A tap plays it within the home
 * results; the row tells whether it is downloaded and saved, and offers the download and the menu.
 */
public final class ResultItemContent implements Function4 {
    public final List items;
    public final L.a0_2 downloadedIds;
    public final MusicViewModel viewModel;
    public final L.a0_2 homeState;
    public final Context context;
    public final L.a0_2 savedIds;

    public ResultItemContent(List items, L.a0_2 downloadedIds, MusicViewModel viewModel, L.a0_2 homeState, Context context, L.a0_2 savedIds) {
        this.items = items;
        this.downloadedIds = downloadedIds;
        this.viewModel = viewModel;
        this.homeState = homeState;
        this.context = context;
        this.savedIds = savedIds;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The index arrives boxed. Number.intValue accepts it whatever its box type, and an index
        // past the end of items throws from List.get.
        Track track = (Track) items.get(((Number) index).intValue());
        // Both sets are read through getValue at each call, so the flags match the sets at the
        // time the row is drawn.
        boolean downloaded = ((Set) downloadedIds.getValue()).contains(track.id);
        boolean saved = ((Set) savedIds.getValue()).contains(track.id);
        // results comes from homeState rather than from items, so the callback gets whatever list
        // the home state holds at draw time.
        List results = ((SearchUiState) homeState.getValue()).results;
        // The TrackAction modes 10 to 14 reduce modulo 5 to 0 to 4. That gives selectTrack for 10,
        // playNext for 11, addToQueue for 12 and startRadio for 13. Mode 14 falls to the default
        // and also calls selectTrack. TrackMenuAction's mode 2 is stored but its invoke does not
        // branch on it.
        TrackRowKt.TrackRow(track, saved, downloaded, new RemoveCallback(viewModel, track, results, 0), new TrackAction(viewModel, track, 10),
                new TrackMenuAction(context, downloaded, viewModel, track, 2), null, new TrackAction(viewModel, track, 11),
                new TrackAction(viewModel, track, 12), new TrackAction(viewModel, track, 13), new TrackAction(viewModel, track, 14), null,
                false, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
