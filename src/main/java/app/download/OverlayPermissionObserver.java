/*
 * Finishes an overlay-permission request when the app resumes. On each ON_RESUME it checks that a
 * request is pending and that Settings.canDrawOverlays now reports the permission. If both hold,
 * it clears the pending flag and calls MusicViewModel.setOverlayEnabled(true). Other lifecycle
 * events are ignored.
 */
package app.download;

import android.content.Context;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.library.actions.MusicViewModel;

public final class OverlayPermissionObserver implements LifecycleEventObserver {
    public final Context context;
    public final MusicViewModel viewModel;
    public final L.a0_2 permissionRequested;

    public OverlayPermissionObserver(Context context, MusicViewModel viewModel, L.a0_2 permissionRequested) {
        this.context = context;
        this.viewModel = viewModel;
        this.permissionRequested = permissionRequested;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // On return from the settings screen, continue once the overlay permission was granted
        if (event == Lifecycle.Event.ON_RESUME) {
            L.a0_2 requested = this.permissionRequested;
            if ((Boolean) requested.getValue() && Settings.canDrawOverlays(context)) {
                // The flag is cleared only on success. If the user comes back without granting,
                // later resumes keep checking.
                requested.setValue(Boolean.FALSE);
                viewModel.setOverlayEnabled(true);
            }
        }
    }
}
