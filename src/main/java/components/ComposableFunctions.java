package components;

/**
 * Helpers of the player screen.
 */
public final class ComposableFunctions {
    private ComposableFunctions() {
    }

    /** A seek position no lower than min: a drag before the start seeks to the start. */
    public static long toPosition(long position, long min) {
        return Math.max(position, min);
    }
}
