package runtime;

/** Stand-in (UI toolkit): a mutable state under a readable name; runtime.MutableState implements it. */
public interface MutableValueState
{
    Object getValue();

    void setValue(Object value);
}
