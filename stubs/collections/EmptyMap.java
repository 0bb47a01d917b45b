package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in: kotlin.collections.EmptyMap (emptyMap()) under another package. */
public final class EmptyMap
{
    private EmptyMap()
    {
    }

    public static final Map INSTANCE = MapsKt.emptyMap();
}
