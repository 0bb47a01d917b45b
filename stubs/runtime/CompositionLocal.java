package runtime;

/** Stand-in (UI toolkit): a composition local with its default value. */
public class CompositionLocal
{
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue)
    {
        this.defaultValue = defaultValue;
    }
}
