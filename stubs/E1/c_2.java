package E1;

import okhttp3.Headers;

/** Stand-in: okhttp3.Headers.Builder (the OkHttp members of this merged class). */
public class c_2 {
    public final Headers.Builder headers = new Headers.Builder();

    public c_2() {
    }

    /** addLenient(name, value) */
    public c_2 f(String name, String value) {
        headers.addUnsafeNonAscii(name, value);
        return this;
    }

    public void remove(String name) {
        headers.removeAll(name);
    }

    public Headers build() {
        return headers.build();
    }
}
