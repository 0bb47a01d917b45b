/*
 * Supplies five composable bodies that run with a receiver scope, picked by kind: navigation bar
 * items, a lazy list, a two-entry dropdown menu, a Wi-Fi-only settings card and a privacy settings
 * card. The three Object fields hold different types for each kind and are cast inside each case,
 * so callers must pair kind with matching values. PlayerBarContent, for example, uses kind 0 with
 * tabs, the current route and a navigator. Each case checks its changed flags and may skip.
 * Otherwise it builds layout nodes step by step and keeps click callbacks in remembered slots
 * inside replaceable groups, rebuilding them only when their inputs change.
 */
package app.library.actions;

import adapters.FunctionReferenceAdapter;

import android.content.Context;
import android.os.Environment;

import androidx.compose.foundation.layout.FillElement;

import callbacks.ToggleCallbacks;
import app.player.ui.UiCallbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;


import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import layout.Arrangement;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.Columns;
import layout.HorizontalArrangement;
import layout.ItemSpacing;
import layout.PaddingValues;
import layout.RowMeasurePolicy;
import layout.RowScope;
import layout.Rows;
import layout.Spacers;

import lazy.LazyItemScope;

import lists.LazyLists;

import material.ButtonStyles;
import material.ColorScheme;
import material.ColorSchemeKeys;
import material.MaterialComponents;
import material.MenuItems;
import material.NavigationBars;
import material.Texts;
import material.Typography;
import material.TypographyKeys;

import app.download.FlagResetAction;
import app.download.HeaderSingletons;
import app.download.QueueSingletons;

import navigation.Navigator;

import node.ComposeNode;
import node.ComposeNodeFactory;
import node.ComposeNodes;
import node.SetterBlock;

import refs.ActionReference;

import runtime.Composer;
import runtime.Composers;
import runtime.CompositionLocal;
import runtime.CompositionLocals;
import runtime.Empty;
import runtime.MutableState;
import runtime.Updaters;

import style.TextStyle;


import ui.Alignments;
import ui.BaseModifier;
import ui.Modifier;
import ui.Modifiers;
import ui.VerticalAlignment;

import util.Helpers;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Field types for each kind. Kind 0: payload is a List of TabItem, extra the current route String,
 * state a Navigator. Kind 1: payload a List, extra a MutableState, state a MusicViewModel. Kind 2:
 * all three are MutableState. Kind 3: payload a Context, extra a MusicViewModel, state a
 * MutableState of Boolean. Any other kind: payload a MusicViewModel, extra a MutableState, state a
 * MutableState of Boolean.
 */
public final class SettingsContent implements Function3 {
    public final int kind;
    public final Object payload;
    public final Object extra;
    public final Object state;

    /**
     * kind is the last parameter although it is the first field, so callers pass payload, extra,
     * state, then kind.
     */
    public SettingsContent(Object payload, Object extra, Object state, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.state = state;
    }

