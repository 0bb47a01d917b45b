package app.drag;

/** Stand-in (UI toolkit): the compose owner view; onRequestFocus gives focus to its view. */
public class OwnerView
{
    public final android.view.View view;

    public OwnerView(android.view.View view)
    {
        this.view = view;
    }

    public static Object onRequestFocus(OwnerView owner, focus.FocusDirection direction, geometry.Bounds bounds)
    {
        return Boolean.valueOf(owner.view.requestFocus());
    }
}
