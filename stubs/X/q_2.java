package X;

/** Stand-in (UI toolkit): ui.Modifier under an obfuscated name; i is then. Every modifier is one. */
@FunctionalInterface
public interface q_2 extends ui.Modifier, StateSlot
{
    @Override
    void applyTo(node.LayoutNode node);

    default q_2 i(ui.Modifier other)
    {
        return then(other);
    }
}
