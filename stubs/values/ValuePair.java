package values;

/** Stand-in: kotlin.Pair under another name, read through its fields. */
public final class ValuePair
{
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second)
    {
        this.first = first;
        this.second = second;
    }
}
