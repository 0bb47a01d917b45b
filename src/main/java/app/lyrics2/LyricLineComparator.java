package app.lyrics2;

import java.util.Comparator;


/**
 * Comparators of the app, chosen by kind.
 * 2: lyric lines by time, earliest first.
 */
public final class LyricLineComparator implements Comparator
{
    private final int kind;

    public LyricLineComparator(int kind)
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
