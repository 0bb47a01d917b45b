package u;

/** Stand-in (UI toolkit): an Arrangement type under an obfuscated name; layout.Arrangement implements it. */
public interface f_2
{
}
