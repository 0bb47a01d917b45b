/*
 * Shows a floating control bar over other apps from a started service. showOverlay starts it only
 * while the draw-over-apps permission is granted. onCreate checks that permission again: without
 * it the service stops, and with it the service fetches the WindowManager and launches a
 * FloatingControlsCollector in this service's scope. onStartCommand repeats the permission check
 * on every start and also checks the overlay setting. onDestroy cancels the scope before
 * removeOverlay detaches the view and clears overlayView and overlayParams, which
 * onConfigurationChanged reads.
 */
package com.welmevel.app.playback;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.IBinder;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import async.DispatcherHolder;
import async.ParentJob;
import async.Scopes;






import app.playback.FloatingControlsCollector;
import app.playback.OverlayAction;
import app.playback.OverlayClickListener;


import scheduling.WorkerScheduler;

import scope.MainLoader;
import scope.ServiceScope;

import settings.SettingsStore;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.graphics.Color;

/**
 * System-overlay service that shows a floating player bar while the
 * overlay permission is granted and the overlay setting is enabled.
 */
public final class OverlayService extends Service {

    public static final int DEFAULT_FLAGS;
    public static final int state = 0;

    /**
     * Built from the job returned by Scopes.supervisorJob and the main dispatcher's immediate
     * variant; cancelling it in onDestroy cancels every coroutine launched from this service.
     */
    public final ServiceScope scope;

    public WindowManager windowManager;
    public LinearLayout  overlayView;
    public WindowManager.LayoutParams overlayParams;

    public TextView      titleView;
    public TextView      subtitleView;
    public ImageButton   prevButton;

    /**
     * Each lazy wraps an OverlayAction given this service and a selector, 4 or 5, so neither value
     * is built until its first getValue.
     */
    public final Lazy playbackControllerLazy;
    public final Lazy settingsStoreLazy;

    static {
        DEFAULT_FLAGS = 0;
    }

    public OverlayService() {
        ParentJob job = Scopes.supervisorJob();
        // Unused; only reads the default dispatcher.
        WorkerScheduler defaultScheduler = DispatcherHolder.defaultDispatcher;
        scope = Scopes.createScope(job.plus(MainLoader.dispatcher.immediate));
        playbackControllerLazy = LazyKt.lazy(new OverlayAction(this, 4));
        settingsStoreLazy = LazyKt.lazy(new OverlayAction(this, 5));
    }

    /** Starts the overlay when the app may draw over other apps; the setting is already on. */
    public static void showOverlay(Context context) {
        if (android.provider.Settings.canDrawOverlays(context))
            context.startService(new Intent(context, OverlayService.class));
    }

    /** The playback controller, built on first use. */
    public final Lazy getPlaybackController() { return playbackControllerLazy; }

    /** The settings store, built on first use. */
    public final Lazy getSettingsStore() { return settingsStoreLazy; }

    @Override
    public IBinder onBind(Intent intent) { return null; }

    @Override
    public final void onCreate() {
        super.onCreate();

        if (!android.provider.Settings.canDrawOverlays(this)) {
            stopSelf();
            // stopSelf does not end onCreate, so this return is what keeps the collector from
            // launching without the permission.
            return;
        }

        windowManager = getSystemService(WindowManager.class);

        Scopes.launch(scope, null, null, new FloatingControlsCollector(this, null), 3);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Stop unless the overlay permission is granted and the setting is enabled.
        if (!android.provider.Settings.canDrawOverlays(this)
            || !((SettingsStore) this.settingsStoreLazy.getValue()).values.overlayEnabled.getValue()) {
            stopSelf();
            // START_NOT_STICKY keeps the system from recreating a service that chose to stop,
            // while START_STICKY asks for a restart if the process is killed.
            return START_NOT_STICKY;
        }
        return START_STICKY;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recompute width so it updates after rotation.
        if (overlayParams != null) {
            // Takes the screen width minus 24 dp, so 1080 px at density 3 gives 1080 - 72 = 1008
            // px.
            overlayParams.width = getResources().getDisplayMetrics().widthPixels - dp(24);
            if (overlayView != null) {
                // Any Throwable from updateViewLayout is caught and wrapped into a Result failure
                // that is then dropped, so this method does not rethrow it.
                try { windowManager.updateViewLayout(overlayView, overlayParams); }
                catch (Throwable t) { ResultKt.createFailure(t); }
            }
        }
    }

    @Override
    public final void onDestroy() {
        Scopes.cancel(scope, null);
        removeOverlay();
        super.onDestroy();
    }

    public final void removeOverlay() {
        // Can run more than once: with no view it only clears the fields again, and a failing
        // removeView is swallowed as in onConfigurationChanged.
        if (overlayView != null) {
            try { windowManager.removeView(overlayView); }
            catch (Throwable t) { ResultKt.createFailure(t); }
        }
        overlayView = null;
        overlayParams = null;
    }

    /**
     * Makes a 40 by 40 dp borderless button with a white-tinted icon, 8 dp padding and a 2 dp
     * start margin; clicks go to an OverlayClickListener built from 1 and action.
     */
    public final ImageButton createButton(int icon, Function0 action) {
        ImageButton btn = new ImageButton(this);
        btn.setImageResource(icon);
        btn.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        btn.setBackground(null);
        btn.setPadding(dp(8), dp(8), dp(8), dp(8));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(40), dp(40));
        lp.setMarginStart(dp(2));
        btn.setLayoutParams(lp);
        btn.setOnClickListener(new OverlayClickListener(1, action));
        return btn;
    }

    public final int dp(int value) {
        // Pixels are truncated, not rounded: 3 dp at density 2.75 is 8.25 and becomes 8.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
