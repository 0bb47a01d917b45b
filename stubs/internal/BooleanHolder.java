package internal;

/** Stand-in: kotlin.jvm.internal.Ref.BooleanRef (a captured boolean var) under another name. */
public final class BooleanHolder
{
    public boolean value;
}
