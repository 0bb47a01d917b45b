package L;

/** Stand-in (UI toolkit): runtime.CompositionLocal under an obfuscated name. */
public class V0_2 extends runtime.CompositionLocal
{
    public V0_2(Object defaultValue)
    {
        super(defaultValue);
    }
}
