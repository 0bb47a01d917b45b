package L3;

/** Stand-in (UI toolkit): the "Add" icon getter (u) and the Shuffle icon cache (c). */
public final class D_2
{
    public static k0.e_2 c;

    private D_2()
    {
    }

    public static k0.e_2 u()
    {
        return graphics.VectorIcon.named("Rounded.Add");
    }
}
