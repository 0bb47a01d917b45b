package K1;

/** Stand-in: media3's DefaultExtractorInput (final, its fields private) under an obfuscated name; o is the peek buffer position. */
public class l_2
{
    public int o;
}
