package L;

/** Stand-in (UI toolkit): a cast target for the composer; implemented by runtime.Composer. */
public interface Composer
{
}
