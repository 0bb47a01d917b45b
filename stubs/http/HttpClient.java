package http;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * Stand-in: okhttp3.OkHttpClient with its settings as public fields. It builds a real
 * OkHttpClient from a {@link ClientBuilder}; calls go through it ({@link q4.r_2#a}).
 */
public final class HttpClient extends q4.r_2 {
    public final Dispatcher dispatcher;
    public final ConnectionPool connectionPool;
    public final List<Interceptor> interceptors;
    public final List<Interceptor> networkInterceptors;
    public final EventListener.Factory eventListenerFactory;
    public final boolean retryOnConnectionFailure;
    public final Authenticator authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final CookieJar cookieJar;
    public final Cache cache;
    public final Dns dns;
    public final Proxy proxy;
    public final ProxySelector proxySelector;
    public final Authenticator proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactory;
    public final X509TrustManager trustManager;
    public final List<ConnectionSpec> connectionSpecs;
    public final List<Protocol> protocols;
    public final HostnameVerifier hostnameVerifier;
    public final int callTimeoutMillis;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final int writeTimeoutMillis;
    public final int pingIntervalMillis;
    public final long minWebSocketMessageToCompress;

    public HttpClient(ClientBuilder b) {
        super(build(b));
        OkHttpClient c = okHttpClient;
        dispatcher = c.dispatcher();
        connectionPool = c.connectionPool();
        interceptors = c.interceptors();
        networkInterceptors = c.networkInterceptors();
        eventListenerFactory = c.eventListenerFactory();
        retryOnConnectionFailure = c.retryOnConnectionFailure();
        authenticator = c.authenticator();
        followRedirects = c.followRedirects();
        followSslRedirects = c.followSslRedirects();
        cookieJar = c.cookieJar();
        cache = c.cache();
        dns = c.dns();
        proxy = c.proxy();
        proxySelector = c.proxySelector();
        proxyAuthenticator = c.proxyAuthenticator();
        socketFactory = c.socketFactory();
        trustManager = c.x509TrustManager();
        // OkHttp's sslSocketFactory() throws when the client has no TLS trust manager; this field
        // is null in that case instead.
        sslSocketFactory = trustManager != null ? c.sslSocketFactory() : null;
        connectionSpecs = c.connectionSpecs();
        protocols = c.protocols();
        hostnameVerifier = c.hostnameVerifier();
        callTimeoutMillis = c.callTimeoutMillis();
        connectTimeoutMillis = c.connectTimeoutMillis();
        readTimeoutMillis = c.readTimeoutMillis();
        writeTimeoutMillis = c.writeTimeoutMillis();
        pingIntervalMillis = c.pingIntervalMillis();
        minWebSocketMessageToCompress = c.minWebSocketMessageToCompress();
    }

    private static OkHttpClient build(ClientBuilder b) {
        OkHttpClient.Builder r = new OkHttpClient.Builder();
        if (b.dispatcher != null) r.dispatcher(b.dispatcher);
        if (b.connectionPool != null) r.connectionPool(b.connectionPool);
        r.interceptors().addAll(b.interceptors);
        r.networkInterceptors().addAll(b.networkInterceptors);
        if (b.eventListenerFactory != null) r.eventListenerFactory(b.eventListenerFactory);
        r.retryOnConnectionFailure(b.retryOnConnectionFailure);
        if (b.authenticator != null) r.authenticator(b.authenticator);
        r.followRedirects(b.followRedirects);
        r.followSslRedirects(b.followSslRedirects);
        if (b.cookieJar != null) r.cookieJar(b.cookieJar);
        r.cache(b.cache);
        if (b.dns != null) r.dns(b.dns);
        r.proxy(b.proxy);
        if (b.proxySelector != null) r.proxySelector(b.proxySelector);
        if (b.proxyAuthenticator != null) r.proxyAuthenticator(b.proxyAuthenticator);
        if (b.socketFactory != null) r.socketFactory(b.socketFactory);
        if (b.sslSocketFactory != null && b.trustManager != null) r.sslSocketFactory(b.sslSocketFactory, b.trustManager);
        if (b.connectionSpecs != null) r.connectionSpecs(b.connectionSpecs);
        if (b.protocols != null) r.protocols(b.protocols);
        if (b.hostnameVerifier != null) r.hostnameVerifier(b.hostnameVerifier);
        r.callTimeout(b.callTimeoutMillis, TimeUnit.MILLISECONDS);
        r.connectTimeout(b.connectTimeoutMillis, TimeUnit.MILLISECONDS);
        r.readTimeout(b.readTimeoutMillis, TimeUnit.MILLISECONDS);
        r.writeTimeout(b.writeTimeoutMillis, TimeUnit.MILLISECONDS);
        r.pingInterval(b.pingIntervalMillis, TimeUnit.MILLISECONDS);
        r.minWebSocketMessageToCompress(b.minWebSocketMessageToCompress);
        return r.build();
    }
}
