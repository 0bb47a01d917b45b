package q4;

import okhttp3.RequestBody;

/** Stand-in: okhttp3.RequestBody's factory. */
public final class b_2 {
    private b_2() {
    }

    /** A body of these bytes, with no media type. */
    public static RequestBody c(byte[] bytes) {
        return RequestBody.create(bytes, null);
    }
}
