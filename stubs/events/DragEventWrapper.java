package events;

/** Stand-in (UI toolkit): DragAndDropEvent wrapping the Android DragEvent. */
public class DragEventWrapper
{
    public final android.view.DragEvent event;

    public DragEventWrapper(android.view.DragEvent event)
    {
        this.event = event;
    }
}
