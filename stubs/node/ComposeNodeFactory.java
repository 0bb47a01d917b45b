package node;

/** Stand-in (UI toolkit): the node constructor type; makes a new LayoutNode. */
public interface ComposeNodeFactory extends kotlin.jvm.functions.Function0<Object>
{
}
