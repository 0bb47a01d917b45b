package semantics;

/** Stand-in (UI toolkit): SemanticsPropertyKey. */
public class SemanticsKey
{
    public final String name;

    public SemanticsKey(String name)
    {
        this.name = name;
    }
}
