package J0;

/** Stand-in (UI toolkit): FontWeight; n is the bold weight Text is given. */
public final class k_2
{
    public static final k_2 n = new k_2(700);

    public final int weight;

    private k_2(int weight)
    {
        this.weight = weight;
    }
}
