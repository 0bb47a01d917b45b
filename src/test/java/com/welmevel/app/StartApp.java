package com.welmevel.app;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The README's start command (not a test of the suite: its name keeps it out of the default run):
 * starts the stand-in server, which points the settings at itself, starts MainActivity under
 * Robolectric, waits for the home results and prints the texts the screen shows, in order.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();
            try {
                Screens.await(() -> activity.viewModel.homeState.getValue().results.size() > 0
                        || activity.viewModel.homeState.getValue().error != null, "the home results", root);
            } finally {
                System.out.println("The screen shows:");
                for (String text : Screens.texts(root)) {
                    System.out.println("  " + text);
                }
            }
        }
    }
}
