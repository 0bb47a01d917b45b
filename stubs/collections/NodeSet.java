package collections;

import java.util.ArrayList;

/** Stand-in (UI toolkit): an ArraySet of drag nodes. */
public class NodeSet extends ArrayList<Object>
{
    public NodeSet(int capacity)
    {
        super(capacity);
    }
}
