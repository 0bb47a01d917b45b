/*
 * Wraps an OkHttpClient; a and Call.e hand on to newCall and execute.
 */
package q4;

import java.io.IOException;

import okhttp3.OkHttpClient;

/** Stand-in: okhttp3.OkHttpClient's call entry, holding the real client. */
public class r_2 {
    public final OkHttpClient okHttpClient;

    public r_2(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /** newCall(request). */
    public final Call a(B1.n_2 request) {
        return new Call(okHttpClient.newCall(request.request));
    }

    /** Stand-in: okhttp3.Call. */
    public static final class Call {
        public final okhttp3.Call call;

        Call(okhttp3.Call call) {
            this.call = call;
        }

        /** execute(). */
        public v_2 e() throws IOException {
            return new v_2(call.execute());
        }
    }
}
