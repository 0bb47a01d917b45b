/*
 * An immutable value describing one chosen audio stream: its playback URL, MIME type, file
 * extension and average bitrate, with equality defined over all four fields.
 */
package app.youtube;

import A.Z_2;
import kotlin.jvm.internal.Intrinsics;


public final class StreamSource {
    public final int bitrate;
    public final String extension;
    public final String mimeType;
    /**
     * Must not be null, since hashCode calls url.hashCode() directly.
     */
    public final String url;

    public StreamSource(int bitrate, String url, String mimeType, String extension) {
        this.url = url;
        this.mimeType = mimeType;
        this.extension = extension;
        this.bitrate = bitrate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamSource)) {
            return false;
        }
        StreamSource streamSource = (StreamSource) obj;
        return Intrinsics.areEqual(this.url, streamSource.url) && Intrinsics.areEqual(this.mimeType, streamSource.mimeType) && Intrinsics.areEqual(this.extension, streamSource.extension) && this.bitrate == streamSource.bitrate;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, so equal sources hash alike.
        return Integer.hashCode(this.bitrate) + Z_2.c(Z_2.c(this.url.hashCode() * 31, 31, this.mimeType), 31, this.extension);
    }

    @Override
    public final String toString() {
        // The printed label is PlaybackSource rather than the class name, so log searches should
        // look for that text.
        return "PlaybackSource(url=" + this.url + ", mimeType=" + this.mimeType + ", extension=" + this.extension + ", bitrate=" + this.bitrate + ")";
    }
}
