package q4;

import java.io.Closeable;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/** Stand-in: okhttp3.Response with its parts as public fields. */
public final class v_2 implements Closeable {
    public final Response response;
    /** code() */
    public final int m;
    /** message() */
    public final String l;
    /** headers() */
    public final Headers o;
    /** body(), nullable */
    public final Y2.n_2 p;
    /** request(), the one that gave this response (after redirects) */
    public final B1.n_2 j;

    public v_2(Response response) {
        this.response = response;
        m = response.code();
        l = response.message();
        o = new Headers(response.headers());
        p = response.body() != null ? new Y2.n_2(response.body()) : null;
        j = new B1.n_2(response.request());
    }

    @Override
    public void close() {
        response.close();
    }

    /** Stand-in: okhttp3.Headers. */
    public static final class Headers {
        public final okhttp3.Headers headers;

        Headers(okhttp3.Headers headers) {
            this.headers = headers;
        }

        /** toMultimap() */
        public Map<String, List<String>> i() {
            return headers.toMultimap();
        }
    }
}
