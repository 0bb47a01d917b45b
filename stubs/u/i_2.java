package u;

/** Stand-in (UI toolkit): layout.ItemSpacing under an obfuscated name. */
public final class i_2 extends layout.ItemSpacing
{
    public i_2(float space)
    {
        super(space);
    }
}
