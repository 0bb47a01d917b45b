package style;

/** Stand-in (UI toolkit): TextStyle: a font size in sp and whether it is bold. */
public class TextStyle
{
    public final float fontSize;
    public final boolean bold;

    public TextStyle(float fontSize, boolean bold)
    {
        this.fontSize = fontSize;
        this.bold = bold;
    }
}
