package focus;

/** Stand-in (UI toolkit): FocusDirection (value). */
public class FocusDirection
{
    public final int value;

    public FocusDirection(int value)
    {
        this.value = value;
    }
}
