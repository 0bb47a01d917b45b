package draganddrop;

/** Stand-in (UI toolkit): DragAndDropTarget as a marker; the listener implements View.OnDragListener. */
public interface DragTarget
{
}
