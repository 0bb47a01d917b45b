package focus;

/** Stand-in (UI toolkit): FocusTargetNode: a view that can take focus. */
public class FocusTarget
{
    public final android.view.View view;

    public FocusTarget(android.view.View view)
    {
        this.view = view;
    }
}
