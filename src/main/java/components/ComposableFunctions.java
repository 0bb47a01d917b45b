package components;

/**
 * Helpers of the player screen.
 */
public final class ComposableFunctions {
    private ComposableFunctions() {
    }

    /** The player screen's text while no track is loaded. */
    public static void content(int changed, runtime.ComposerHandle composer) {
        app.screen.ScreenKt.text("Nothing playing", (runtime.Composer) composer);
    }

    /** A seek position no lower than min: a drag before the start seeks to the start. */
    public static long toPosition(long position, long min) {
        return Math.max(position, min);
    }
}
