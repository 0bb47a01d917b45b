package common;

import graphics.VectorIcon;

import runtime.Composer;

import ui.Modifier;

import widgets.IconWidget;

/**
 * Small parts shared by the rows and cards: the artwork box and the duration text.
 */
public final class CommonUi {
    private CommonUi() {
    }

    /**
     * The track's artwork in a box of the given modifier's size. Artwork is not fetched: a plain
     * placeholder stands for it, described by the artwork address (or "Artwork" without one).
     */
    public static void albumArt(String artwork, Modifier modifier, float cornerDp, Composer composer, int changed, int defaults) {
        IconWidget.render(VectorIcon.named("Rounded.MusicNote"), artwork != null ? artwork : "Artwork", modifier, 0L, composer, 0, 0);
    }

    /** "m:ss", or "h:mm:ss" from one hour on. For example 65000 gives "1:05" and 3723000 "1:02:03". */
    public static String formatDuration(long ms) {
        long total = Math.max(ms, 0L) / 1000;
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        long seconds = total % 60;
        if (hours > 0) {
            return String.format(java.util.Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(java.util.Locale.US, "%d:%02d", minutes, seconds);
    }
}
