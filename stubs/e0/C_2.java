package e0;

import java.util.List;

/** Stand-in (UI toolkit): a linear gradient brush; the views show its first colour. */
public final class C_2
{
    private final List<?> colors;

    public C_2(List<?> colors, long start, long end, int tileMode)
    {
        this.colors = colors;
    }

    public int firstColor()
    {
        return colors.isEmpty() ? 0 : (int) ((t_2) colors.get(0)).value;
    }
}
