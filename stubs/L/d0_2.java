package L;

/** Stand-in (UI toolkit): MutableFloatState under an obfuscated name; j is floatValue. */
public interface d0_2
{
    float j();

    void setFloatValue(float value);
}
