/*
 * Holds a StreamSource and a resolvedAt long in final fields, and equals, hashCode and toString
 * all use both fields.
 */
package app.playback;

import app.youtube.StreamSource;
import kotlin.jvm.internal.Intrinsics;

public final class CachedSource {

    public final StreamSource source;

    public final long resolvedAt;

    public CachedSource(StreamSource source, long resolvedAt) {
        // A null source throws here, so hashCode can call source.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.resolvedAt = resolvedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedSource)) {
            return false;
        }
        CachedSource cachedSource = (CachedSource) obj;
        return Intrinsics.areEqual(this.source, cachedSource.source) && this.resolvedAt == cachedSource.resolvedAt;
    }

    @Override
    public final int hashCode() {
        // The hash is the source hash times 31 plus the resolvedAt hash. Equal objects match on
        // both fields, so they always hash alike.
        return Long.hashCode(this.resolvedAt) + (this.source.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CachedSource(source=" + this.source + ", resolvedAt=" + this.resolvedAt + ")";
    }
}
