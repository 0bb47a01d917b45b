package com.welmevel.app;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import com.welmevel.app.data.download.DownloadTracker;
import com.welmevel.app.data.download.DownloadWorker;

import model.AudioQuality;
import model.Track;
import app.screens.ComposableScreens;

/** A holder of top-level functions merged into one class. */
public final class TopLevelFunctions {

    // --- Downloads ---

    /**
     * Enqueues one download: marks the track QUEUED and hands DownloadWorker the input keys it
     * reads. Wi-Fi only waits for an unmetered network. One work per track id; a new request
     * replaces the earlier one (callers skip tracks that are queued or running).
     */
    public static void enqueueDownload(Context context, Track track, AudioQuality quality, boolean wifiOnly, boolean replace, String folder) {
        DownloadTracker.INSTANCE.queue(track);
        Data input = new Data.Builder()
                .putString("id", track.id)
                .putString("title", track.title)
                .putString("artist", track.artist)
                .putLong("duration", track.durationMs)
                .putString("thumbnail", track.thumbnailUrl)
                .putString("quality", quality.name())
                .putBoolean("replace", replace)
                .putString("folder", folder)
                .build();
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(wifiOnly ? NetworkType.UNMETERED : NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                .setInputData(input)
                .setConstraints(constraints)
                .build();
        ((WelmeVelApp) context.getApplicationContext()).getContainer().getWorkManager().enqueueUniqueWork("download:" + track.id, ExistingWorkPolicy.REPLACE, request);
    }

    // --- Screens ---

    /** A screen of the view model that shows the about card. */
    public static void aboutScreen(app.library.actions.MusicViewModel viewModel, runtime.Composer composer, int changed) {
        ComposableScreens.content(changed, composer);
    }
}
