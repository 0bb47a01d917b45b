package v0;

/** Stand-in (UI toolkit): node.SetterBlock under an obfuscated name. */
public interface h_2 extends node.SetterBlock
{
}
