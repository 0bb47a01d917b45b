package k0;

/** Stand-in (UI toolkit): graphics.VectorIcon under an obfuscated name. */
public final class e_2 extends graphics.VectorIcon
{
    public e_2(String name)
    {
        super(name);
    }
}
