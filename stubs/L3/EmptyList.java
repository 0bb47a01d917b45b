package L3;

import java.util.List;

/** Stand-in: kotlin.collections.EmptyList (emptyList()) under another name. */
public final class EmptyList
{
    private EmptyList()
    {
    }

    public static final List j = kotlin.collections.EmptyList.INSTANCE;
}
