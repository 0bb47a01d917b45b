/*
 * Draws one of three small composable bodies, picked by kind, and casts data to the type that body
 * needs. Each branch first asks whether the composer may skip and emits content only when it may
 * not. Kind 0 hands a HostState to MaterialComponents.host. Kind 1 shows a folder label with its
 * song count. Any other kind builds a column with a download's title, a progress indicator and a
 * percent label. The progress callback sits in a remembered slot and is rebuilt only when the
 * download object changes.
 */
package app.library.actions;

import kotlin.Unit;

import com.welmevel.app.data.download.DownloadEntry;

import app.localmusic.LocalFolder;



import layout.Arrangement;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.Spacers;

import material.ColorScheme;
import material.ColorSchemeKeys;
import material.HostState;
import material.MaterialComponents;
import material.ProgressIndicators;
import material.Texts;
import material.Typography;
import material.TypographyKeys;

import node.ComposeNode;
import node.ComposeNodeFactory;
import node.ComposeNodes;
import node.SetterBlock;

import progress.ProgressAction;

import runtime.Composer;
import runtime.Composers;
import runtime.CompositionLocal;
import runtime.CompositionLocals;
import runtime.Updaters;

import style.TextStyle;

import ui.Alignments;
import ui.BaseModifier;
import ui.Modifier;
import ui.Modifiers;

import util.Helpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind selects the body and how data is cast. Kind 0 expects a HostState and kind 1 a LocalFolder.
 * Any other kind expects a DownloadEntry.
 */
public final class ListContent implements Function2 {
    public final int kind;
    /**
     * Cast on every invocation, not at construction, so a value that does not match kind throws
     * ClassCastException only when the body runs.
     */
    public final Object data;

    public ListContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    // kind picks the body: host, folder title with song count, or download progress
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every case uses the same skip test. When the low two bits of changedObject equal 2 (for
        // example 6 & 3 = 2) and composer.skipping() is true, skipToGroupEnd keeps the earlier
        // output and nothing below runs.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MaterialComponents.host((HostState) this.data, null, null, composer, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        LocalFolder folder = (LocalFolder) this.data;
                        // The label joins the folder's label with the size of its songs list, so a
                        // folder "Rock" holding 12 songs reads "Rock (12)" and an empty list gives
                        // "(0)".
                        Texts.text(folder.label + " (" + folder.songs.size() + ")", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 1, 0, null, null, composer, 0, 3072, 122878);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        BaseModifier modifier = BaseModifier.INSTANCE;
                        Modifier padded = androidx.compose.foundation.layout.a_2.i(modifier, 14);
                        // The column node is built in a fixed order. Start the reusable node,
                        // create it when inserting or reuse the existing one, then set measure
                        // policy, locals, key hash and modifier. The end(true) at the bottom
                        // closes it after the last child.
                        ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0);
                        int keyHash = composer.compositeKeyHash;
                        CompositionLocals locals = composer.currentCompositionLocalMap();
                        Modifier materialized = Modifiers.materialize(composer, padded);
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
                        // The key hash is written only on first insertion or when the remembered
                        // value differs from the current hash, so an unchanged hash causes no
                        // update on later passes.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            Helpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Updaters.set(composer, ComposeNodes.setModifier, materialized);
                        // Cast here, after the node is opened, so a wrong data type fails inside
                        // the open column.
                        DownloadEntry download = (DownloadEntry) this.data;
                        String title = download.track.title;
                        CompositionLocal typographyLocal = TypographyKeys.localTypography;
                        Texts.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                ((Typography) composer.consume(typographyLocal)).titleSmall, composer, 0, 3120, 55294);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8));
                        // The replaceable group keeps this remember slot at a stable position. It
                        // must be closed by end(false) before the indicator is emitted.
                        composer.startReplaceableGroup(499098016);
                        boolean downloadChanged = composer.changed(download);
                        Object remembered = composer.rememberedValue();
                        // ProgressAction is rebuilt on first composition (EMPTY) or when the
                        // composer reports a different download, so the indicator's callback
                        // always reads the current entry.
                        if (downloadChanged || remembered == Composers.EMPTY) {
                            remembered = new ProgressAction(5, download);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 progress = (Function0) remembered;
                        composer.end(false);
                        ProgressIndicators.linear(progress, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0F, null, composer, 48);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, 4));
                        int percent = download.percent;
                        // A positive percent shows as text such as "37%". A percent of zero or
                        // below shows the preparing text instead.
                        String percentText = percent > 0 ? percent + "%" : "Preparing\u2026";
                        TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
                        Texts.text(percentText, null, ((ColorScheme) composer.consume(ColorSchemeKeys.localColorScheme)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, labelStyle, composer, 0, 0, 65530);
                        // Closes the column opened by startReusableNode. Without it, the node
                        // would stay open for whatever the caller emits next.
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
