package u;

/** Stand-in (UI toolkit): layout.Spacers under an obfuscated name. */
public final class e_2
{
    private e_2()
    {
    }

    public static void a(runtime.Composer composer, ui.Modifier modifier)
    {
        layout.Spacers.spacer(composer, modifier);
    }
}
