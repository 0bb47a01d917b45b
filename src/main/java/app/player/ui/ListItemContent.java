/*
 * Draws one failed download in a lazy list, reading the entry at the row index from a list shared
 * by all rows. The card shows the track title and the error text, then two buttons. Retry asks the
 * view model to download the track again. Clear runs RemoveEntryAction on the view model and the
 * entry. The row keeps no state; each button acts through the view model.
 */
package app.player.ui;

import app.download.ListSingletons;
import app.download.RemoveEntryAction;
import app.library.actions.MusicViewModel;

import com.welmevel.app.data.download.DownloadEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import material.MaterialComponents;
import material.Texts;

import runtime.Composer;

import ui.BaseModifier;

import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * A failed download: the title and the error, a "Retry" that downloads the track again and a
 * "Clear" that drops the entry.
 */
public final class ListItemContent implements Function4 {
    /**
     * Read only by index inside invoke, so it must hold DownloadEntry objects, and every index the
     * list asks for must be below its size.
     */
    public final List entries;
    public final MusicViewModel viewModel;
    public final int kind;

    public ListItemContent(List entries, MusicViewModel viewModel, int kind) {
        this.entries = entries;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        DownloadEntry entry = (DownloadEntry) entries.get(((Number) index).intValue());
        MaterialComponents.card(BaseModifier.INSTANCE, null, (Function3) (columnScope, c, ch) -> {
            Texts.text(entry.track.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, true, 1, 0, null, null, composer, 0, 0, 0);
            // An entry with a null error still explains itself with the fixed "Download failed"
            // text.
            Texts.text(entry.error != null ? entry.error : "Download failed", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0,
                    null, null, composer, 0, 0, 0);
            MaterialComponents.row(BaseModifier.INSTANCE, (Function3) (rowScope, c2, ch2) -> {
                MaterialComponents.button((Function0) () -> {
                    // Retrying starts a new download of the same track through downloadSong with
                    // false and null as its other arguments.
                    viewModel.downloadSong(entry.track, false, null);
                    return Unit.INSTANCE;
                }, null, true, ListSingletons.retryButton, composer);
                // RemoveEntryAction gets both the view model and the entry so it can drop this
                // exact entry.
                MaterialComponents.button(new RemoveEntryAction(viewModel, entry), null, true, ListSingletons.clearButton, composer);
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
