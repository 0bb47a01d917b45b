package u;

/** Stand-in (UI toolkit): layout.RowScope under an obfuscated name; a (method) is weight(1f). */
public final class U_2 implements layout.RowScope
{
    public static final U_2 a = new U_2();

    private U_2()
    {
    }

    public static X.q_2 a(U_2 scope, ui.Modifier modifier)
    {
        return layout.RowScope.weight(scope, modifier);
    }
}
