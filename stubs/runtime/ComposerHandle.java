package runtime;

/** Stand-in (UI toolkit): the composer as some bodies see it; implemented by {@link Composer}. */
public interface ComposerHandle
{
    boolean getSkipping();

    void skipToGroupEnd();
}
