/*
 * Unit tests for LrcParser.parse without an Android runtime: a line is repeated for each of its
 * time tags and the results come out in time order, tag-only and untimed lines are dropped once
 * any timed line exists, text with no time tags becomes plain lines numbered from 0, and input
 * with no lyric text gives null.
 */
package app.lyrics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class LrcParserTest
{
    @Test
    public void timedLinesComeOutInTimeOrderAndTagsAndUntimedLinesAreDropped()
    {
        // [00:12.5] reads as 12.5 s, so 12500 ms, and [01:00.123] as 60123 ms; [00:30.00] has no
        // text and is dropped, which leaves three lines.
        Lyrics lyrics = LrcParser.parse("[ar:Someone]\n[00:12.5]second\nloose text\n[00:01.25][01:00.123]first and again\n[00:30.00]\n");

        assertTrue(lyrics.synced);
        List lines = lyrics.lines;
        assertEquals(3, lines.size());
        assertEquals(new LyricLine("first and again", 1250), lines.get(0));
        assertEquals(new LyricLine("second", 12500), lines.get(1));
        assertEquals(new LyricLine("first and again", 60123), lines.get(2));
    }

    @Test
    public void textWithoutTimeTagsIsKeptAsPlainNumberedLines()
    {
        // Lines are trimmed, the blank line and the [ti:] tag are skipped, and the two remaining
        // lines take the times 0 and 1.
        Lyrics lyrics = LrcParser.parse("  one  \n\ntwo\n[ti:Title]\n");

        assertFalse(lyrics.synced);
        assertEquals(2, lyrics.lines.size());
        assertEquals(new LyricLine("one", 0), lyrics.lines.get(0));
        assertEquals(new LyricLine("two", 1), lyrics.lines.get(1));
    }

    @Test
    public void blankInputIsNotLyrics()
    {
        assertNull(LrcParser.parse(" \n\n"));
        assertNull(LrcParser.parse("[ar:Only a tag]"));
    }
}
