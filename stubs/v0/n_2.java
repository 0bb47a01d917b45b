package v0;

/** Stand-in (UI toolkit): node.ComposeNodeFactory under an obfuscated name. */
public interface n_2 extends node.ComposeNodeFactory
{
}
