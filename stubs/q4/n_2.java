package q4;

import okhttp3.HttpUrl;

/** Stand-in: okhttp3.HttpUrl; h is the full URL. */
public final class n_2 {
    public final HttpUrl url;
    public final String h;

    public n_2(HttpUrl url) {
        this.url = url;
        this.h = url.toString();
    }
}
