package draganddrop;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (UI toolkit): DragAndDropNode: a node of the drag-and-drop tree with its children and an
 * optional target (an object with the on* handlers given as kotlin functions of one DragEventWrapper).
 */
public class DragNode
{
    public final List<DragNode> children = new ArrayList<>();
    /** Called with the event of each action the node takes part in; null takes none. */
    public kotlin.jvm.functions.Function2<String, events.DragEventWrapper, Boolean> target;

    private boolean on(String action, events.DragEventWrapper event)
    {
        return target != null && Boolean.TRUE.equals(target.invoke(action, event));
    }

    public boolean acceptsStart(events.DragEventWrapper event)
    {
        return on("start", event);
    }

    public void onStarted(events.DragEventWrapper event)
    {
        on("started", event);
    }

    public boolean onDrop(events.DragEventWrapper event)
    {
        boolean dropped = on("drop", event);
        for (DragNode child : children)
        {
            dropped |= child.onDrop(event);
        }
        return dropped;
    }

    public void onEntered(events.DragEventWrapper event)
    {
        on("entered", event);
    }

    public void onExited(events.DragEventWrapper event)
    {
        on("exited", event);
    }

    public void onMoved(events.DragEventWrapper event)
    {
        on("moved", event);
    }

    public void onEnded(events.DragEventWrapper event)
    {
        on("ended", event);
    }
}
