package E4;

import java.util.Comparator;

import app.lyrics2.LyricLine;

/**
 * Comparators of the app, chosen by kind.
 * 2: lyric lines by time, earliest first.
 */
public final class h_2 implements Comparator
{
    private final int kind;

    public h_2(int kind)
    {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b)
    {
        switch(kind)
        {
            case 2:
                return Long.compare(((LyricLine) a).timeMs, ((LyricLine) b).timeMs);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
