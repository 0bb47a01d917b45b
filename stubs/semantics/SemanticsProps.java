package semantics;

/** Stand-in (UI toolkit): the semantics property key the focus code asks for. */
public final class SemanticsProps
{
    public static final SemanticsKey propertyKey = new SemanticsKey("property");

    private SemanticsProps()
    {
    }
}
