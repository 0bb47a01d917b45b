package listops;

import java.util.List;

/** Stand-in: kotlin.collections.EmptyList (emptyList()) under another name. */
public final class EmptyItems
{
    private EmptyItems()
    {
    }

    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;
}
