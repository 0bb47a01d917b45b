package Y3;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in: kotlin.jvm.internal.Intrinsics under an obfuscated name; each member hands on. */
public final class j_2
{
    private j_2()
    {
    }

    public static boolean a(Object first, Object second)
    {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value)
    {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression)
    {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName)
    {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
