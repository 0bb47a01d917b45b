/*
 * Adapts NewPipe's Downloader to the HTTP client held in client. execute copies a NewPipe Request
 * into a builder, hands the built request to client, and wraps the reply in a NewPipe Response.
 * Request headers are copied first, then User-Agent and Accept-Language defaults are added only
 * where the request lacks them. A 429 status becomes a ReCaptchaException instead of a Response,
 * and the reply object goes to a4.a_2.q on every exit path, together with any throwable raised
 * meanwhile.
 */
package app.youtube;

import B1.n_2;

import L3.D_2;



import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import n3.l_2;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;

import q4.r_2;
import q4.v_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NewPipeDownloader extends Downloader {
    public final r_2 client;

    public NewPipeDownloader(r_2 client) {
        this.client = client;
    }

    @Override // org.schabi.newpipe.extractor.downloader.Downloader
    public final Response execute(Request request) throws IOException, ReCaptchaException {
        Intrinsics.checkNotNullParameter(request, "request");
        l_2 builder = new l_2();
        String httpMethod = request.httpMethod();
        Intrinsics.checkNotNullExpressionValue(httpMethod, "httpMethod(...)");
        byte[] dataToSend = request.dataToSend();
        // When the request carries no data, null is passed instead of a wrapped body.
        builder.t(httpMethod, dataToSend != null ? q4.b_2.c(dataToSend) : null);
        String url = request.url();
        Intrinsics.checkNotNullExpressionValue(url, "url(...)");
        builder.v(url);
        Map<String, List<String>> headers = request.headers();
        Intrinsics.checkNotNullExpressionValue(headers, "headers(...)");
        // headersBuilder.f is called once per value, so a key listing two values is added twice
        // under the same name.
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            String key = entry.getKey();
            Iterable values = (List) entry.getValue();
            Intrinsics.checkNotNull(values);
            Iterator valueIterator = values.iterator();
            while (valueIterator.hasNext()) {
                String value = (String) valueIterator.next();
                Intrinsics.checkNotNull(key);
                Intrinsics.checkNotNull(value);
                E1.c_2 headersBuilder = (E1.c_2) builder.l;
                D_2.j(key);
                D_2.l(value, key);
                headersBuilder.f(key, value);
            }
        }
        // Add a default User-Agent unless the request already has one
        Iterable headerNames = request.headers().keySet();
        boolean hasUserAgent = false;
        // An empty header map skips the scan and leaves hasUserAgent false, so the default is
        // added. The name match ignores case, so user-agent also counts as present.
        if (!(headerNames instanceof Collection) || !((Collection) headerNames).isEmpty()) {
            Iterator nameIterator = headerNames.iterator();
            while (nameIterator.hasNext()) {
                if (StringsKt.equals((String) nameIterator.next(), "User-Agent", true)) {
                    hasUserAgent = true;
                    break;
                }
            }
        }
        if (!hasUserAgent) {
            builder.r("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36");
        }
        // Add a default Accept-Language unless the request already has one
        Iterable headerNames2 = request.headers().keySet();
        boolean hasAcceptLanguage = false;
        if (!(headerNames2 instanceof Collection) || !((Collection) headerNames2).isEmpty()) {
            Iterator nameIterator2 = headerNames2.iterator();
            while (nameIterator2.hasNext()) {
                if (StringsKt.equals((String) nameIterator2.next(), "Accept-Language", true)) {
                    hasAcceptLanguage = true;
                    break;
                }
            }
        }
        if (!hasAcceptLanguage) {
            builder.r("Accept-Language", "en-US,en;q=0.9");
        }
        n_2 httpRequest = builder.k();
        v_2 httpResponse = client.a(httpRequest).e();
        Throwable failure = null;
        try {
            int code = httpResponse.m;
            // Status 429 is reported as NewPipe's ReCaptchaException carrying the request URL;
            // every other code, error codes included, comes back as a Response.
            if (code != 429) {
                Y2.n_2 body = httpResponse.p;
                // The arguments follow NewPipe's Response constructor: status code, message,
                // headers, body text and final URL. A missing body becomes an empty string.
                return new Response(code, httpResponse.l, httpResponse.o.i(), body != null ? body.f() : "", ((q4.n_2) httpResponse.j.b).h);
            }
            throw new ReCaptchaException("YouTube rate limit reached", request.url());
        } catch (Throwable th) {
            // The throwable is recorded before rethrowing so the finally block can pass it along
            // with the reply.
            failure = th;
            throw th;
        } finally {
            // This runs after both the return and the throw, so the reply is handed over once per
            // call.
            a4.a_2.q(httpResponse, failure);
        }
    }
}
