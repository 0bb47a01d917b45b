package o;

/** Stand-in (UI toolkit): AnimatedContentTransitionScope: b is the initial state, c the target. */
public class QueueEntry
{
    private final Object initial;
    private final Object target;

    public QueueEntry(Object initial, Object target)
    {
        this.initial = initial;
        this.target = target;
    }

    public Object b()
    {
        return initial;
    }

    public Object c()
    {
        return target;
    }
}
