/*
 * Immutable result of a lyrics lookup: the lines, whether they are synced, whether the track is
 * instrumental, and an optional source label. LrcParser uses the two-argument constructor, which
 * leaves source null and instrumental false. The loading tasks then relabel the result with
 * withSource.
 */
package app.lyrics2;


import java.util.ArrayList;
import java.util.List;

import m.p_2;
import kotlin.jvm.internal.Intrinsics;

public final class Lyrics
{
    public final List lines;
    public final boolean synced;
    public final boolean instrumental;
    public final String source;

    public Lyrics(String source, List lines, boolean synced, boolean instrumental)
    {
        this.lines = lines;
        this.synced = synced;
        this.instrumental = instrumental;
        this.source = source;
    }

    public Lyrics(ArrayList list, boolean synced)
    {
        this(null, list, synced, false);
    }

    public static Lyrics withSource(Lyrics lyrics, String label)
    {
        // Only the label changes: the new instance shares the same lines list object, and
        // checkNotNullParameter rejects a null list.
        List lines = lyrics.lines;
        Intrinsics.checkNotNullParameter(lines, "lines");
        return new Lyrics(label, lines, lyrics.synced, lyrics.instrumental);
    }

    public final boolean isInstrumental()
    {
        return this.instrumental;
    }

    @Override
    public final boolean equals(Object that)
    {
        if(this == that)
            return true;
        if(!(that instanceof Lyrics))
            return false;
        Lyrics other = (Lyrics) that;
        if(!Intrinsics.areEqual(this.lines, other.lines))
            return false;
        if(this.synced != other.synced)
            return false;
        if(this.instrumental != other.instrumental)
            return false;
        // source may be null, and areEqual treats two nulls as equal.
        if(!Intrinsics.areEqual(this.source, other.source))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        int iHashCode = p_2.c(p_2.c(this.lines.hashCode() * 31, 31, this.synced), 31, this.instrumental);
        String str = this.source;
        // A null source adds 0 to the hash.
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString()
    {
        return "Lyrics(lines=" + this.lines + ", synced=" + this.synced + ", instrumental=" + this.instrumental + ", source=" + this.source + ")";
    }
}
