package p;

/** Stand-in (UI toolkit): a Transition: a.e() is its current state, d its target state. */
public class ViewStateHolder
{
    /** The current state. */
    public static final class Current
    {
        private final runtime.MutableState state;

        Current(runtime.MutableState state)
        {
            this.state = state;
        }

        public Object e()
        {
            return state.getValue();
        }
    }

    public final runtime.MutableState d;
    public final Current a;

    public ViewStateHolder(Object initial)
    {
        this.d = new runtime.MutableState(initial);
        this.a = new Current(d);
    }
}
