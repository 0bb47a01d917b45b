/*
 * Emits a settings card body through the composer it is given. Each of the two rows holds a
 * weighted column with a title and a description, followed by a control. The control gets its
 * current Boolean from a captured state and a remembered callback: setAutoplay on the view model
 * for the first row, and a UiCallbacks built from the context, view model and overlay-permission
 * state for the second. Both rows and both columns go through the same fixed sequence of composer
 * calls.
 */
package app.download;


import I.M2_2;
import I.l1_2;

import L.l0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.library.actions.MusicViewModel;
import app.player.ui.UiCallbacks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.library.actions.BooleanSetterReference;

/**
 * Card body with two rows, each a text column followed by a switch: autoplay, and floating
 * controls. A footer line comes after them. Every path returns Unit.INSTANCE.
 */
public final class PlaybackSettingsCard implements Function3 {
    public final MusicViewModel $viewModel;
    /**
     * Read only as the Boolean shown by the first control. Toggling calls the view model's
     * setAutoplay and does not write this state here.
     */
    public final L.a0_2 $autoplayEnabled;
    public final Context $context;
    /**
     * Never read in this class. It only goes into the second row's UiCallbacks and is one of the
     * inputs that cause that callback to be rebuilt.
     */
    public final L.a0_2 $overlayPermissionState;
    public final L.a0_2 $floatingControlsEnabled;

