package graphics;

import java.util.HashMap;
import java.util.Map;

/** Stand-in (UI toolkit): ImageVector. The path is not drawn; the icon shows as a placeholder with its word. */
public class VectorIcon
{
    private static final Map<String, k0.e_2> NAMED = new HashMap<>();

    public final String name;

    protected VectorIcon(String name)
    {
        this.name = name;
    }

    /** The icon of that name ("Rounded.Add" ...), one object per name. */
    public static synchronized k0.e_2 named(String name)
    {
        return NAMED.computeIfAbsent(name, k0.e_2::new);
    }

    /** The icon's word: its name without the "Rounded." or "Filled." part. */
    public String word()
    {
        return name.substring(name.indexOf('.') + 1);
    }

    @Override
    public String toString()
    {
        return name;
    }
}
