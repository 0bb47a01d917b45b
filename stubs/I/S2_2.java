package I;

/** Stand-in (UI toolkit): material.TypographyKeys under an obfuscated name. */
public final class S2_2
{
    public static final L.V0_2 a = material.TypographyKeys.localTypography;

    private S2_2()
    {
    }
}
