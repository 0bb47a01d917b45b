/*
 * Draws the bottom area of a screen while playback is active: a column holding a mini player above
 * a navigation bar. It emits nothing when playing is false. The mini player receives the
 * PlayerUiState read from playbackState and three remembered callbacks: a navigator-based click
 * action, plus togglePlayPause and next bound to the view model. The navigation bar's items come
 * from a SettingsContent of kind 0, which receives tabs, currentRoute and navigator.
 */
package app.library.actions;

import kotlin.Unit;



import lambdas.ComposableLambdas;

import layout.Arrangement;
import layout.ColumnMeasurePolicy;
import layout.Columns;

import material.NavigationBars;

import navigation.Navigator;

import node.ComposeNode;
import node.ComposeNodeFactory;
import node.ComposeNodes;
import node.SetterBlock;

import app.playback.PlayerUiState;

import player.PlayerBar;

import refs.ActionReference;

import runtime.Composer;
import runtime.Composers;
import runtime.CompositionLocals;
import runtime.Empty;
import runtime.MutableState;
import runtime.Updaters;

import ui.Alignments;
import ui.BaseModifier;
import ui.Modifier;
import ui.Modifiers;

import util.Helpers;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * All inputs are captured once in the constructor and only read afterwards. A new instance is
 * needed for new values.
 */
public final class PlayerBarContent implements Function2 {
    public final boolean playing;
    public final Navigator navigator;
    public final MusicViewModel viewModel;
    /**
     * Read with getValue() and cast to PlayerUiState on each non-skipped pass while playing.
     */
    public final MutableState playbackState;
    public final List tabs;
    public final String currentRoute;

    public PlayerBarContent(boolean playing, Navigator navigator, MusicViewModel viewModel, MutableState playbackState, List tabs, String currentRoute) {
        this.playing = playing;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.playbackState = playbackState;
        this.tabs = tabs;
        this.currentRoute = currentRoute;
    }

    // Column with the mini player above the navigation bar; empty unless playing is set
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Skips the whole body when the low two bits of changedObject equal 2 and the composer
        // allows skipping. For example, a changed value of 2 or 6 qualifies.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else if (playing) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0);
            int keyHash = composer.compositeKeyHash;
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, modifier);
            ComposeNode.companion.getClass();
            ComposeNodeFactory factory = ComposeNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, ComposeNodes.setMeasurePolicy, columnPolicy);
            Updaters.set(composer, ComposeNodes.setLocals, locals);
            SetterBlock setKeyHash = ComposeNodes.setCompositeKeyHash;
            // Writes the key hash only when inserting or when the remembered value no longer
            // matches the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Helpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.set(composer, ComposeNodes.setModifier, materialized);
            PlayerUiState value = (PlayerUiState) playbackState.getValue();
            composer.startReplaceableGroup(-434691732);
            Navigator navigator = this.navigator;
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object remembered = composer.rememberedValue();
            Empty empty = Composers.EMPTY;
            if (navigatorChanged || remembered == empty) {
                // The navigator is cast to nav.PlayerSession. A navigator of any other class
                // throws ClassCastException here, on first composition or whenever a new navigator
                // instance arrives.
                remembered = new NavSetupAction((nav.PlayerSession) navigator, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.end(false);
            composer.startReplaceableGroup(-434686681);
            MusicViewModel viewModel = this.viewModel;
            boolean playPauseChanged = composer.changedInstance(viewModel);
            Object rememberedPlayPause = composer.rememberedValue();
            // Both view-model callbacks are keyed on changedInstance(viewModel). A different
            // instance rebuilds the ActionReference, while later passes with the same instance
            // reuse the stored one.
            if (playPauseChanged || rememberedPlayPause == empty) {
                rememberedPlayPause = new ActionReference(0, viewModel, MusicViewModel.class, "togglePlayPause", "togglePlayPause()V", 0, 7);
                composer.updateRememberedValue(rememberedPlayPause);
            }
            composer.end(false);
            // Each callback lives in its own replaceable group, and each group is closed by
            // end(false) before the next starts, so the slots stay aligned across passes.
            Function0 onPlayPause = (Function0) rememberedPlayPause;
            composer.startReplaceableGroup(-434684964);
            boolean nextChanged = composer.changedInstance(viewModel);
            Object rememberedNext = composer.rememberedValue();
            if (nextChanged || rememberedNext == empty) {
                rememberedNext = new ActionReference(0, viewModel, MusicViewModel.class, "next", "next()V", 0, 8);
                composer.updateRememberedValue(rememberedNext);
            }
            Function0 onNext = (Function0) rememberedNext;
            composer.end(false);
            PlayerBar.miniPlayer(value, onClick, onPlayPause, onNext, composer, 0);
            // The bar's content is a SettingsContent of kind 0, with tabs as payload, currentRoute
            // as extra and navigator as state. It is remembered under a fixed key through
            // ComposableLambdas.remember.
            NavigationBars.bar(null, 0L, 0L, 0.0F, null, ComposableLambdas.remember(-1928445819, new SettingsContent(tabs, currentRoute, navigator, 0), composer), composer, 196608);
            // Closes the column after both the mini player and the navigation bar. The matching
            // startReusableNode runs only when playing, so this end does too.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
