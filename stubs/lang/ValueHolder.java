package lang;

/** Stand-in: kotlin.jvm.internal.Ref.ObjectRef (a captured var) under another name. */
public final class ValueHolder
{
    public Object element;
}
