package u;

/** Stand-in (UI toolkit): layout.PaddingValues under an obfuscated name. */
public final class N_2 extends layout.PaddingValues
{
    public N_2(float start, float top, float end, float bottom)
    {
        super(start, top, end, bottom);
    }
}
