package L;

/** Stand-in (UI toolkit): holder of the empty marker under an obfuscated name. */
public final class l_2
{
    public static final U_2 a = runtime.Empty.VALUE;

    private l_2()
    {
    }
}
