package K3;

/** Stand-in: kotlin.Unit under an obfuscated name, as its own type (kotlin.Unit is final); Kotlin discards these values. */
public final class o_2
{
    public static final o_2 a = new o_2();

    private o_2()
    {
    }
}
