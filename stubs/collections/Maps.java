package collections;

import java.util.Collections;
import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in: part of kotlin.collections.MapsKt under another name. */
public final class Maps
{
    private Maps()
    {
    }

    public static Map toMutableMap(Map map)
    {
        return MapsKt.toMutableMap(map);
    }

    /** The one entry of map as an immutable map. */
    public static Map toSingletonMap(Map map)
    {
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }
}
