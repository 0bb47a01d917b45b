/*
 * Turns raw lyric text into Lyrics. Each trimmed, non-empty entry is scanned for every
 * timestampPattern match, and each match becomes its own LyricLine carrying the entry's remaining
 * text. Entries with no match are kept as plain text unless they match metadataPattern. If any
 * timed line exists, only the sorted timed lines are returned, marked synced. Otherwise the plain
 * lines are returned unsynced and numbered from 0, and the result is null when both lists are
 * empty.
 */
package app.lyrics2;


import V3.h_2;


import f4.i_2;

import g4.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.util.AppFunctions;

public abstract class LrcParser
{
    public static final g_2 timestampPattern;
    public static final g_2 metadataPattern;

    // Returns timed lines when any line has a timestamp, otherwise plain lines numbered in order; null if nothing is left.
    public static Lyrics parse(String rawText)
    {
        ArrayList timedLines = new ArrayList();
        ArrayList untimedLines = new ArrayList();

        h_2 s = g4.h_2.Z(rawText);
        Iterator lineIterator = ((f4.g_2)s.b).iterator();

        while(lineIterator.hasNext())
        {
            String rawLine = (String) ((Function1) s.c).invoke(lineIterator.next());
            String lineString = StringsKt.trim(rawLine).toString();
            if(lineString.length() == 0)
                continue;
            g_2 timestampRegex = timestampPattern;
            timestampRegex.getClass();

            if(lineString.length() < 0)
                throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + lineString.length());

            g4.e_2 matcher = new g4.e_2(timestampRegex, lineString, 0);
            g4.f_2 nextMatch = g4.f_2.r;

            // Each timestampPattern match is mapped through AppFunctions(3) to a Number, and the
            // loop below reads each one as a long.
            List timestamps =  i_2.V(i_2.U(new h_2(matcher, nextMatch), new AppFunctions(3)));

            // All timestamps are stripped out, so "[00:12.30][01:05.00]Hello" leaves "Hello" and
            // adds two LyricLines with that text.
            String lyricsOne = timestampRegex.j.matcher(lineString).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(lyricsOne, "replaceAll(...)");
            CharSequence trimmed = StringsKt.trim(lyricsOne);

            String lyricsNew = trimmed.toString();
            if(!timestamps.isEmpty())
            {
                // A timed entry with no text left, such as "[00:12.30]" on its own, is dropped and
                // does not fall back to the plain list.
                if(lyricsNew.length() > 0)
                    for(Iterator timeIterator = timestamps.iterator(); timeIterator.hasNext(); ) {
                        long longValue = ((Number) timeIterator.next()).longValue();
                        timedLines.add(new LyricLine(lyricsNew, longValue));
                    }
            }
            else
            {
                g_2 metadataRegex = metadataPattern;
                metadataRegex.getClass();

                // Tag entries such as "[ar:Name]" match metadataPattern and are left out of the
                // plain list.
                if(!metadataRegex.j.matcher(lineString).matches())
                    untimedLines.add(lineString);
            }
        }
        // Plain entries are discarded whenever at least one timed line exists.
        if(!timedLines.isEmpty())
        {
            if(timedLines.size() > 1)
                CollectionsKt.sortWith(timedLines, new LyricLineComparator(2));

            return new Lyrics(timedLines, true);
        }

        if(untimedLines.isEmpty())
            return null;

        // The position becomes timeMs, so ["a", "b"] gives LyricLine("a", 0) and LyricLine("b",
        // 1).
        ArrayList plainLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(untimedLines, 10));
        int idx = 0;
        for(Object item : untimedLines)
        {
            int nextIdx = idx + 1;

            // idx turns negative only after int overflow, which throwIndexOverflow reports by
            // throwing.
            if(idx < 0)
            {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            String line = (String) item;
            int i = idx;
            plainLines.add(new LyricLine(line, i));

            idx = nextIdx;
        }
        return new Lyrics(plainLines, false);
    }

    static
    {
        // Minutes take 1 to 3 digits, seconds 1 or 2, and an optional 1 to 3 digit fraction
        // follows '.' or ':', so "[1:05]" and "[01:05.123]" both match.
        timestampPattern = new g_2("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");
        metadataPattern = new g_2("^\\[[a-zA-Z#]+:.*]$");
    }
}
