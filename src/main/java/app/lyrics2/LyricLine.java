/*
 * An immutable pair of text and timeMs with value-based equals and hashCode. LrcParser sets timeMs
 * from a timed entry or from a plain line's position.
 */
package app.lyrics2;

import kotlin.jvm.internal.Intrinsics;


public final class LyricLine
{
    public final long timeMs;
    public final String text;

    public LyricLine(String text, long timeMs)
    {
        // Intrinsics rejects a null text here by throwing.
        Intrinsics.checkNotNullParameter(text, "text");
        this.timeMs = timeMs;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(!(o instanceof LyricLine))
            return false;
        LyricLine that = (LyricLine) o;
        if(this.timeMs != that.timeMs)
            return false;
        if(!Intrinsics.areEqual(this.text, that.text))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        int h = Long.hashCode(this.timeMs) * 31;
        return this.text.hashCode() + h;
    }

    @Override
    public final String toString()
    {
        return "LyricLine(timeMs=" + this.timeMs + ", text=" + this.text + ")";
    }
}
