package v;

/** Stand-in (UI toolkit): lazy.LazyItemScope under an obfuscated name. */
public interface c_2
{
}
