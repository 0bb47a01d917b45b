package runtime;

/** Stand-in (UI toolkit): Composer.Empty under a readable holder name. */
public final class Composers
{
    public static final L.U_2 EMPTY = Empty.VALUE;

    private Composers()
    {
    }
}
