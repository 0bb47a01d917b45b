package X;

/** Stand-in (UI toolkit): the empty Modifier under an obfuscated name. */
public final class n_2 implements q_2
{
    public static final n_2 a = new n_2();

    @Override
    public void applyTo(node.LayoutNode node)
    {
    }
}
