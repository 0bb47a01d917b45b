package material;

/** Stand-in (UI toolkit): LocalTypography; its default is the stand-in theme's typography. */
public final class TypographyKeys
{
    public static final L.V0_2 localTypography = new L.V0_2(new I.R2_2());

    private TypographyKeys()
    {
    }
}
