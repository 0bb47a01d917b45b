/*
 * Keeps eight of the fifteen styles material3 Typography defines.
 */
package material;

import E0.I_2;

/** Stand-in (UI toolkit): MaterialTheme.typography, the styles the screens read. */
public class Typography
{
    public final I_2 headlineSmall = new I_2(24, false);
    public final I_2 titleSmall = new I_2(14, true);
    public final I_2 bodyLarge = new I_2(16, false);
    public final I_2 bodyMedium = new I_2(14, false);
    public final I_2 bodySmall = new I_2(12, false);
    public final I_2 labelLarge = new I_2(14, true);
    public final I_2 labelMedium = new I_2(12, true);
    public final I_2 labelSmall = new I_2(11, true);
}
