/*
 * Builds one row of a drag-reorderable track list, as a four-argument item callback that takes the
 * item scope, the index, the composer and the change flags. It looks up the track at the index and
 * uses the shared state holders to work out whether the track is being dragged, is downloaded or
 * is queued. It then chains a sized, z-ordered, layer-offset and gesture-aware modifier for the
 * row. Every callback object is kept in the composer slot and rebuilt only when one of its key
 * checks returns true or the slot holds the L.l_2.a sentinel. TrackRow then draws the row from the
 * flags and callbacks.
 */
package app.download;

import L.d0_2;
import L.l0_2;

import android.content.Context;

import androidx.compose.ui.ZIndexElement;

import app.library.actions.MusicViewModel;
import model.Playlist;
import model.Track;
import tracks.TrackRowKt;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class DownloadListItemContent extends Lambda implements Function4 {
    public final List tracks;
    public final float rowHeight;
    public final d0_2 dragOffset;
    public final long listId;
    public final L.a0_2 draggingId;
    public final L.a0_2 orderedTracks;
    public final L.a0_2 originalTracks;
    public final L.a0_2 reorderPending;
    public final MusicViewModel viewModel;
    /**
     * Unlike rowHeight, rowHeightPx goes only to DragGestureInput and is one of its rebuild keys.
     */
    public final float rowHeightPx;
    public final L.a0_2 downloadedKeys;
    public final Context context;
    public final Playlist downloadInfo;
    public final L.a0_2 queuedKeys;

    public DownloadListItemContent(List tracks, float rowHeight, d0_2 dragOffset, long listId, L.a0_2 draggingId, L.a0_2 orderedTracks, L.a0_2 originalTracks, L.a0_2 reorderPending, MusicViewModel viewModel,
            float rowHeightPx, L.a0_2 downloadedKeys, Context context, Playlist downloadInfo, L.a0_2 queuedKeys) {
        super(4);
        this.tracks = tracks;
        this.rowHeight = rowHeight;
        this.dragOffset = dragOffset;
        this.listId = listId;
        this.draggingId = draggingId;
        this.orderedTracks = orderedTracks;
        this.originalTracks = originalTracks;
        this.reorderPending = reorderPending;
        this.viewModel = viewModel;
        this.rowHeightPx = rowHeightPx;
        this.downloadedKeys = downloadedKeys;
        this.context = context;
        this.downloadInfo = downloadInfo;
        this.queuedKeys = queuedKeys;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        v.c_2 itemScope = (v.c_2) scope;
        int index = ((Number) indexArg).intValue();
        L.p_2 composer = (L.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // The bits under mask 6 are computed from composer.f(itemScope) only when the caller left
        // them zero. They become 4 if that check returns true and 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The bits under mask 0x30 are filled the same way from composer.d(index), as 32 or 16.
        // Example: changed 128 with both checks false gives 128|2|16 = 146, so the mask test
        // matches and composer.B() decides whether the body is skipped. Changed 0 gives 18, so the
        // body always runs.
        if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            // The index must lie within tracks, because the row reads the list directly.
            Track track = (Track) tracks.get(index);
            composer.U(-505042129);
            // A row is selected only when draggingId holds exactly this track's id. While
            // draggingId is null, no row with a non-null id is selected.
            boolean isSelected = Intrinsics.areEqual((String) draggingId.getValue(), track.id);
            Set downloaded = (Set) downloadedKeys.getValue();
            String id = track.id;
            boolean isDownloaded = downloaded.contains(id);
            X.q_2 modifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, rowHeight);
            // The dragged row gets z-index 1 and every other row gets 0, so it is drawn above its
            // neighbours while it moves.
            float zIndex = isSelected ? 1.0F : 0.0F;
            X.q_2 layeredModifier = modifier.i(new ZIndexElement(zIndex));
            composer.U(1784831200);
            boolean layerInvalid = composer.g(isSelected) | composer.f(dragOffset);
            Object layerCached = composer.K();
            L.U_2 empty = L.l_2.a;
            // The same reuse rule holds for every cached callback below. The object read by
            // composer.K is kept unless a key check is true or it equals the sentinel, and a new
            // one is stored with composer.e0. The keys here are isSelected and dragOffset, the two
            // values that GraphicsAlphaBlock captures.
            if (layerInvalid || layerCached == empty) {
                layerCached = new GraphicsAlphaBlock(isSelected, dragOffset);
                composer.e0(layerCached);
            }
            Function1 layerBlock = (Function1) layerCached;
            composer.p(false);
            X.q_2 graphicsModifier = androidx.compose.ui.graphics.a_2.a(layeredModifier, layerBlock);
            long listId = this.listId;
            // listId is boxed so it can be passed, together with the gesture block, to p0.w_2.a as
            // its key.
            Long pointerKey = listId;
            composer.U(1784838660);
            // There are nine keys, and they cover every value that DragGestureInput captures. A
            // change to any drag state holder, the track, viewModel, listId or rowHeightPx
            // therefore yields a fresh gesture block.
            boolean gestureInvalid = composer.f(draggingId) | composer.f(track) | composer.f(dragOffset) | composer.f(orderedTracks)
                    | composer.f(originalTracks) | composer.f(reorderPending) | composer.h(viewModel) | composer.e(listId) | composer.c(rowHeightPx);
            Object gestureCached = composer.K();
            if (gestureInvalid || gestureCached == empty) {
                DragGestureInput dragGestureInput = new DragGestureInput(track, draggingId, dragOffset, viewModel, listId, orderedTracks, originalTracks, reorderPending, rowHeightPx, null);
                composer.e0(dragGestureInput);
                gestureCached = dragGestureInput;
            }
            Function2 gestureBlock = (Function2) gestureCached;
            composer.p(false);
            X.q_2 gestureModifier = p0.w_2.a(graphicsModifier, pointerKey, gestureBlock);
            t0.H_2 measurePolicy = u.q_2.e(X.b_2.m, false);
            int compositeKeyHash = composer.P;
            l0_2 localMap = composer.m();
            X.q_2 materializedModifier = X.a_2.d(composer, gestureModifier);
            v0.n_2 constructor = v0.i_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            L.d_2.T(composer, v0.i_2.e, measurePolicy);
            L.d_2.T(composer, v0.i_2.d, localMap);
            v0.h_2 setCompositeKeyHash = v0.i_2.f;
            // compositeKeyHash is passed to m.p_2.n only when composer.O is true or the current
            // slot value differs from it.
            if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                m.p_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            L.d_2.T(composer, v0.i_2.c, materializedModifier);
            // isQueued and isDownloaded are looked up separately by the same id, so both can be
            // true at once.
            boolean isQueued = ((Set) queuedKeys.getValue()).contains(id);
            // This is true only when localPath is null. It is passed to TrackRow as a separate
            // flag.
            boolean noLocalFile = track.localPath == null;
            composer.U(-1260952437);
            boolean reorderInvalid = composer.h(viewModel) | composer.f(track) | composer.f(orderedTracks);
            Object reorderCached = composer.K();
            if (reorderInvalid || reorderCached == empty) {
                // TrackStateAction uses variant 5 and also captures orderedTracks, so a new order
                // rebuilds it. It becomes the fourth TrackRow argument.
                reorderCached = new TrackStateAction(viewModel, track, orderedTracks, 5);
                composer.e0(reorderCached);
            }
            Function0 onPlay = (Function0) reorderCached;
            // m.p_2.u, called with a constant key and viewModel, gives one rebuild check, which is
            // ORed with the track check. The same pattern repeats for TrackAction variants 20 to
            // 24 and for StartDownloadAction.
            boolean firstInvalid = m.p_2.u(composer, false, -1260943640, viewModel) | composer.f(track);
            Object firstCached = composer.K();
            if (firstInvalid || firstCached == empty) {
                firstCached = new TrackAction(viewModel, track, 20);
                composer.e0(firstCached);
            }
            Function0 firstTrackAction = (Function0) firstCached;
            composer.p(false);
            composer.U(-1260941304);
            // DownloadToastAction captures isDownloaded and downloadInfo by value, so both are
            // keys. When isDownloaded flips, a new action is stored and its branch matches the
            // current downloaded set.
            boolean downloadInvalid = composer.h(context) | composer.g(isDownloaded) | composer.h(viewModel) | composer.f(track) | composer.f(downloadInfo);
            Object downloadCached = composer.K();
            if (downloadInvalid || downloadCached == empty) {
                DownloadToastAction downloadToastAction = new DownloadToastAction(context, isDownloaded, viewModel, track, downloadInfo);
                composer.e0(downloadToastAction);
                downloadCached = downloadToastAction;
            }
            Function0 downloadAction = (Function0) downloadCached;
            boolean secondInvalid = m.p_2.u(composer, false, -1260950136, viewModel) | composer.f(track);
            Object secondCached = composer.K();
            if (secondInvalid || secondCached == empty) {
                secondCached = new TrackAction(viewModel, track, 21);
                composer.e0(secondCached);
            }
            Function0 secondTrackAction = (Function0) secondCached;
            boolean thirdInvalid = m.p_2.u(composer, false, -1260947994, viewModel) | composer.f(track);
            Object thirdCached = composer.K();
            if (thirdInvalid || thirdCached == empty) {
                thirdCached = new TrackAction(viewModel, track, 22);
                composer.e0(thirdCached);
            }
            Function0 thirdTrackAction = (Function0) thirdCached;
            boolean fourthInvalid = m.p_2.u(composer, false, -1260945848, viewModel) | composer.f(track);
            Object fourthCached = composer.K();
            if (fourthInvalid || fourthCached == empty) {
                fourthCached = new TrackAction(viewModel, track, 23);
                composer.e0(fourthCached);
            }
            Function0 fourthTrackAction = (Function0) fourthCached;
            boolean fifthInvalid = m.p_2.u(composer, false, -1260933040, viewModel) | composer.f(track);
            Object fifthCached = composer.K();
            if (fifthInvalid || fifthCached == empty) {
                fifthCached = new TrackAction(viewModel, track, 24);
                composer.e0(fifthCached);
            }
            Function0 fifthTrackAction = (Function0) fifthCached;
            // StartDownloadAction also keys on listId, because it passes listId on together with
            // the track.
            boolean startInvalid = m.p_2.u(composer, false, -1260930248, viewModel) | composer.e(listId) | composer.f(track);
            Object startCached = composer.K();
            if (startInvalid || startCached == empty) {
                startCached = new StartDownloadAction(viewModel, listId, track);
                composer.e0(startCached);
            }
            Function0 startDownloadAction = (Function0) startCached;
            composer.p(false);
            // TrackRow receives the track, the queued and downloaded flags, and the callbacks in
            // fixed positions, with the seventh argument passed as null. It also receives
            // noLocalFile and DownloadComposableSingletons.trackRowContent.
            TrackRowKt.TrackRow(track, isQueued, isDownloaded, onPlay, firstTrackAction, downloadAction, null, secondTrackAction, thirdTrackAction,
                    fourthTrackAction, fifthTrackAction, startDownloadAction, noLocalFile, DownloadComposableSingletons.trackRowContent, composer, 0, 3072, 64);
            composer.p(true);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