    public PlaybackSettingsCard(MusicViewModel musicViewModel, L.a0_2 mutableState, Context context, L.a0_2 mutableState2, L.a0_2 mutableState3) {
        this.$viewModel = musicViewModel;
        this.$autoplayEnabled = mutableState;
        this.$context = context;
        this.$overlayPermissionState = mutableState2;
        this.$floatingControlsEnabled = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        u.w_2 SettingsCard = (u.w_2) obj;
        L.p_2 composer2 = (L.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(SettingsCard, "$this$SettingsCard");
        // Skips the body when nothing changed and the composer allows skipping.
        int dirtyBits = changed & 17;
        if (dirtyBits == 16 && composer2.B()) {
            composer2.P();
            return Unit.INSTANCE;
        }
        // modifier, fillMaxWidth, the alignment and the arrangement are fetched once and reused
        // for both rows and both columns.
        X.n_2 modifier = X.n_2.a;
        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
        X.h_2 verticalAlignment = X.b_2.t;
        u.d_2 horizontalArrangement = u.l_2.a;
        u.T_2 rowPolicy = u.S_2.a(horizontalArrangement, verticalAlignment, composer2, 48);
        int rowHash = composer2.P;
        l0_2 rowLocals = composer2.m();
        X.q_2 StateSlot = X.a_2.d(composer2, fillMaxWidth);
        v0.j_2.h.getClass();
        v0.n_2 nodeFactory = v0.i_2.b;
        // Every node follows the same order. First Y() is called, then l(nodeFactory) when
        // composer2.O is true or h0() when it is false. After that the policy, locals, hash and
        // modifier are set through the v0.i_2 values in that order. The column and the second row
        // repeat this sequence, so a change to one should keep the same order in all four.
        composer2.Y();
        if (composer2.O) {
            composer2.l(nodeFactory);
        } else {
            composer2.h0();
        }
        v0.h_2 setMeasurePolicy = v0.i_2.e;
        L.d_2.T(composer2, setMeasurePolicy, rowPolicy);
        v0.h_2 setLocals = v0.i_2.d;
        L.d_2.T(composer2, setLocals, rowLocals);
        v0.h_2 setHash = v0.i_2.f;
        // The hash is written only when composer2.O is true or the value read by K() differs from
        // rowHash. An equal stored hash is left as it is.
        if (composer2.O || !Intrinsics.areEqual(composer2.K(), rowHash)) {
            m.p_2.n(rowHash, composer2, rowHash, setHash);
        }
        v0.h_2 setModifier = v0.i_2.c;
        L.d_2.T(composer2, setModifier, StateSlot);
        u.U_2 rowScope = u.U_2.a;
        X.q_2 weightedModifier = u.U_2.a(rowScope, modifier);
        u.f_2 verticalArrangement = u.l_2.c;
        X.g_2 horizontalAlignment = X.b_2.v;
        u.v_2 columnPolicy = u.t_2.a(verticalArrangement, horizontalAlignment, composer2, 0);
        int columnHash = composer2.P;
        l0_2 columnLocals = composer2.m();
        X.q_2 columnModifier = X.a_2.d(composer2, weightedModifier);
        composer2.Y();
        if (composer2.O) {
            composer2.l(nodeFactory);
        } else {
            composer2.h0();
        }
        L.d_2.T(composer2, setMeasurePolicy, columnPolicy);
        L.d_2.T(composer2, setLocals, columnLocals);
        if (composer2.O || !Intrinsics.areEqual(composer2.K(), columnHash)) {
            m.p_2.n(columnHash, composer2, columnHash, setHash);
        }
        L.d_2.T(composer2, setModifier, columnModifier);
        // The title keeps the default color (0L) and uses style j. Both description lines and the
        // footer use style l and color s, read from l1_2.k and l1_2.j.
        M2_2.b("Autoplay", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l1_2.k(composer2).j, composer2, 6, 0, 65534);
        E0.I_2 bodyStyle = l1_2.k(composer2).l;
        long secondaryColor = l1_2.j(composer2).s;
        M2_2.b("Keep playing related songs when the queue ends", null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 6, 0, 65530);
        composer2.p(true);
        boolean booleanValue = (Boolean) this.$autoplayEnabled.getValue();
        composer2.U(-1162251278);
        MusicViewModel musicViewModel = this.$viewModel;
        // The setAutoplay reference is stored and reused. It is rebuilt only when
        // h(musicViewModel) is true or the value read by K() is still L.l_2.a, so a different view
        // model gets a reference bound to it.
        boolean viewModelChanged = composer2.h(musicViewModel);
        Object rememberedAutoplayToggle = composer2.K();
        L.U_2 empty = L.l_2.a;
        if (viewModelChanged || rememberedAutoplayToggle == empty) {
            // Wraps MusicViewModel.setAutoplay, whose signature setAutoplay(Z)V takes one Boolean
            // and returns nothing, which is why it can be cast to Function1 below.
            BooleanSetterReference setAutoplayRef = new BooleanSetterReference(1, musicViewModel, MusicViewModel.class, "setAutoplay", "setAutoplay(Z)V", 0, 8);
            composer2.e0(setAutoplayRef);
            rememberedAutoplayToggle = setAutoplayRef;
        }
        Function1 autoplayToggle = (Function1) rememberedAutoplayToggle;
        composer2.p(false);
        androidx.compose.material3.a_2.a(booleanValue, autoplayToggle, null, null, false, null, null, composer2, 0);
        composer2.p(true);
        u.e_2.a(composer2, androidx.compose.foundation.layout.c_2.e(modifier, 10));
        // The second row uses the same policy inputs and node sequence as the first, with only its
        // own hash, locals and modifier.
        u.T_2 secondRowPolicy = u.S_2.a(horizontalArrangement, verticalAlignment, composer2, 48);
        int secondRowHash = composer2.P;
        l0_2 secondRowLocals = composer2.m();
        X.q_2 secondRowModifier = X.a_2.d(composer2, fillMaxWidth);
        composer2.Y();
        if (composer2.O) {
            composer2.l(nodeFactory);
        } else {
            composer2.h0();
        }
        L.d_2.T(composer2, setMeasurePolicy, secondRowPolicy);
        L.d_2.T(composer2, setLocals, secondRowLocals);
        if (composer2.O || !Intrinsics.areEqual(composer2.K(), secondRowHash)) {
            m.p_2.n(secondRowHash, composer2, secondRowHash, setHash);
        }
        L.d_2.T(composer2, setModifier, secondRowModifier);
        X.q_2 secondWeightedModifier = u.U_2.a(rowScope, modifier);
        u.v_2 secondColumnPolicy = u.t_2.a(verticalArrangement, horizontalAlignment, composer2, 0);
        int secondColumnHash = composer2.P;
        l0_2 secondColumnLocals = composer2.m();
        X.q_2 secondColumnModifier = X.a_2.d(composer2, secondWeightedModifier);
        composer2.Y();
        if (composer2.O) {
            composer2.l(nodeFactory);
        } else {
            composer2.h0();
        }
        L.d_2.T(composer2, setMeasurePolicy, secondColumnPolicy);
        L.d_2.T(composer2, setLocals, secondColumnLocals);
        if (composer2.O || !Intrinsics.areEqual(composer2.K(), secondColumnHash)) {
            m.p_2.n(secondColumnHash, composer2, secondColumnHash, setHash);
        }
        L.d_2.T(composer2, setModifier, secondColumnModifier);
        M2_2.b("Floating controls", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l1_2.k(composer2).j, composer2, 6, 0, 65534);
        E0.I_2 floatingBodyStyle = l1_2.k(composer2).l;
        long floatingColor = l1_2.j(composer2).s;
        M2_2.b("A playback bar over other apps with previous, play/pause and next. Requires the display over other apps permission.", null, floatingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, floatingBodyStyle, composer2, 6, 0, 65530);
        composer2.p(true);
        boolean booleanValue2 = (Boolean) this.$floatingControlsEnabled.getValue();
        composer2.U(-1162223863);
        Context context = this.$context;
        // The non-short-circuit | evaluates every h and f call on each pass, so no call is skipped
        // when an earlier one is already true.
        boolean contextChanged = composer2.h(context) | composer2.h(musicViewModel);
        L.a0_2 mutableState = this.$overlayPermissionState;
        boolean anyChanged = contextChanged | composer2.f(mutableState);
        Object rememberedFloatingToggle = composer2.K();
        // The UiCallbacks with variant 3 is rebuilt when the context, the view model or the
        // overlay-permission state reports a change, or when the stored value is still L.l_2.a.
        // Otherwise the stored callback is reused.
        if (anyChanged || rememberedFloatingToggle == empty) {
            rememberedFloatingToggle = new UiCallbacks(context, musicViewModel, mutableState, 3);
            composer2.e0(rememberedFloatingToggle);
        }
        Function1 floatingToggle = (Function1) rememberedFloatingToggle;
        composer2.p(false);
        androidx.compose.material3.a_2.a(booleanValue2, floatingToggle, null, null, false, null, null, composer2, 0);
        composer2.p(true);
        u.e_2.a(composer2, androidx.compose.foundation.layout.c_2.e(modifier, 8));
        E0.I_2 footerStyle = l1_2.k(composer2).l;
        long footerColor = l1_2.j(composer2).s;
        // The footer follows both rows and sits outside them, styled like the description lines.
        M2_2.b("Playback controls also appear in the notification shade and on your lock screen.", null, footerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, composer2, 6, 0, 65530);
        return Unit.INSTANCE;
    }
}
