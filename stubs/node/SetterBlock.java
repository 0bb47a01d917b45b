package node;

/** Stand-in (UI toolkit): a node property setter (node, value). */
public interface SetterBlock extends kotlin.jvm.functions.Function2<Object, Object, Object>
{
}
