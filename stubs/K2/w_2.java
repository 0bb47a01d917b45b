package K2;

/** Stand-in (UI toolkit): the QueueMusic icon cache (c). */
public final class w_2
{
    public static k0.e_2 c;

    private w_2()
    {
    }
}
