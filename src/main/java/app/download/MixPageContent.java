/*
 * Draws parts of a mix page, one per mode, all sharing one uiState and MusicViewModel. Mode 0
 * builds a padded gradient box holding a column of header texts and a row with a button and a
 * label, reading query, results and loading from a SearchUiState. Modes 1 and 2 emit a horizontal
 * list whose items come from MixLazyRowContent, and mode 3 shows the error text with a retry
 * action. Any other mode lists each AudioQuality entry as a clickable row with a check control.
 * Each click handler is cached through K() and e0, and each Y() call is matched by one p(true) in
 * the same branch.
 */
package app.download;

import I.M2_2;
import I.R2_2;
import I.S2_2;
import I.j1_2;
import I.l1_2;

import L.V0_2;
import L.l0_2;

import androidx.compose.foundation.layout.FillElement;

import app.errors.ErrorText;
import app.library.actions.MusicViewModel;
import app.library.actions.SearchUiState;
import model.AudioQuality;
import model.Track;
import app.player.ui.MixHeader;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;

/**
 * The mode chosen at construction picks the invoke branch for the instance's whole life, and
 * uiState must hold what that branch casts it to: a SearchUiState in modes 0 and 3, an
 * AudioQuality in the settings list.
 */
public final class MixPageContent implements Function3 {
    public final int mode;
    public final L.a0_2 uiState;
    public final MusicViewModel viewModel;

