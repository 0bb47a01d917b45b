package L3;

import java.util.List;

/** Stand-in: kotlin.collections.EmptyList (emptyList()) under an obfuscated name. */
public final class v_2
{
    private v_2()
    {
    }

    public static final List j = kotlin.collections.EmptyList.INSTANCE;
}
