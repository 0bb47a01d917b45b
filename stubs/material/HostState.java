package material;

/** Stand-in (UI toolkit): SnackbarHostState; the message shown, or null. */
public class HostState
{
    public final runtime.MutableState message = new runtime.MutableState(null);

    public void show(String text)
    {
        message.setValue(text);
    }

    public void dismiss()
    {
        message.setValue(null);
    }
}
