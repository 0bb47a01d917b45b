package B1;

import okhttp3.Request;

/** Stand-in: okhttp3.Request; b is its URL. */
public final class n_2 {
    public final Request request;
    public final q4.n_2 b;

    public n_2(Request request) {
        this.request = request;
        this.b = new q4.n_2(request.url());
    }
}
