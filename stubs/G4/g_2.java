package G4;

/** Stand-in (UI toolkit): the "PlayArrow" icon getter (B). */
public final class g_2
{
    private g_2()
    {
    }

    public static k0.e_2 B()
    {
        return graphics.VectorIcon.named("Rounded.PlayArrow");
    }
}
