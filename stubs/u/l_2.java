package u;

/** Stand-in (UI toolkit): Arrangement constants under an obfuscated name: a Start, c Top. */
public final class l_2
{
    public static final layout.Arrangement a = layout.Arrangement.start;
    public static final layout.Arrangement c = layout.Arrangement.top;

    private l_2()
    {
    }
}
