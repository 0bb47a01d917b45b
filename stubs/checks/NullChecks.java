package checks;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in: kotlin.jvm.internal.Intrinsics under another name; each member hands on. */
public final class NullChecks
{
    private NullChecks()
    {
    }

    public static boolean areEqual(Object first, Object second)
    {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullExpressionValue(Object value, String expression)
    {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName)
    {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
