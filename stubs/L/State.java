package L;

/** Stand-in (UI toolkit): a state read under another name; runtime.MutableState implements it. */
public interface State
{
    Object getValue();
}
