package ui;

/**
 * Stand-in (UI toolkit): Compose's Modifier: an ordered chain of elements, each of which writes
 * what it asks for (size, padding, weight, click ...) into the node it is applied to.
 */
public interface Modifier
{
    default X.q_2 then(Modifier other)
    {
        Modifier self = this;
        return node -> {
            self.applyTo(node);
            if (other != null)
            {
                other.applyTo(node);
            }
        };
    }

    /** This element's effect on the node; the empty modifier has none. */
    default void applyTo(node.LayoutNode node)
    {
    }
}
