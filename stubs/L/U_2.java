package L;

/** Stand-in (UI toolkit): runtime.Empty under an obfuscated name. */
public final class U_2 extends runtime.Empty
{
}
