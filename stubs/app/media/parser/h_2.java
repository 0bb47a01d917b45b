package app.media.parser;

import androidx.media3.extractor.ts.ElementaryStreamReader;

/** Stand-in: media3's ElementaryStreamReader under an obfuscated name. */
public interface h_2 extends ElementaryStreamReader
{
}
