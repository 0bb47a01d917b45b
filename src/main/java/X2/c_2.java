package X2;

import java.util.List;

import kotlin.text.MatchResult;

/**
 * Function1 lambdas of the app, chosen by kind.
 * 3: an LRC time stamp match to its time in ms.
 */
public final class c_2 implements X3.c_2
{
    private final int kind;

    public c_2(int kind)
    {
        this.kind = kind;
    }

    @Override
    public Object b(Object arg)
    {
        switch(kind)
        {
            case 3:
            {
                List groups = ((MatchResult) arg).getGroupValues();
                long minutes = Long.parseLong((String) groups.get(1));
                long seconds = Long.parseLong((String) groups.get(2));
                String fraction = (String) groups.get(3);
                // The fraction is a decimal part of a second: "4" is 400 ms, "45" 450 ms, "456" 456 ms.
                long fractionMs = fraction.isEmpty() ? 0 : Long.parseLong((fraction + "00").substring(0, 3));
                return minutes * 60000 + seconds * 1000 + fractionMs;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
