package L;

/** Stand-in (UI toolkit): State (read side) under an obfuscated name; runtime.MutableState implements it. */
public interface U0_2
{
    Object getValue();
}
