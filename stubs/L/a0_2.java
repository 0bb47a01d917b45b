package L;

/** Stand-in (UI toolkit): MutableState under an obfuscated name; runtime.MutableState implements it. */
public interface a0_2 extends U0_2
{
    void setValue(Object value);
}
