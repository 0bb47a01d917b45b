package runtime;

import java.util.Objects;

/**
 * Stand-in (UI toolkit): Compose's MutableState. Writing a different value schedules a
 * recomposition of every live composition (see Composer).
 */
public class MutableState implements L.a0_2, L.State, L.MutableState, L.MutableState2, MutableValueState
{
    private volatile Object value;

    public MutableState(Object value)
    {
        this.value = value;
    }

    @Override
    public Object getValue()
    {
        return value;
    }

    @Override
    public void setValue(Object value)
    {
        if (!Objects.equals(this.value, value))
        {
            this.value = value;
            Composer.invalidateAll();
        }
    }

    @Override
    public String toString()
    {
        return "MutableState(" + value + ")";
    }
}
