package I;

/** Stand-in (UI toolkit): material.ColorSchemeKeys under an obfuscated name. */
public final class T_2
{
    public static final L.V0_2 a = material.ColorSchemeKeys.localColorScheme;

    private T_2()
    {
    }
}
