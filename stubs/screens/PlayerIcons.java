package screens;

/** Stand-in (UI toolkit): Icons.Rounded.Pause. */
public final class PlayerIcons
{
    private PlayerIcons()
    {
    }

    public static k0.e_2 pause()
    {
        return graphics.VectorIcon.named("Rounded.Pause");
    }
}
