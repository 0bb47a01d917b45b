package runtime;

/** Stand-in (UI toolkit): the "nothing remembered yet" marker; the one instance is an L.U_2. */
public class Empty
{
    public static final L.U_2 VALUE = new L.U_2();

    @Override
    public String toString()
    {
        return "Empty";
    }
}
