package u;

/** Stand-in (UI toolkit): layout.ColumnScope under an obfuscated name. */
public interface w_2 extends layout.ColumnScope
{
}
