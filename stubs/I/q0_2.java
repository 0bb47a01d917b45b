package I;

/** Stand-in (UI toolkit): widgets.IconWidget under an obfuscated name (a is Icon). */
public final class q0_2
{
    private q0_2()
    {
    }

    public static void a(Object imageVector, String contentDescription, ui.Modifier modifier, long tint,
            runtime.Composer composer, int changed, int defaults)
    {
        widgets.IconWidget.render((graphics.VectorIcon) imageVector, contentDescription, modifier, tint, composer, changed,
                defaults);
    }
}
