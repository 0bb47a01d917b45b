package e0;

/** Stand-in (UI toolkit): the graphicsLayer scope; q sets translationY in px. */
public final class L_2
{
    public float translationY;

    public void q(float translationY)
    {
        this.translationY = translationY;
    }
}
