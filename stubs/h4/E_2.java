package h4;

/** Stand-in: kotlinx.coroutines.Dispatchers under an obfuscated name; a is Default. */
public final class E_2
{
    public static final o4.e_2 a = new o4.e_2();

    private E_2()
    {
    }
}
