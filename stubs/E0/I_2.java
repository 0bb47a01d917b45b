package E0;

/** Stand-in (UI toolkit): style.TextStyle under an obfuscated name; the theme's styles are these. */
public final class I_2 extends style.TextStyle
{
    public I_2(float fontSize, boolean bold)
    {
        super(fontSize, bold);
    }
}
