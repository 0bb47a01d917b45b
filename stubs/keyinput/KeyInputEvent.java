package keyinput;

/** Stand-in (UI toolkit): KeyEvent of the compose key input. */
public class KeyInputEvent
{
    public final android.view.KeyEvent event;

    public KeyInputEvent(android.view.KeyEvent event)
    {
        this.event = event;
    }
}
