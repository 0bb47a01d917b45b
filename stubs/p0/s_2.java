package p0;

/** Stand-in (UI toolkit): PointerInputChange; a consumes it. */
public class s_2
{
    public boolean consumed;

    public void a()
    {
        consumed = true;
    }
}
