package ui;

/** Stand-in (UI toolkit): materializeModifier; modifiers need no materializing here. */
public final class Modifiers
{
    private Modifiers()
    {
    }

    public static X.q_2 materialize(runtime.Composer composer, Modifier modifier)
    {
        return modifier == null ? X.n_2.a : modifier.then(null);
    }
}
