package L;

/** Stand-in (UI toolkit): runtime.CompositionLocals under an obfuscated name. */
public final class l0_2 extends runtime.CompositionLocals
{
}
