package focus;

/** Stand-in (UI toolkit): requestFocus(target, direction): asks the target's view for focus. */
public final class FocusTransactions
{
    private FocusTransactions()
    {
    }

    public static Boolean requestFocus(FocusTarget target, int direction)
    {
        return target.view == null ? null : Boolean.valueOf(target.view.requestFocus());
    }
}
