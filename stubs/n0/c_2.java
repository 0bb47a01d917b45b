package n0;

/** Stand-in (UI toolkit): Modifier.clip(shape); the views are not clipped. */
public final class c_2
{
    private c_2()
    {
    }

    public static X.q_2 j(ui.Modifier modifier, Object shape)
    {
        return modifier.then(null);
    }
}
