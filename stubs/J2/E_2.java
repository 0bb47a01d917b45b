package J2;

/** Stand-in for the UI toolkit: w is the Download icon. */
public final class E_2
{
    private E_2()
    {
    }

    public static k0.e_2 w()
    {
        return graphics.VectorIcon.named("Rounded.Download");
    }
}
