package ui;

import android.view.Gravity;

/** Stand-in (UI toolkit): Alignment.Companion constants. */
public final class Alignments
{
    /**
     * Compose holds these as bias alignments, not Android gravity flags.
     */
    public static final Alignment start = new Alignment(Gravity.START);
    public static final Alignment centerVertically = new Alignment(Gravity.CENTER_VERTICAL);
    public static final Alignment topStart = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment center = new Alignment(Gravity.CENTER);
    public static final Alignment centerStart = new Alignment(Gravity.CENTER_VERTICAL | Gravity.START);

    private Alignments()
    {
    }
}
