/*
 * Wraps a download-cancel request as a no-argument callback. Calling invoke passes the stored
 * request to MusicViewModel.cancelDownload and returns Unit. The variant is fixed when the object
 * is built, and every switch branch makes that same call.
 */
package app.download;

import app.library.actions.MusicViewModel;
import model.AudioQuality;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelDownloadAction implements Function0 {
    public final int variant;
    public final MusicViewModel viewModel;
    public final AudioQuality request;

    public CancelDownloadAction(MusicViewModel viewModel, AudioQuality request, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                viewModel.cancelDownload(request);
                return Unit.INSTANCE;
            default:
                viewModel.cancelDownload(request);
                return Unit.INSTANCE;
        }
    }
}
