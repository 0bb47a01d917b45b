package app.chips;

import app.library.actions.MusicViewModel;
import kotlin.Unit;

/**
 * A mood chip's click: runs the home search for the chip's text, which then shows as the mood.
 */
public final class SearchChip implements X3.a_2 {
    public final MusicViewModel viewModel;
    public final int mode;
    public final String chip;

    public SearchChip(MusicViewModel viewModel, int mode, String chip) {
        this.viewModel = viewModel;
        this.mode = mode;
        this.chip = chip;
    }

    @Override
    public final Object a() {
        viewModel.search(chip);
        return Unit.INSTANCE;
    }
}
