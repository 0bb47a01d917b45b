/*
 * Draws one queue row for an index: a clickable row holding the 1-based position, a column with
 * title and subtitle, a spacer and the formatted duration. The row of the current track uses color
 * a for the position and title, and shows "Now playing" instead of the artist. A click runs a
 * cached IndexClickAction, which passes the index to onSelect and then calls onDone. invoke
 * receives the item scope, the index, the composer and a changed mask, in that order.
 */
package app.player.ui;

import I.M2_2;
import I.l1_2;

import L.l0_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import app.playback.PlayerUiState;

import common.CommonUi;

import model.Track;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class QueueItemRow extends Lambda implements Function4 {
    public final List songs;
    public final PlayerUiState playerState;
    public final Function1 onSelect;
    public final Function0 onDone;

    public QueueItemRow(List list, PlayerUiState playerUiState, Function1 function1, Function0 action) {
        super(4);
        this.songs = list;
        this.playerState = playerUiState;
        this.onSelect = function1;
        this.onDone = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        v.c_2 itemScope = (v.c_2) obj;
        int index = ((Number) obj2).intValue();
        L.p_2 composer = (L.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Builds the dirty mask: if bits 0–1 of changed are clear, composer.f(itemScope) adds 4 or
        // 2; if bits 4–5 are clear, composer.d(index) adds 32 or 16. For example, changed 0 with f
        // false and d true gives 2 | 32 = 34.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7 set; only that value with
        // composer.B() true runs just composer.P(). With dirty 34 the masked value is 2, so the
        // body runs.
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            // The index must lie within songs, or List.get throws IndexOutOfBoundsException.
            Track track = (Track) songs.get(index);
            composer.U(-1688389982);
            String trackId = track.id;
            // When nothing is current, the track id is compared with null, so only a track with a
            // null id would be marked current.
            Track current = this.playerState.current;
            // The row of the track that is playing now is highlighted
            boolean isCurrent = Intrinsics.areEqual(trackId, current != null ? current.id : null);
            X.n_2 modifier = X.n_2.a;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            composer.U(-2132669870);
            Function1 onSelect = this.onSelect;
            boolean selectChanged = composer.f(onSelect);
            // The first test is true when bits 4–5 of dirty are clear (0 ^ 48 = 48 > 32) and
            // composer.d(index) returns true; the second is true when they equal 32. With dirty
            // 34: (32 ^ 48) = 16 fails the first test, but (34 & 0x30) == 32 passes, so the action
            // is rebuilt.
            boolean invalid = ((dirty & 0x70 ^ 0x30) > 32 && composer.d(index) || (dirty & 0x30) == 32) | selectChanged;
            Function0 onDone = this.onDone;
            boolean invalidAll = invalid | composer.f(onDone);
            Object cached = composer.K();
            // A new IndexClickAction is built and stored by e0 when invalidAll is set or K()
            // returns L.l_2.a; otherwise the earlier action is reused with its old index and
            // callbacks.
            if (invalidAll || cached == L.l_2.a) {
                cached = new IndexClickAction(onSelect, index, onDone);
                composer.e0(cached);
            }
            Function0 onClick = (Function0) cached;
            // Paired with U(-2132669870) before the cache lookup, and the two must stay balanced.
            composer.p(false);
            X.q_2 clickable = androidx.compose.foundation.a_2.e(fillMaxWidth, false, null, onClick, 7);
            float padding = 8;
            X.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(clickable, 4, padding);
            X.h_2 rowAlignment = X.b_2.t;
            u.T_2 rowMeasurePolicy = u.S_2.a(u.l_2.a, rowAlignment, composer, 48);
            int rowKeyHash = composer.P;
            l0_2 rowLocals = composer.m();
            X.q_2 rowMaterialized = X.a_2.d(composer, rowModifier);
            v0.j_2.h.getClass();
            v0.n_2 constructor = v0.i_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            v0.h_2 setMeasurePolicy = v0.i_2.e;
            L.d_2.T(composer, setMeasurePolicy, rowMeasurePolicy);
            v0.h_2 setLocals = v0.i_2.d;
            L.d_2.T(composer, setLocals, rowLocals);
            v0.h_2 setKeyHash = v0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(rowKeyHash))) {
                m.p_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            v0.h_2 setModifier = v0.i_2.c;
            L.d_2.T(composer, setModifier, rowMaterialized);
            u.U_2 rowScope = u.U_2.a;
            // Positions are 1-based: index 0 shows "1", and index 9 shows "10".
            String position = String.valueOf(index + 1);
            E0.I_2 positionStyle = l1_2.k(composer).l;
            long positionColor;
            // Each color branch has its own U key and its own p(false), so keep each branch paired
            // if its body changes.
            if (isCurrent) {
                composer.U(1954531149);
                positionColor = l1_2.j(composer).a;
                composer.p(false);
            } else {
                composer.U(1954641540);
                positionColor = l1_2.j(composer).s;
                composer.p(false);
            }
            M2_2.b(position, androidx.compose.foundation.layout.c_2.o(modifier, 24), positionColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, positionStyle, composer, 48, 0, 65528);
            // The column's modifier is derived from the row scope, so it is built only after the
            // row's modifier has been written.
            X.q_2 columnModifier = u.U_2.a(rowScope, modifier);
            u.v_2 columnMeasurePolicy = u.t_2.a(u.l_2.c, X.b_2.v, composer, 0);
            int columnKeyHash = composer.P;
            l0_2 columnLocals = composer.m();
            X.q_2 columnMaterialized = X.a_2.d(composer, columnModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            L.d_2.T(composer, setMeasurePolicy, columnMeasurePolicy);
            L.d_2.T(composer, setLocals, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(columnKeyHash))) {
                m.p_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            L.d_2.T(composer, setModifier, columnMaterialized);
            E0.I_2 titleStyle = l1_2.k(composer).j;
            long titleColor;
            if (isCurrent) {
                composer.U(-1218862490);
                titleColor = l1_2.j(composer).a;
                composer.p(false);
            } else {
                composer.U(-1218744380);
                titleColor = l1_2.j(composer).q;
                composer.p(false);
            }
            M2_2.b(track.title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    titleStyle, composer, 0, 3120, 55290);
            String subtitle;
            // On the current track's row the subtitle replaces the artist rather than adding to
            // it, so the artist is not shown there.
            if (isCurrent) {
                subtitle = "Now playing";
            } else {
                subtitle = track.artist;
            }
            E0.I_2 subtitleStyle = l1_2.k(composer).l;
            M2_2.b(subtitle, null, l1_2.j(composer).s, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    subtitleStyle, composer, 0, 3120, 55290);
            // Matches the column's Y(); the next p(true) matches the row's Y(), and the final
            // p(false) matches U(-1688389982).
            composer.p(true);
            u.e_2.a(composer, androidx.compose.foundation.layout.c_2.o(modifier, padding));
            // The duration is formatted from durationMs by CommonUi.formatDuration and drawn at
            // the row's end, after an 8-unit spacer.
            String duration = CommonUi.formatDuration(track.durationMs);
            E0.I_2 durationStyle = l1_2.k(composer).l;
            M2_2.b(duration, null, l1_2.j(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    durationStyle, composer, 0, 0, 65530);
            composer.p(true);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
