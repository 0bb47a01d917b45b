/*
 * Draws a compact now-playing card: an outer column holding a progress bar fed by size, then a row
 * with album art, a spacer, a column with title and artist, a play/pause button and a next button.
 * Each of the three layout nodes is emitted by the same steps: compute a measure policy, read
 * composer.P and composer.m(), materialize the modifier, call Y(), pick l(constructor) or h0() by
 * composer.O, then write policy, locals, key hash and modifier. The three p(true) calls at the end
 * pair with the three Y() calls in reverse order.
 */
package app.player.ui;

import I.M2_2;
import I.R2_2;
import I.S2_2;
import I.h1_2;
import I.l1_2;

import L.V0_2;
import L.l0_2;

import androidx.compose.foundation.layout.FillElement;

import app.playback.PlayerUiState;

import common.CommonUi;

import model.Track;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NowPlayingCardContent implements Function2 {
    /**
     * Progress value for the bar; it is copied into a local and captured by the cached provider
     * lambda.
     */
    public final float size;
    public final Track song;
    public final Function0 onPlayClick;
    public final Function0 onNextClick;
    public final PlayerUiState playerState;

    public NowPlayingCardContent(float f2, Track track, Function0 action, Function0 action2, PlayerUiState playerUiState) {
        this.size = f2;
        this.song = track;
        this.onPlayClick = action;
        this.onNextClick = action2;
        this.playerState = playerUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // When the low two bits of the changed mask equal 2 and composer.B() is true, only
        // composer.P() runs and nothing below is emitted; any other mask runs the full body.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            X.n_2 modifier = X.n_2.a;
            u.f_2 columnArrangement = u.l_2.c;
            X.g_2 columnAlignment = X.b_2.v;
            u.v_2 columnMeasurePolicy = u.t_2.a(columnArrangement, columnAlignment, composer, 0);
            int columnKeyHash = composer.P;
            l0_2 columnLocals = composer.m();
            X.q_2 columnMaterialized = X.a_2.d(composer, modifier);
            // getClass() is called only for its null check on v0.j_2.h; the result is discarded.
            v0.j_2.h.getClass();
            v0.n_2 constructor = v0.i_2.b;
            composer.Y();
            // composer.O chooses between l(constructor) and h0(), and the same choice is repeated
            // before each of the three nodes.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            v0.h_2 setMeasurePolicy = v0.i_2.e;
            L.d_2.T(composer, setMeasurePolicy, columnMeasurePolicy);
            v0.h_2 setLocals = v0.i_2.d;
            L.d_2.T(composer, setLocals, columnLocals);
            v0.h_2 setKeyHash = v0.i_2.f;
            // The key hash is written only when composer.O is set or the value from composer.K()
            // differs from composer.P; an equal stored value skips the write.
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(columnKeyHash))) {
                m.p_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            v0.h_2 setModifier = v0.i_2.c;
            L.d_2.T(composer, setModifier, columnMaterialized);
            // Remember the progress provider for as long as the value is unchanged
            composer.U(-191195894);
            float size = this.size;
            // The lambda is rebuilt and stored with e0 only when composer.c(size) returns true or
            // K() returns L.l_2.a; otherwise the earlier lambda is reused, so a new size value
            // always yields a new provider.
            boolean sizeChanged = composer.c(size);
            Object cached = composer.K();
            if (sizeChanged || cached == L.l_2.a) {
                cached = (Function0) () -> Float.valueOf(size);
                composer.e0(cached);
            }
            Function0 progressProvider = (Function0) cached;
            // Paired with the U(-191195894) call before the cache lookup, and the two must stay
            // balanced.
            composer.p(false);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            h1_2.b(progressProvider, androidx.compose.foundation.layout.c_2.e(fillMaxWidth, 2), 0L, 0L, 0, 0.0F, null,
                    composer, 48);
            // 12 and 8 are each used twice: both go to a_2.j for the row modifier, 12 also sets
            // the spacer after the album art through c_2.o, and 8 is also passed to albumArt.
            float horizontalPadding = 12;
            float verticalPadding = 8;
            X.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, horizontalPadding, verticalPadding);
            X.h_2 rowAlignment = X.b_2.t;
            u.T_2 rowMeasurePolicy = u.S_2.a(u.l_2.a, rowAlignment, composer, 48);
            int rowKeyHash = composer.P;
            l0_2 rowLocals = composer.m();
            X.q_2 rowMaterialized = X.a_2.d(composer, rowModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            L.d_2.T(composer, setMeasurePolicy, rowMeasurePolicy);
            L.d_2.T(composer, setLocals, rowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(rowKeyHash))) {
                m.p_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            L.d_2.T(composer, setModifier, rowMaterialized);
            u.U_2 rowScope = u.U_2.a;
            // The track must be non-null, since its thumbnailUrl, title and artist are read
            // without a check.
            Track track = this.song;
            CommonUi.albumArt(track.thumbnailUrl, androidx.compose.foundation.layout.c_2.k(modifier, 44), verticalPadding,
                    composer, 432, 0);
            u.e_2.a(composer, androidx.compose.foundation.layout.c_2.o(modifier, horizontalPadding));
            // The text column's modifier is derived from the row scope, so it is built only after
            // the row's modifier has been written.
            X.q_2 textModifier = u.U_2.a(rowScope, modifier);
            u.v_2 textMeasurePolicy = u.t_2.a(columnArrangement, columnAlignment, composer, 0);
            int textKeyHash = composer.P;
            l0_2 textLocals = composer.m();
            X.q_2 textMaterialized = X.a_2.d(composer, textModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            L.d_2.T(composer, setMeasurePolicy, textMeasurePolicy);
            L.d_2.T(composer, setLocals, textLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(textKeyHash))) {
                m.p_2.n(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            L.d_2.T(composer, setModifier, textMaterialized);
            V0_2 typographyLocal = S2_2.a;
            E0.I_2 titleStyle = ((R2_2) composer.k(typographyLocal)).i;
            M2_2.b(track.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                    composer, 0, 3120, 55294);
            E0.I_2 artistStyle = ((R2_2) composer.k(typographyLocal)).l;
            long artistColor = ((I.Q_2) composer.k(I.T_2.a)).s;
            M2_2.b(track.artist, null, artistColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    artistStyle, composer, 0, 3120, 55290);
            composer.p(true);
            // The play button's content is a PlayerControlsContent of kind 0, which picks a pause
            // or play icon from playerState.isPlaying; the next button reuses the shared
            // nextAction content from PlayerSingletons.
            T.a_2 playButtonContent = T.f_2.b(1674515002, new PlayerControlsContent(playerState, 0), composer);
            l1_2.g(this.onPlayClick, null, false, null, null, playButtonContent, composer, 196608, 30);
            T.a_2 nextButtonContent = app.download.PlayerSingletons.nextAction;
            l1_2.g(onNextClick, null, false, null, null, nextButtonContent, composer, 196608, 30);
            // These two p(true) calls, with the one after the artist text, balance the Y() calls
            // for the text column, the row and the outer column.
            composer.p(true);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
