package z;

/** Stand-in (UI toolkit): RoundedCornerShape(radius dp). */
public final class e_2
{
    public final float radius;

    private e_2(float radius)
    {
        this.radius = radius;
    }

    /**
     * Only stores the radius; the real RoundedCornerShape also builds the outline from it.
     */
    public static e_2 a(float radius)
    {
        return new e_2(radius);
    }
}
