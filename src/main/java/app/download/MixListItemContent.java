/*
 * Draws one list cell per call, chosen by mode. Mode 0 draws a selectable chip for a String entry,
 * modes 1 and 2 draw a track row for a Track entry, and mode 3 draws a preview overlay for a queue
 * item. The first constructor serves modes 0 to 2 with a list, a state and a MusicViewModel; the
 * second fixes mode 3 with a list state, a Boolean flag and a holder of entries. Modes 0 to 2 fold
 * the incoming change flags with checks on the scope and index. They reuse the action object from
 * K() unless an input reports a change.
 */
package app.download;

import L.U0_2;

import app.chips.SearchChip;
import app.library.actions.MusicViewModel;
import app.library.actions.SearchUiState;
import model.Track;
import app.player.ui.ChipContent;
import app.tracks.TrackRow;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class MixListItemContent extends Lambda implements Function4 {
    public final int mode;
    /**
     * items and source are typed as Object because what they hold depends on the constructor used;
     * each branch casts them back to what was stored for its mode.
     */
    public final Object items;
    public final L.a0_2 state;
    public final Object source;

    public MixListItemContent(List recentMixes, MusicViewModel viewModel, L.a0_2 uiState, int mode) {
        super(4);
        this.mode = mode;
        this.items = recentMixes;
        this.state = uiState;
        this.source = viewModel;
    }

    /**
     * Always mode 3. items holds the list state handed on to a4.a_2.c, state holds the Boolean
     * flag that branch reads, and source holds the entries searched for a match.
     */
    public MixListItemContent(U.h_2 listState, L.a0_2 intensity, U0_2 preview) {
        super(4);
        this.mode = 3;
        this.items = listState;
        this.state = intensity;
        this.source = preview;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Declared before the switch, but only the default branch assigns and reads it.
        v2.k_2 preview;
        switch (this.mode) {
            case 0:
                {
                    v.c_2 chipsList = (v.c_2) scope;
                    int chipIndex = ((Number) index).intValue();
                    L.p_2 composerScope = (L.p_2) composer;
                    int chipFlags = ((Number) changed).intValue();
                    // Bits are added only where the caller's flags left them clear: 4 or 2 from f
                    // on the scope, then 32 or 16 from d on the index.
                    int chipChanged = chipFlags;
                    if ((chipFlags & 6) == 0) {
                        chipChanged |= composerScope.f(chipsList) ? 4 : 2;
                    }
                    if ((chipChanged & 0x30) == 0) {
                        chipChanged |= composerScope.d(chipIndex) ? 32 : 16;
                    }
                    // 0x93 keeps bits 128, 16, 2 and 1, and 146 needs 128, 16 and 2 set with 1
                    // clear. For example, incoming 0x80 with f and d both false gives 0x80|2|16 =
                    // 146, so P() runs when B() is true. If f returned true instead, bit 4
                    // replaces bit 2, the masked value is 144 and the chip is built.
                    if ((chipChanged & 0x93) == 146 && composerScope.B()) {
                        composerScope.P();
                    } else {
                        // The index is looked up in the list whose size the caller passed as the
                        // count. The chip counts as selected when it equals the current query,
                        // compared null-safely by Intrinsics.areEqual.
                        String chip = (String) ((List) this.items).get(chipIndex);
                        composerScope.U(-639989761);
                        boolean selected = Intrinsics.areEqual(((SearchUiState) this.state.getValue()).query, chip);
                        composerScope.U(-990472971);
                        MusicViewModel viewModel = (MusicViewModel) this.source;
                        // Java's | does not short-circuit, so h and f both run every time. A new
                        // SearchChip is built and stored with e0 only when either reports a change
                        // or K() returned the L.l_2.a marker; otherwise the object from K() is
                        // reused.
                        boolean clickChanged = composerScope.h(viewModel) | composerScope.f(chip);
                        Object chipClick = composerScope.K();
                        if (clickChanged || chipClick == L.l_2.a) {
                            chipClick = new SearchChip(viewModel, 2, chip);
                            composerScope.e0(chipClick);
                        }
                        Function0 chipAction = (Function0) chipClick;
                        // Each of the two U calls in this branch is followed by a p(false), one
                        // after the action and one after the chip, keeping the counts equal.
                        composerScope.p(false);
                        I.P_2.a(selected, chipAction, T.f_2.b(-1107213148, new ChipContent(chip, 1), composerScope), null, false, null, null, null, null, null, null, null, composerScope, 384, 0);
                        composerScope.p(false);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    v.c_2 trackList = (v.c_2) scope;
                    int trackIndex = ((Number) index).intValue();
                    L.p_2 composerScope = (L.p_2) composer;
                    int trackFlags = ((Number) changed).intValue();
                    int trackChanged = trackFlags;
                    if ((trackFlags & 6) == 0) {
                        trackChanged |= composerScope.f(trackList) ? 4 : 2;
                    }
                    if ((trackChanged & 0x30) == 0) {
                        trackChanged |= composerScope.d(trackIndex) ? 32 : 16;
                    }
                    if ((trackChanged & 0x93) == 146 && composerScope.B()) {
                        composerScope.P();
                    } else {
                        Track track = (Track) ((List) this.items).get(trackIndex);
                        composerScope.U(-639289719);
                        composerScope.U(-990452490);
                        MusicViewModel viewModel = (MusicViewModel) this.source;
                        boolean clickChanged = composerScope.h(viewModel) | composerScope.f(track);
                        L.a0_2 uiState = this.state;
                        // f(uiState) joins the change check because TrackStateAction captures the
                        // state along with the view model and track.
                        boolean uiChanged = clickChanged | composerScope.f(uiState);
                        Object action = composerScope.K();
                        if (uiChanged || action == L.l_2.a) {
                            action = new TrackStateAction(viewModel, track, uiState, 0);
                            composerScope.e0(action);
                        }
                        Function0 trackAction = (Function0) action;
                        composerScope.p(false);
                        TrackRow.Content(track, trackAction, composerScope, 0);
                        composerScope.p(false);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    v.c_2 recentList = (v.c_2) scope;
                    int recentIndex = ((Number) index).intValue();
                    L.p_2 composerScope = (L.p_2) composer;
                    int recentFlags = ((Number) changed).intValue();
                    int recentChanged = recentFlags;
                    if ((recentFlags & 6) == 0) {
                        recentChanged |= composerScope.f(recentList) ? 4 : 2;
                    }
                    if ((recentChanged & 0x30) == 0) {
                        recentChanged |= composerScope.d(recentIndex) ? 32 : 16;
                    }
                    if ((recentChanged & 0x93) == 146 && composerScope.B()) {
                        composerScope.P();
                    } else {
                        Track track = (Track) ((List) this.items).get(recentIndex);
                        composerScope.U(-638704470);
                        composerScope.U(-990433611);
                        MusicViewModel viewModel = (MusicViewModel) this.source;
                        boolean clickChanged = composerScope.h(viewModel) | composerScope.f(track);
                        L.a0_2 uiState = this.state;
                        boolean uiChanged = clickChanged | composerScope.f(uiState);
                        Object action = composerScope.K();
                        if (uiChanged || action == L.l_2.a) {
                            // Apart from the numeric U keys, the only difference from branch 1 is
                            // the 1 passed here instead of 0.
                            action = new TrackStateAction(viewModel, track, uiState, 1);
                            composerScope.e0(action);
                        }
                        Function0 trackAction = (Function0) action;
                        composerScope.p(false);
                        TrackRow.Content(track, trackAction, composerScope, 0);
                        composerScope.p(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    o.g_2 queueList = (o.g_2) scope;
                    // In this mode the second argument is the queue item itself, not an index.
                    final v2.k_2 item = (v2.k_2) index;
                    final L.p_2 composerScope = (L.p_2) composer;
                    ((Number) changed).intValue();
                    final U.h_2 state = (U.h_2) this.items;
                    v2.k_2 preview2 = item;
                    // Unless the flag is set, use the last equal entry of the list, or nothing if there is none
                    if (!((Boolean) this.state.getValue()).booleanValue()) {
                        List<v2.k_2> tail = (List) ((U0_2) this.source).getValue();
                        // The iterator starts past the last element, so the first match walking
                        // back is the last equal entry. For entries [A, B, C] where the item
                        // equals both A and C, C is chosen. For an empty list hasPrevious is false
                        // at once and the preview is null.
                        ListIterator<v2.k_2> iterator = tail.listIterator(tail.size());
                        while (true) {
                            if (iterator.hasPrevious()) {
                                preview = iterator.previous();
                                if (Intrinsics.areEqual(item, preview)) {
                                    break;
                                }
                            } else {
                                preview = null;
                                break;
                            }
                        }
                        // When the flag is true this assignment is skipped and preview2 stays the
                        // item passed in, without searching the list.
                        preview2 = preview;
                    }
                    // A null preview draws nothing, and Unit is still returned.
                    if (preview2 != null) {
                        T.a_2 overlayContent = T.f_2.b(-1263531443, new I.c_2(preview2, 15, queueList), composerScope);
                        final v2.k_2 preview3 = preview2;
                        // The overlay content captures the chosen entry and the queue scope. It is
                        // passed with that same entry and the list state from items.
                        a4.a_2.c(preview3, state, overlayContent, composerScope, 384);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
