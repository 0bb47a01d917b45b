package material;

/** Stand-in (UI toolkit): LocalColorScheme; its default is the stand-in theme's colours. */
public final class ColorSchemeKeys
{
    public static final L.V0_2 localColorScheme = new L.V0_2(new I.Q_2());

    private ColorSchemeKeys()
    {
    }
}
