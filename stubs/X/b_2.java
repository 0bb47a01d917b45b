package X;

/** Stand-in (UI toolkit): ui.Alignments under an obfuscated name. */
public final class b_2
{
    public static final ui.Alignment t = ui.Alignments.centerVertically;
    public static final ui.Alignment v = ui.Alignments.start;
    public static final ui.Alignment j = ui.Alignments.topStart;
    public static final ui.Alignment n = ui.Alignments.center;
    public static final ui.Alignment m = ui.Alignments.centerStart;

    private b_2()
    {
    }
}
