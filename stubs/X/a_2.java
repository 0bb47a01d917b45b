package X;

/** Stand-in (UI toolkit): ui.Modifiers under an obfuscated name; d is materialize. */
public final class a_2
{
    private a_2()
    {
    }

    public static q_2 d(runtime.Composer composer, ui.Modifier modifier)
    {
        return ui.Modifiers.materialize(composer, modifier);
    }
}
