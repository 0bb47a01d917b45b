package runtime;

/** Stand-in (UI toolkit): the composition-local map handed to a node's setLocals; unused by the views. */
public class CompositionLocals
{
}
