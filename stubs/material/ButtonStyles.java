package material;

/** Stand-in (UI toolkit): ButtonDefaults. */
public final class ButtonStyles
{
    public static final layout.PaddingValues contentPadding = new layout.PaddingValues(24, 8, 24, 8);

    /** Button colours: the label colour. */
    public static final class Colors
    {
        public final long contentColor;

        Colors(long contentColor)
        {
            this.contentColor = contentColor;
        }
    }

    private ButtonStyles()
    {
    }

    /**
     * Label colour only; Material's button colours also hold background colours.
     */
    public static Colors colors(long contentColor, runtime.Composer composer)
    {
        return new Colors(contentColor);
    }
}