    public MixPageContent(L.a0_2 uiState, MusicViewModel viewModel, int mode) {
        this.mode = mode;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    /**
     * Sets the same three fields as the constructor above; only the argument order differs.
     */
    public MixPageContent(MusicViewModel viewModel, L.a0_2 uiState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    // mode 0: daily mix header, 1 and 2: track rows, 3: error box, otherwise: option list of a settings card
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        // Assigned only in mode 0, by the results check.
        String text;
        // modifier is the base value passed first to the layout calls of modes 0 and 3.
        X.n_2 modifier = X.n_2.a;
        Unit unit = Unit.INSTANCE;
        L.a0_2 uiState = this.uiState;
        // empty is the L.l_2.a marker each K() result is compared against. Getting that exact
        // reference back forces the action object to be built and stored with e0.
        L.U_2 empty = L.l_2.a;
        MusicViewModel viewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                {
                    v.c_2 item = (v.c_2) scope;
                    L.p_2 composer = (L.p_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    // 0x11 keeps bits 16 and 1. Flags of 16 pass the test, and B() then decides
                    // whether only P() runs; 17 or 0 fail it and the content is emitted.
                    if ((flags & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // 20 is used twice, as the second argument of the outer a_2.j and as the
                        // inner a_2.i value applied after the gradient. 10 goes to the outer a_2.j
                        // and later to c_2.o before the action label.
                        float horizontal = 20;
                        float vertical = 10;
                        X.q_2 background = n0.c_2.j(
                                androidx.compose.foundation.layout.a_2.j(modifier, horizontal, vertical)
                                        .i(androidx.compose.foundation.layout.c_2.a),
                                z.e_2.a(26));
                        // The gradient list holds exactly two colours, fields c and r of
                        // l1_2.j(composer), in that order.
                        e0.t_2[] gradientColors = new e0.t_2[2];
                        gradientColors[0] = new e0.t_2(l1_2.j(composer).c);
                        gradientColors[1] = new e0.t_2(l1_2.j(composer).r);
                        List colorList = CollectionsKt.listOf(gradientColors);
                        X.q_2 gradient = androidx.compose.foundation.layout.a_2.i(
                                androidx.compose.foundation.a_2.a(background, new e0.C_2(colorList, 0L, 9187343241974906880L, 0)),
                                horizontal);
                        t0.H_2 boxPolicy = u.q_2.e(X.b_2.j, false);
                        // The key P and the locals from m() are read before Y(), then written with
                        // the policy and modifier through the v0.i_2 setters.
                        int boxKeyHash = composer.P;
                        l0_2 boxLocals = composer.m();
                        X.q_2 boxModifier = X.a_2.d(composer, gradient);
                        v0.j_2.h.getClass();
                        v0.n_2 boxConstructor = v0.i_2.b;
                        composer.Y();
                        // O picks between l(boxConstructor) and h0(). The same boxConstructor is
                        // passed again for the column and the row below.
                        if (composer.O) {
                            composer.l(boxConstructor);
                        } else {
                            composer.h0();
                        }
                        v0.h_2 setMeasure = v0.i_2.e;
                        L.d_2.T(composer, setMeasure, boxPolicy);
                        v0.h_2 setLocals = v0.i_2.d;
                        L.d_2.T(composer, setLocals, boxLocals);
                        v0.h_2 setKey = v0.i_2.f;
                        // The key setter runs on a pass where O is true, and otherwise only when
                        // K() differs from boxKeyHash, so an unchanged key is not written again.
                        if (composer.O || !Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                            m.p_2.n(boxKeyHash, composer, boxKeyHash, setKey);
                        }
                        v0.h_2 setModifier = v0.i_2.c;
                        L.d_2.T(composer, setModifier, boxModifier);
                        // The column reuses setMeasure, setLocals, setKey and setModifier fetched
                        // for the box instead of reading them again.
                        u.v_2 columnPolicy = u.t_2.a(u.l_2.c, X.b_2.v, composer, 0);
                        int columnKeyHash = composer.P;
                        l0_2 columnLocals = composer.m();
                        X.q_2 columnModifier = X.a_2.d(composer, modifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(boxConstructor);
                        } else {
                            composer.h0();
                        }
                        L.d_2.T(composer, setMeasure, columnPolicy);
                        L.d_2.T(composer, setLocals, columnLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                            m.p_2.n(columnKeyHash, composer, columnKeyHash, setKey);
                        }
                        L.d_2.T(composer, setModifier, columnModifier);
                        // Three texts follow, with c_2.e(modifier, 6) calls between them: the
                        // fixed label, the query as the mix title, and the summary chosen below.
                        E0.I_2 previewStyle = l1_2.k(composer).n;
                        // The label uses colour d of l1_2.j at 0.75 through e0.t_2.b; the summary
                        // uses 0.8 of the same colour and the title uses it unchanged.
                        M2_2.b("YOUR DAILY MIX", null, e0.t_2.b(0.75F, l1_2.j(composer).d), 0L, null,
                                J0.k_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                previewStyle, composer, 196614, 0, 65498);
                        u.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 6));
                        // query is read on every invocation, so a changed query appears as the
                        // title on the next pass.
                        String mixTitle = ((SearchUiState) uiState.getValue()).query;
                        E0.I_2 titleStyle = l1_2.k(composer).f;
                        M2_2.b(mixTitle, null, l1_2.j(composer).d, 0L, null,
                                J0.k_2.n, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                                titleStyle, composer, 196608, 3120, 55258);
                        u.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 6));
                        // The count and the title come from the same tracks list. For example, 12
                        // tracks where CollectionsKt.first picks one titled "Intro" give "12 tracks ready ·
                        // Intro and more". The empty check comes first, so S is never handed an
                        // empty list here.
                        if (!((SearchUiState) uiState.getValue()).results.isEmpty()) {
                            text = ((SearchUiState) uiState.getValue()).results.size() + " tracks ready \u00b7 " + ((Track) CollectionsKt.first(((SearchUiState) uiState.getValue()).results)).title + " and more";
                        } else {
                            // An empty results list shows a fixed prompt in place of the count
                            // line.
                            text = "Pick a mood below and start listening";
                        }
                        E0.I_2 bodyStyle = l1_2.k(composer).l;
                        M2_2.b(text, null, e0.t_2.b(0.8F, l1_2.j(composer).d), 0L, null,
                                null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                bodyStyle, composer, 0, 3120, 55290);
                        u.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 14));
                        X.h_2 rowAlignment = X.b_2.t;
                        // The row follows the same Y(), setter and key steps as the box and
                        // column, with X.b_2.t passed as its alignment.
                        u.T_2 rowPolicy = u.S_2.a(u.l_2.a, rowAlignment, composer, 48);
                        int rowKeyHash2 = composer.P;
                        l0_2 rowLocals = composer.m();
                        X.q_2 rowModifier = X.a_2.d(composer, modifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(boxConstructor);
                        } else {
                            composer.h0();
                        }
                        L.d_2.T(composer, setMeasure, rowPolicy);
                        L.d_2.T(composer, setLocals, rowLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash2)) {
                            m.p_2.n(rowKeyHash2, composer, rowKeyHash2, setKey);
                        }
                        L.d_2.T(composer, setModifier, rowModifier);
                        int loadingKey = -990534650;
                        composer.U(loadingKey);
                        // Both checks run because | does not short-circuit. SettingsAction mode 0
                        // is rebuilt when f(uiState) or h(viewModel) reports a change, or when K()
                        // returns empty.
                        boolean loadingChanged = composer.f(uiState) | composer.h(viewModel);
                        Object loadingValue = composer.K();
                        if (loadingChanged || loadingValue == empty) {
                            loadingValue = new SettingsAction(viewModel, uiState, 0);
                            composer.e0(loadingValue);
                        }
                        Function0 loadingCallback = (Function0) loadingValue;
                        composer.p(false);
                        // The button's content is MixHeader mode 1 over uiState, so it reads the
                        // same state as the texts around it.
                        l1_2.d(loadingCallback, androidx.compose.foundation.layout.c_2.k(modifier, 48), false,
                                null, null, null,
                                T.f_2.b(862953171, new MixHeader(1, uiState), composer),
                                composer, 1572912);
                        u.e_2.a(composer, androidx.compose.foundation.layout.c_2.o(modifier, vertical));
                        // The label follows the loading flag: true gives "Loading mix…", false
                        // gives "Shuffle play".
                        String actionText = ((SearchUiState) uiState.getValue()).loading ? "Loading mix\u2026" : "Shuffle play";
                        E0.I_2 actionStyle = l1_2.k(composer).m;
                        M2_2.b(actionText, null, l1_2.j(composer).d, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                actionStyle, composer, 0, 0, 65530);
                        // One p(true) for each of the three Y() calls above, taken in reverse
                        // order: row, column, box.
                        composer.p(true);
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    v.c_2 item = (v.c_2) scope;
                    L.p_2 composer = (L.p_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((flags & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        u.d_2 spacing = u.l_2.a;
                        u.i_2 labelContent = new u.i_2(14);
                        float padding = 20;
                        float vertical = 6;
                        // u.N_2 receives 20, 6, 20, 6, the same values mode 2 uses.
                        u.N_2 contentPadding = new u.N_2(padding, vertical, padding, vertical);
                        composer.U(-2139634479);
                        // If f(uiState) or h(viewModel) reports a change, or K() gives empty, a
                        // new MixLazyRowContent mode 0 replaces the stored one. That mode reads
                        // uiState as a List and caps it at eight entries.
                        boolean clickChanged = composer.f(uiState) | composer.h(viewModel);
                        Object clickValue = composer.K();
                        if (clickChanged || clickValue == empty) {
                            clickValue = new MixLazyRowContent(uiState, viewModel, 0);
                            composer.e0(clickValue);
                        }
                        Function1 clickCallback = (Function1) clickValue;
                        composer.p(false);
                        // The builder goes last among the value arguments of a.a_2.e, after
                        // contentPadding and labelContent; the remaining arguments are null or
                        // false.
                        a.a_2.e(null, null, contentPadding, false, labelContent, null, null, false, clickCallback, composer, 24960, 235);
                    }
                    return unit;
                }
            case 2:
                {
                    v.c_2 item = (v.c_2) scope;
                    L.p_2 composer = (L.p_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((flags & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        u.d_2 spacing = u.l_2.a;
                        u.i_2 labelContent = new u.i_2(14);
                        float padding = 20;
                        float vertical = 6;
                        u.N_2 contentPadding = new u.N_2(padding, vertical, padding, vertical);
                        // Matches mode 1 except for this U key and MixLazyRowContent mode 1, whose
                        // items pass 1 to TrackStateAction.
                        composer.U(-2139615538);
                        boolean clickChanged = composer.f(uiState) | composer.h(viewModel);
                        Object clickValue = composer.K();
                        if (clickChanged || clickValue == empty) {
                            clickValue = new MixLazyRowContent(uiState, viewModel, 1);
                            composer.e0(clickValue);
                        }
                        Function1 queueCallback = (Function1) clickValue;
                        composer.p(false);
                        a.a_2.e(null, null, contentPadding, false, labelContent, null, null, false, queueCallback, composer, 24960, 235);
                    }
                    return unit;
                }
            case 3:
                {
                    v.c_2 item = (v.c_2) scope;
                    L.p_2 composer = (L.p_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((flags & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        X.q_2 errorModifier = androidx.compose.foundation.layout.a_2.k(modifier, 20, 0.0F, 2);
                        t0.H_2 boxPolicy = u.q_2.e(X.b_2.j, false);
                        int boxKeyHash = composer.P;
                        l0_2 boxLocals = composer.m();
                        X.q_2 boxModifier = X.a_2.d(composer, errorModifier);
                        v0.j_2.h.getClass();
                        v0.n_2 boxConstructor = v0.i_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(boxConstructor);
                        } else {
                            composer.h0();
                        }
                        L.d_2.T(composer, v0.i_2.e, boxPolicy);
                        L.d_2.T(composer, v0.i_2.d, boxLocals);
                        v0.h_2 setKey = v0.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                            m.p_2.n(boxKeyHash, composer, boxKeyHash, setKey);
                        }
                        L.d_2.T(composer, v0.i_2.c, boxModifier);
                        // Unlike mode 0, this branch reads error rather than query or results.
                        String errorText = ((SearchUiState) uiState.getValue()).error;
                        // checkNotNull throws a NullPointerException when error is null, so this
                        // branch must only be invoked while error is set.
                        Intrinsics.checkNotNull(errorText);
                        composer.U(1461622029);
                        boolean retryChanged = composer.h(viewModel) | composer.f(uiState);
                        Object retryValue = composer.K();
                        if (retryChanged || retryValue == empty) {
                            // Retry is SettingsAction mode 1, the same class as the mode 0 button,
                            // with the same view model and state.
                            retryValue = new SettingsAction(viewModel, uiState, 1);
                            composer.e0(retryValue);
                        }
                        Function0 retryCallback = (Function0) retryValue;
                        composer.p(false);
                        ErrorText.Content(errorText, retryCallback, composer, 0);
                        // Pairs with the single Y() of this branch.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    u.w_2 settingsCard = (u.w_2) scope;
                    L.p_2 composer = (L.p_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(settingsCard, "$this$SettingsCard");
                    if ((flags & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // AudioQuality.entries yields the enum constants in declaration order, and
                        // each one gets exactly one row.
                        for (AudioQuality request : (Iterable<AudioQuality>) AudioQuality.entries) {
                            X.n_2 itemModifier = X.n_2.a;
                            FillElement fillParent = androidx.compose.foundation.layout.c_2.a;
                            // The U keys are the same literals on every iteration. K() is read
                            // twice per row, once for the row action and once for the check
                            // action.
                            composer.U(-1162330852);
                            boolean itemClickChanged = composer.h(viewModel) | composer.f(request);
                            Object itemClickValue = composer.K();
                            if (itemClickChanged || itemClickValue == empty) {
                                // The row click uses CancelDownloadAction mode 0 for this entry.
                                // The check control uses mode 1 of the same class, built and
                                // cached on its own.
                                itemClickValue = new CancelDownloadAction(viewModel, request, 0);
                                composer.e0(itemClickValue);
                            }
                            Function0 itemClickCallback = (Function0) itemClickValue;
                            composer.p(false);
                            // The click handler is applied to fillParent before a_2.k adds the
                            // value 4, so the handler sits inside that step.
                            X.q_2 clickableModifier = androidx.compose.foundation.a_2.e(fillParent, false, null, itemClickCallback, 7);
                            float spacing = 4;
                            X.q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(clickableModifier, 0.0F, spacing, 1);
                            X.h_2 rowAlignment = X.b_2.t;
                            u.T_2 rowPolicy = u.S_2.a(u.l_2.a, rowAlignment, composer, 48);
                            int rowKeyHash = composer.P;
                            l0_2 rowLocals = composer.m();
                            X.q_2 rowModifier2 = X.a_2.d(composer, rowModifier);
                            v0.j_2.h.getClass();
                            v0.n_2 rowConstructor = v0.i_2.b;
                            composer.Y();
                            if (composer.O) {
                                composer.l(rowConstructor);
                            } else {
                                composer.h0();
                            }
                            v0.h_2 setMeasure = v0.i_2.e;
                            L.d_2.T(composer, setMeasure, rowPolicy);
                            v0.h_2 setLocals = v0.i_2.d;
                            L.d_2.T(composer, setLocals, rowLocals);
                            v0.h_2 setKey = v0.i_2.f;
                            if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                                m.p_2.n(rowKeyHash, composer, rowKeyHash, setKey);
                            }
                            v0.h_2 setModifier = v0.i_2.c;
                            L.d_2.T(composer, setModifier, rowModifier2);
                            // checked compares references. Enum constants are unique, so at most
                            // one row is checked, and none when uiState holds null.
                            boolean checked = (AudioQuality) uiState.getValue() == request;
                            composer.U(431744571);
                            boolean checkedChanged = composer.h(viewModel) | composer.f(request);
                            Object checkedValue = composer.K();
                            if (checkedChanged || checkedValue == empty) {
                                checkedValue = new CancelDownloadAction(viewModel, request, 1);
                                composer.e0(checkedValue);
                            }
                            Function0 checkedCallback = (Function0) checkedValue;
                            composer.p(false);
                            // The control gets checked and its own handler, so a click on the row
                            // and a click on the control each run their own action.
                            j1_2.a(checked, checkedCallback, null, false, null, null, composer, 0);
                            // textModifier passes the same 4 used for the row modifier, as the
                            // second argument of a_2.l.
                            X.q_2 textModifier = androidx.compose.foundation.layout.a_2.l(itemModifier, spacing, 0.0F, 0.0F, 0.0F, 14);
                            u.v_2 columnPolicy = u.t_2.a(u.l_2.c, X.b_2.v, composer, 0);
                            int columnKeyHash = composer.P;
                            l0_2 columnLocals = composer.m();
                            X.q_2 columnModifier = X.a_2.d(composer, textModifier);
                            composer.Y();
                            if (composer.O) {
                                composer.l(rowConstructor);
                            } else {
                                composer.h0();
                            }
                            L.d_2.T(composer, setMeasure, columnPolicy);
                            L.d_2.T(composer, setLocals, columnLocals);
                            if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                                m.p_2.n(columnKeyHash, composer, columnKeyHash, setKey);
                            }
                            L.d_2.T(composer, setModifier, columnModifier);
                            // Each entry shows its label in style j of the S2_2.a local. Its
                            // description uses style l of that local and colour s from the I.T_2.a
                            // local.
                            String requestName = request.label;
                            V0_2 themeLocal = S2_2.a;
                            M2_2.b(requestName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((R2_2) composer.k(themeLocal)).j, composer, 0, 0, 65534);
                            E0.I_2 descriptionStyle = ((R2_2) composer.k(themeLocal)).l;
                            long descriptionColor = ((I.Q_2) composer.k(I.T_2.a)).s;
                            M2_2.b(request.description, null, descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    descriptionStyle, composer, 0, 0, 65530);
                            // Two p(true) calls match the two Y() calls of this iteration, the
                            // column first and then the row.
                            composer.p(true);
                            composer.p(true);
                        }
                    }
                    return unit;
                }
        }
    }
}