    // kind picks the body: navigation bar items, list item, dropdown menu, Wi-Fi card or privacy card
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        // RowScope.INSTANCE is used by case 3 and the default case to weight the inner column,
        // even though those cases receive a ColumnScope as receiver.
        RowScope rowScope = RowScope.INSTANCE;
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Empty empty = Composers.EMPTY;
        Object payload = this.payload;
        Object state = this.state;
        // Any kind other than 0 to 3 falls to the privacy card. An unexpected kind therefore still
        // draws something, but it casts payload to MusicViewModel.
        switch (kind) {
            case 0:
                {
                    int changedBit = 4;
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$NavigationBar");
                    // If the caller left bits 2 and 4 empty (flags & 6 == 0), the composer is
                    // asked about the scope. Bit 4 is set when the scope changed, bit 2 when it
                    // did not.
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : changedBit;
                    }
                    // Skipping needs bit 16 set, bit 2 set and bit 1 clear, since 0x13 & flags
                    // must equal 18. Flags 16 with an unchanged scope become 18 and may skip.
                    // Flags 16 with a changed scope become 20, and 20 & 0x13 = 16, so the items
                    // are redrawn.
                    if ((flags & 0x13) == 18 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // One item per tab, in list order. An empty list emits no items, and a
                        // null payload throws when iterated.
                        for (TabItem tab : (List<TabItem>) payload) {
                            String route = tab.route;
                            String currentRoute = (String) extra;
                            // A tab is selected when its route equals the current route, or when
                            // it is the "library" tab and the current route starts with
                            // "playlist/". So "playlist/7" keeps library highlighted. A null
                            // current route selects only a tab whose route is also null.
                            boolean selected = Intrinsics.areEqual(currentRoute, route)
                                    || tab.route.equals("library") && currentRoute != null && StringsKt.startsWith(currentRoute, "playlist/", false);
                            // Every loop pass opens and closes its own group under the same key,
                            // which keeps each tab's remember slot in step with its position in
                            // the list.
                            composer.startReplaceableGroup(-428927693);
                            boolean tabChanged = composer.changed(tab) | composer.changed(currentRoute);
                            Navigator navigator = (Navigator) state;
                            // The non-short-circuit | makes every changed call run, so the
                            // composer records all three inputs even when an earlier one already
                            // reported a change.
                            boolean inputsChanged = tabChanged | composer.changedInstance(navigator);
                            Object remembered = composer.rememberedValue();
                            if (inputsChanged || remembered == empty) {
                                // NavigateOrEraseAction captures this tab, the current route and
                                // the navigator. It is replaced whenever any of them changes.
                                remembered = new NavigateOrEraseAction(tab, currentRoute, navigator, 0);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.end(false);
                            // Two TabItemContent lambdas for the same tab (kinds 0 and 1) are
                            // remembered under fixed keys. flags & 0xe forwards the low scope bits
                            // into the item's own flags, combined with fixed bits.
                            NavigationBars.item(scope, selected, onClick, ComposableLambdas.remember(-194147813, new TabItemContent(tab, 0), composer), null, false,
                                    ComposableLambdas.remember(1945445944, new TabItemContent(tab, 1), composer), false, null, null, composer,
                                    flags & 0xe | 0x180c00);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Cases 1 to 4 use a simpler skip test: bit 16 set and bit 1 clear. For
                    // example, flags 16 or 18 may skip, but 17 never does.
                    if ((flags & 0x11) == 16 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        HorizontalArrangement start = Arrangement.start;
                        ItemSpacing spacing = new ItemSpacing(8);
                        float horizontalPadding = 20;
                        float verticalPadding = 4;
                        // The padding values alternate 20 and 4, and an ItemSpacing of 8 is given
                        // to the list.
                        PaddingValues padding = new PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                        composer.startReplaceableGroup(-2139655767);
                        List list = (List) payload;
                        boolean listChanged = composer.changedInstance(list);
                        MutableState mutableState = (MutableState) extra;
                        boolean stateChanged = listChanged | composer.changed(mutableState);
                        MusicViewModel viewModel = (MusicViewModel) state;
                        // The list-content callback is keyed by the list instance, the
                        // MutableState and the view model. A change to any of them builds a new
                        // UiCallbacks for LazyLists.column.
                        boolean inputsChanged = stateChanged | composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            remembered = new UiCallbacks(list, viewModel, mutableState, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 content = (Function1) remembered;
                        composer.end(false);
                        // Only the padding, spacing and content callback are passed. The other
                        // arguments are left at null, false or default values, with fixed flag
                        // bits.
                        LazyLists.column(null, null, padding, false, spacing, null, null, false, content, composer, 24960, 235);
                    }
                    return unit;
                }
            case 2:
                {
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                    if ((flags & 0x11) == 16 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Both menu entries take their text from prebuilt composable lambdas in
                        // QueueSingletons. Only the click actions are built here.
                        ComposableLambda firstItem = QueueSingletons.addSongsText;
                        composer.startReplaceableGroup(1784671563);
                        MutableState payloadState = (MutableState) payload;
                        // Only the payload state is checked here. extra is captured when the
                        // action is built and stays until payload changes or the slot is first
                        // filled.
                        boolean payloadChanged = composer.changed(payloadState);
                        Object remembered = composer.rememberedValue();
                        MutableState extraState = (MutableState) extra;
                        if (payloadChanged || remembered == empty) {
                            // The first entry's FlagResetAction uses mode 0 with extra and
                            // payload. The second entry uses mode 1 with extra and state.
                            remembered = new FlagResetAction(extraState, payloadState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onFirstClick = (Function0) remembered;
                        composer.end(false);
                        MenuItems.item(firstItem, onFirstClick, null, null, null, false, null, null, null, composer, 6);
                        ComposableLambda secondItem = QueueSingletons.deletePlaylistText;
                        composer.startReplaceableGroup(1784680426);
                        Object rememberedSecond = composer.rememberedValue();
                        // This slot checks no input, so the FlagResetAction built on the first
                        // pass keeps the extra and state objects from that pass on every later
                        // pass.
                        if (rememberedSecond == empty) {
                            rememberedSecond = new FlagResetAction(extraState, (MutableState) state, 1);
                            composer.updateRememberedValue(rememberedSecond);
                        }
                        Function0 onSecondClick = (Function0) rememberedSecond;
                        composer.end(false);
                        MenuItems.item(secondItem, onSecondClick, null, null, null, false, null, null, null, composer, 54);
                    }
                    return unit;
                }
            case 3:
                {
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsCard");
                    if ((flags & 0x11) == 16 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 3 nests two nodes: a row whose modifier is the FillElement fill,
                        // and inside it a weighted column holding the title and subtitle. The
                        // toggle built from checked and onCheckedChange follows the column inside
                        // the row.
                        FillElement fill = androidx.compose.foundation.layout.c_2.a;
                        VerticalAlignment alignment = Alignments.centerVertically;
                        // The row aligns its children with Alignments.centerVertically and passes
                        // 48 as flags, unlike the column's 0.
                        RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangement.start, alignment, composer, 48);
                        int rowKeyHash = composer.compositeKeyHash;
                        CompositionLocals rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = Modifiers.materialize(composer, fill);
                        ComposeNode.companion.getClass();
                        ComposeNodeFactory factory = ComposeNodes.constructor;
                        composer.startReusableNode();
                        // The same factory serves both the row and the column. Each node follows
                        // create-or-reuse, then policy, locals, key hash and modifier.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        SetterBlock setPolicy = ComposeNodes.setMeasurePolicy;
                        Updaters.set(composer, setPolicy, rowPolicy);
                        SetterBlock setLocals = ComposeNodes.setLocals;
                        Updaters.set(composer, setLocals, rowLocals);
                        SetterBlock setKeyHash = ComposeNodes.setCompositeKeyHash;
                        // Writes the row's key hash only when inserting or when the remembered
                        // value differs from it.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            Helpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        SetterBlock setModifier = ComposeNodes.setModifier;
                        Updaters.set(composer, setModifier, rowModifier);
                        // The column gets a weighted modifier so it shares the row with the toggle
                        // that follows.
                        Modifier weighted = RowScope.weight(rowScope, baseModifier);
                        ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0);
                        int columnKeyHash = composer.compositeKeyHash;
                        CompositionLocals columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnModifier = Modifiers.materialize(composer, weighted);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setPolicy, columnPolicy);
                        Updaters.set(composer, setLocals, columnLocals);
                        // The column's key hash follows the same rule as the row's, compared
                        // against its own value read after the row was opened.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            Helpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        Updaters.set(composer, setModifier, columnModifier);
                        CompositionLocal typographyLocal = TypographyKeys.localTypography;
                        Texts.text("Wi-Fi only", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) composer.consume(typographyLocal)).bodyLarge, composer, 6, 0, 65534);
                        TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                        CompositionLocal colorSchemeLocal = ColorSchemeKeys.localColorScheme;
                        // The subtitle is tinted with the color scheme's onSurfaceVariant color
                        // and styled with bodySmall from the current typography.
                        Texts.text("Queue downloads until Wi-Fi is available", null, ((ColorScheme) composer.consume(colorSchemeLocal)).onSurfaceVariant, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 6, 0, 65530);
                        // Closes only the inner column. The row stays open for the toggle.
                        composer.end(true);
                        // Unboxing throws NullPointerException if the state holds null, so state
                        // must always hold a Boolean.
                        boolean checked = (Boolean) ((MutableState) state).getValue();
                        composer.startReplaceableGroup(-1162283438);
                        MusicViewModel viewModel = (MusicViewModel) extra;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (viewModelChanged || remembered == empty) {
                            // Bound to the view model's setWifiOnly(Boolean) and rebuilt only when
                            // a different view model instance arrives.
                            remembered = new FunctionReferenceAdapter(1, viewModel, MusicViewModel.class, "setWifiOnly", "setWifiOnly(Z)V", 0, 7);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onCheckedChange = (Function1) remembered;
                        composer.end(false);
                        androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, false, null, null, composer,
                                0);
                        // Closes the row, so the spacer and path text below are emitted into the
                        // card's own column scope.
                        composer.end(true);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 10));
                        Context context = (Context) payload;
                        Intrinsics.checkNotNullParameter(context, "context");
                        // Uses the app-specific Music directory on external storage. When
                        // getExternalFilesDir returns null, for example with no external storage
                        // mounted, it falls back to a "music" folder under internal files.
                        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
                        File file = externalFilesDir == null ? new File(context.getFilesDir(), "music")
                                : externalFilesDir;
                        // Only a path string is built here for display. Nothing is created on
                        // disk, and a fixed subfolder name is appended to the chosen directory.
                        String savedToText = "Saved to " + new File(file, "WelmeVel").getAbsolutePath();
                        TextStyle pathStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                        // The path is drawn every non-skipped pass. It is recomputed from the
                        // Context each time rather than remembered.
                        Texts.text(savedToText, null, ((ColorScheme) composer.consume(colorSchemeLocal)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, pathStyle, composer, 0, 0, 65530);
                    }
                    return unit;
                }
            default:
                {
                    // Same row-and-column layout as case 3, but with the incognito toggle. An
                    // explanation text and two text buttons follow it.
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsCard");
                    if ((flags & 0x11) == 16 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FillElement fill = androidx.compose.foundation.layout.c_2.a;
                        VerticalAlignment alignment = Alignments.centerVertically;
                        RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangement.start, alignment, composer, 48);
                        int rowKeyHash = composer.compositeKeyHash;
                        CompositionLocals rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = Modifiers.materialize(composer, fill);
                        ComposeNode.companion.getClass();
                        ComposeNodeFactory factory = ComposeNodes.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        SetterBlock setPolicy = ComposeNodes.setMeasurePolicy;
                        Updaters.set(composer, setPolicy, rowPolicy);
                        SetterBlock setLocals = ComposeNodes.setLocals;
                        Updaters.set(composer, setLocals, rowLocals);
                        SetterBlock setKeyHash = ComposeNodes.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            Helpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        SetterBlock setModifier = ComposeNodes.setModifier;
                        Updaters.set(composer, setModifier, rowModifier);
                        Modifier weighted = RowScope.weight(rowScope, baseModifier);
                        ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0);
                        int columnKeyHash = composer.compositeKeyHash;
                        CompositionLocals columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnModifier = Modifiers.materialize(composer, weighted);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setPolicy, columnPolicy);
                        Updaters.set(composer, setLocals, columnLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            Helpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        Updaters.set(composer, setModifier, columnModifier);
                        CompositionLocal typographyLocal = TypographyKeys.localTypography;
                        Texts.text("Private listening", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((Typography) composer.consume(typographyLocal)).bodyLarge, composer, 6, 0, 65534);
                        TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                        CompositionLocal colorSchemeLocal = ColorSchemeKeys.localColorScheme;
                        Texts.text("Played songs are not added to Recent or used for the daily mix", null,
                                ((ColorScheme) composer.consume(colorSchemeLocal)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                subtitleStyle, composer, 6, 0, 65530);
                        composer.end(true);
                        // Unboxed like case 3. A null value in state throws NullPointerException.
                        boolean checked = (Boolean) ((MutableState) state).getValue();
                        composer.startReplaceableGroup(-1162164269);
                        MusicViewModel viewModel = (MusicViewModel) payload;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (viewModelChanged || remembered == empty) {
                            // Bound to setIncognito(Boolean) on the view model. A new instance
                            // replaces the adapter, and the same instance reuses it.
                            remembered = new FunctionReferenceAdapter(1, viewModel, MusicViewModel.class, "setIncognito", "setIncognito(Z)V", 0, 9);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onCheckedChange = (Function1) remembered;
                        composer.end(false);
                        androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, false, null, null, composer,
                                0);
                        composer.end(true);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 10));
                        // Drawn after the row is closed, so it spans the card column below the
                        // toggle row.
                        Texts.text("No accounts. No analytics. No ads. Your library, history and downloads stay on this device.",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) composer.consume(typographyLocal)).bodyMedium, composer, 6, 0, 65534);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 8));
                        composer.startReplaceableGroup(-524130093);
                        // Shares the viewModel key with the toggle callback but uses its own group
                        // and slot, so each remembered value stays separate.
                        boolean clearChanged = composer.changedInstance(viewModel);
                        Object rememberedClear = composer.rememberedValue();
                        if (clearChanged || rememberedClear == empty) {
                            rememberedClear = new ActionReference(0, viewModel, MusicViewModel.class, "clearRecent", "clearRecent()V", 0, 18);
                            composer.updateRememberedValue(rememberedClear);
                        }
                        Function0 onClearRecent = (Function0) rememberedClear;
                        composer.end(false);
                        // The button's content is the prebuilt HeaderSingletons.clearHistoryButton
                        // lambda. Clicking it calls clearRecent on the view model.
                        MaterialComponents.textButton(onClearRecent, null, false, null, null, null, null, null, null, HeaderSingletons.clearHistoryButton, composer, 805306368,
                                510);
                        composer.startReplaceableGroup(-524125986);
                        MutableState extraState = (MutableState) extra;
                        boolean extraChanged = composer.changed(extraState);
                        Object rememberedToggle = composer.rememberedValue();
                        // ToggleCallbacks in mode 22 over the extra state is rebuilt only when the
                        // composer reports that state object changed.
                        if (extraChanged || rememberedToggle == empty) {
                            rememberedToggle = new ToggleCallbacks(22, extraState);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        Function0 onEraseAllData = (Function0) rememberedToggle;
                        composer.end(false);
                        PaddingValues contentPadding = ButtonStyles.contentPadding;
                        // The erase button is tinted with the color scheme's error color through
                        // ButtonStyles.colors. Its content is HeaderSingletons.eraseAllDataButton.
                        MaterialComponents.textButton(onEraseAllData, null, false, null, ButtonStyles.colors(((ColorScheme) composer.consume(colorSchemeLocal)).error, composer), null, null, null, null,
                                HeaderSingletons.eraseAllDataButton, composer, 805306368, 494);
                    }
                    return unit;
                }
        }
    }
}
