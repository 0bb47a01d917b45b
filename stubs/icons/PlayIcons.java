package icons;

/** Stand-in (UI toolkit): Icons.Rounded.PlayArrow. */
public final class PlayIcons
{
    private PlayIcons()
    {
    }

    public static k0.e_2 play()
    {
        return graphics.VectorIcon.named("Rounded.PlayArrow");
    }
}
