/*
 * Holds an int index and a long positionMs as an immutable value, equal to another only when both
 * fields match.
 */
package app.playback;

public final class SkippedTrack {

    public final int index;

    public final long positionMs;

    /**
     * The constructor takes positionMs first and index second, the reverse of the field and
     * toString order. A call passing two ints in field order compiles but swaps them.
     */
    public SkippedTrack(long positionMs, int index) {
        this.index = index;
        this.positionMs = positionMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkippedTrack)) {
            return false;
        }
        SkippedTrack skippedTrack = (SkippedTrack) obj;
        return this.index == skippedTrack.index && this.positionMs == skippedTrack.positionMs;
    }

    @Override
    public final int hashCode() {
        // The hash is the index hash times 31 plus the positionMs hash. For example, index 2 and
        // positionMs 0 give 62.
        return Long.hashCode(this.positionMs) + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public final String toString() {
        return "SkippedTrack(index=" + this.index + ", positionMs=" + this.positionMs + ")";
    }
}
