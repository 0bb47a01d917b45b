package I;

import E0.I_2;

/** Stand-in (UI toolkit): material.Typography under an obfuscated name, fields in M3 order. */
public final class R2_2 extends material.Typography
{
    public final I_2 f = headlineSmall;
    public final I_2 i = titleSmall;
    public final I_2 j = bodyLarge;
    public final I_2 l = bodySmall;
    public final I_2 m = labelLarge;
    public final I_2 n = labelMedium;
}
