package com.welmevel.app;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Reads and drives the views the app's screen shows, as a user would: by their words. */
final class Screens {
    private Screens() {
    }

    /** The texts of the shown views, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out, null, null);
        return out;
    }

    /** The shown view whose text is exactly the given one, or null. */
    static TextView find(View view, String text) {
        List<TextView> found = new ArrayList<>();
        collect(view, new ArrayList<>(), text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The shown views whose text is exactly the given one. */
    static List<TextView> findAll(View view, String text) {
        List<TextView> found = new ArrayList<>();
        collect(view, new ArrayList<>(), text, found);
        return found;
    }

    private static void collect(View view, List<String> out, String wanted, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            out.add(text);
            if (text.equals(wanted)) {
                found.add((TextView) view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out, wanted, found);
            }
        }
    }

    /** Clicks the shown view with that text (or the clickable view holding it). */
    static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("No \"" + text + "\" on the screen: " + texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main thread until the condition holds, for at most 60 s of real time: network and
     * player work run on their own threads. The main clock stays, so a track does not play on.
     */
    static void await(BooleanSupplier condition, String what, View root) {
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("Timed out waiting for " + what + "; the screen shows " + texts(root));
    }

    /**
     * Like await, for a condition on the player, whose own thread is held and stepped here: each
     * step moves the main clock on by 10 ms and runs the player's due work once, so a short track
     * cannot race on past the condition. The thread stays held.
     */
    static void awaitHeld(Looper playbackLooper, BooleanSupplier condition, String what, View root) {
        ShadowLooper playback = Shadows.shadowOf(playbackLooper);
        playback.pause();
        await(() -> {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            playback.idle();
            idle();
            return condition.getAsBoolean();
        }, what, root);
    }
}
