package collections;

import java.util.Iterator;

/** Stand-in (UI toolkit): an iterator over a NodeSet. */
public class NodeSetIterator
{
    private final Iterator<Object> iterator;

    public NodeSetIterator(NodeSet set)
    {
        this.iterator = set.iterator();
    }

    public boolean hasNext()
    {
        return iterator.hasNext();
    }

    public Object next()
    {
        return iterator.next();
    }
}
