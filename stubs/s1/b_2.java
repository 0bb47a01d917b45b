package s1;

import androidx.media3.common.util.Assertions;

/** Stand-in: media3's Assertions under an obfuscated name; h is checkState. */
public final class b_2
{
    private b_2()
    {
    }

    public static void h(boolean expression)
    {
        Assertions.checkState(expression);
    }
}
