package n3;

import okhttp3.Request;
import okhttp3.RequestBody;

/** Stand-in: okhttp3.Request.Builder; l collects the added headers. */
public final class l_2 {
    public final Request.Builder builder = new Request.Builder();
    public final E1.c_2 l = new E1.c_2();

    /** method(method, body) */
    public l_2 t(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    /** url(url) */
    public l_2 v(String url) {
        builder.url(url);
        return this;
    }

    /** header(name, value): replaces any value of that name. */
    public l_2 r(String name, String value) {
        l.remove(name);
        l.f(name, value);
        return this;
    }

    /** build() */
    public B1.n_2 k() {
        builder.headers(l.build());
        return new B1.n_2(builder.build());
    }
}
