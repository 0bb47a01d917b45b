package w1;

/** Stand-in: media3's PlaybackInfo (package-private there) under an obfuscated name; only a parameter type of app/media/parser/ByteAccumulator. */
public class U_2
{
}
