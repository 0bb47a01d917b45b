/*
 * A changed write recomposes every live composition, not only its readers.
 */
package runtime;

/** Stand-in (UI toolkit): Compose's MutableFloatState; writes recompose. */
public class AnimatedFloat implements L.d0_2
{
    private volatile float value;

    public AnimatedFloat(float value)
    {
        this.value = value;
    }

    public float getFloatValue()
    {
        return value;
    }

    @Override
    public float j()
    {
        return value;
    }

    @Override
    public void setFloatValue(float value)
    {
        if (this.value != value)
        {
            this.value = value;
            Composer.invalidateAll();
        }
    }
}
