package app.chips;

import app.library.actions.MusicViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A mood chip's click: runs the home search for the chip's text, which then shows as the mood.
 */
public final class SearchChip implements Function0 {
    public final MusicViewModel viewModel;
    public final int mode;
    public final String chip;

    public SearchChip(MusicViewModel viewModel, int mode, String chip) {
        this.viewModel = viewModel;
        this.mode = mode;
        this.chip = chip;
    }

    @Override
    public final Object invoke() {
        viewModel.search(chip);
        return Unit.INSTANCE;
    }
}
