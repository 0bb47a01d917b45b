package Y2;

import java.io.IOException;

import okhttp3.ResponseBody;

/** Stand-in: okhttp3.ResponseBody. */
public final class n_2 {
    public final ResponseBody body;

    public n_2(ResponseBody body) {
        this.body = body;
    }

    /** string() */
    public String f() throws IOException {
        return body.string();
    }
}
