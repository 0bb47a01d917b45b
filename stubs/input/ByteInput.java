package input;

import java.io.IOException;
import java.io.UncheckedIOException;

import androidx.media3.extractor.ExtractorInput;

/** Stand-in: media3's ExtractorInput under another name; read(..., allowEndOfInput) is readFully. */
public interface ByteInput extends ExtractorInput
{
    default boolean read(byte[] target, int offset, int length, boolean allowEndOfInput)
    {
        try
        {
            return readFully(target, offset, length, allowEndOfInput);
        }
        catch(IOException e)
        {
            // Unlike media3, an IOException surfaces unchecked, as UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }
}
