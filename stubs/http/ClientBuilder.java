package http;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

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
 * Stand-in: okhttp3.OkHttpClient.Builder as a holder of public fields, starting from OkHttp's own
 * defaults. {@link HttpClient} builds the real client from it.
 */
public final class ClientBuilder {
    /**
     * Unlike OkHttp's Builder, there is no certificate pinner setting here, so each client built
     * from this keeps OkHttp's default pinner.
     */
    public Dispatcher dispatcher;
    public ConnectionPool connectionPool;
    public final ArrayList<Interceptor> interceptors = new ArrayList<>();
    public final ArrayList<Interceptor> networkInterceptors = new ArrayList<>();
    public EventListener.Factory eventListenerFactory;
    public boolean retryOnConnectionFailure;
    public Authenticator authenticator;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public CookieJar cookieJar;
    public Cache cache;
    public Dns dns;
    public Proxy proxy;
    public ProxySelector proxySelector;
    public Authenticator proxyAuthenticator;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public List<ConnectionSpec> connectionSpecs;
    public List<Protocol> protocols;
    public HostnameVerifier hostnameVerifier;
    /**
     * Timeouts are plain fields with no range check, unlike OkHttp's Builder setters; a negative
     * value throws only when HttpClient builds the client.
     */
    public int callTimeoutMillis;
    public int connectTimeoutMillis;
    public int readTimeoutMillis;
    public int writeTimeoutMillis;
    public int pingIntervalMillis;
    public long minWebSocketMessageToCompress;

    public ClientBuilder() {
        OkHttpClient d = new OkHttpClient();
        dispatcher = d.dispatcher();
        connectionPool = d.connectionPool();
        eventListenerFactory = d.eventListenerFactory();
        retryOnConnectionFailure = d.retryOnConnectionFailure();
        authenticator = d.authenticator();
        followRedirects = d.followRedirects();
        followSslRedirects = d.followSslRedirects();
        cookieJar = d.cookieJar();
        dns = d.dns();
        proxyAuthenticator = d.proxyAuthenticator();
        socketFactory = d.socketFactory();
        connectionSpecs = d.connectionSpecs();
        protocols = d.protocols();
        hostnameVerifier = d.hostnameVerifier();
        callTimeoutMillis = d.callTimeoutMillis();
        connectTimeoutMillis = d.connectTimeoutMillis();
        readTimeoutMillis = d.readTimeoutMillis();
        writeTimeoutMillis = d.writeTimeoutMillis();
        pingIntervalMillis = d.pingIntervalMillis();
        minWebSocketMessageToCompress = d.minWebSocketMessageToCompress();
    }
}
