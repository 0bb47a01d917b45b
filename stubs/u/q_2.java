package u;

/** Stand-in (UI toolkit): the Box measure policy (maybeCachedBoxMeasurePolicy). */
public final class q_2
{
    private q_2()
    {
    }

    public static t0.H_2 e(Object alignment, boolean propagateMinConstraints)
    {
        return new layout.MeasurePolicy(layout.MeasurePolicy.BOX, null, alignment);
    }
}
