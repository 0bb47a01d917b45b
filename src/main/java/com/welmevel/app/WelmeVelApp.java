/*
 * Sets up process-wide state when the app starts: two HTTP clients, the NewPipe extractor, the
 * AppContainer and two notification channels. onCreate builds a first client, copies all of its
 * settings into a second builder that then gets longer read and write timeouts, passes the first
 * client to NewPipe and both clients to AppContainer. Other code reaches the clients through
 * getContainer, which fails until onCreate has assigned the container.
 */
package com.welmevel.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import kotlin.collections.CollectionsKt;

import di.AppContainer;

import http.ClientBuilder;
import http.HttpClient;

import httputil.TimeoutUtil;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;


import app.youtube.NewPipeDownloader;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.localization.Localization;
import kotlin.jvm.internal.Intrinsics;

/**
 * Application entry point.
 *
 * Builds the HTTP clients, initializes NewPipe, creates the app container and
 * registers the notification channels.
 */
public final class WelmeVelApp extends Application {
    /**
     * Assigned once in onCreate; read it through getContainer so that a read made too early fails
     * instead of yielding null.
     */
    public AppContainer container;

    public final AppContainer getContainer() {
        AppContainer container = this.container;
        // Before onCreate the field is still null, so this throws Kotlin's
        // UninitializedPropertyAccessException naming container, and the throw after it is never
        // reached.
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            throw null;
        }
        return container;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // --- First client, also handed to NewPipe ---
        ClientBuilder builder = new ClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        // The first client gets 20 seconds to connect, 30 seconds per read and 60 seconds for a
        // whole call, each converted by TimeoutUtil.toMillis from SECONDS, and it retries after a
        // failed connection.
        builder.connectTimeoutMillis = TimeoutUtil.toMillis(20L, unit);
        builder.readTimeoutMillis = TimeoutUtil.toMillis(30L, unit);
        builder.callTimeoutMillis = TimeoutUtil.toMillis(60L, unit);
        builder.retryOnConnectionFailure = true;
        HttpClient client = new HttpClient(builder);

        // --- Second client: copy of the first one with other timeouts ---
        ClientBuilder copyBuilder = new ClientBuilder();
        // The dispatcher and connection pool are the same objects as in the first client, not new
        // ones, and every field below is carried over in the same way.
        copyBuilder.dispatcher = client.dispatcher;
        copyBuilder.connectionPool = client.connectionPool;
        ArrayList interceptors = copyBuilder.interceptors;
        // Interceptors are appended to the builder's own lists in the first client's order, so the
        // second client runs the same chain.
        CollectionsKt.addAll(interceptors, client.interceptors);
        ArrayList networkInterceptors = copyBuilder.networkInterceptors;
        CollectionsKt.addAll(networkInterceptors, client.networkInterceptors);
        copyBuilder.eventListenerFactory = client.eventListenerFactory;
        copyBuilder.retryOnConnectionFailure = client.retryOnConnectionFailure;
        copyBuilder.authenticator = client.authenticator;
        copyBuilder.followRedirects = client.followRedirects;
        copyBuilder.followSslRedirects = client.followSslRedirects;
        copyBuilder.cookieJar = client.cookieJar;
        copyBuilder.cache = client.cache;
        copyBuilder.dns = client.dns;
        copyBuilder.proxy = client.proxy;
        copyBuilder.proxySelector = client.proxySelector;
        copyBuilder.proxyAuthenticator = client.proxyAuthenticator;
        copyBuilder.socketFactory = client.socketFactory;
        copyBuilder.sslSocketFactory = client.sslSocketFactory;
        copyBuilder.trustManager = client.trustManager;
        copyBuilder.connectionSpecs = client.connectionSpecs;
        copyBuilder.protocols = client.protocols;
        copyBuilder.hostnameVerifier = client.hostnameVerifier;
        copyBuilder.callTimeoutMillis = client.callTimeoutMillis;
        copyBuilder.connectTimeoutMillis = client.connectTimeoutMillis;
        copyBuilder.readTimeoutMillis = client.readTimeoutMillis;
        copyBuilder.writeTimeoutMillis = client.writeTimeoutMillis;
        copyBuilder.pingIntervalMillis = client.pingIntervalMillis;
        copyBuilder.minWebSocketMessageToCompress = client.minWebSocketMessageToCompress;
        TimeUnit millis = TimeUnit.MILLISECONDS;
        // Only these three values differ from the first client: the call timeout becomes 0
        // milliseconds, and read and write become 60 seconds, while connect stays at 20 seconds.
        copyBuilder.callTimeoutMillis = TimeoutUtil.toMillis(0L, millis);
        copyBuilder.readTimeoutMillis = TimeoutUtil.toMillis(60L, unit);
        copyBuilder.writeTimeoutMillis = TimeoutUtil.toMillis(60L, unit);
        HttpClient copyClient = new HttpClient(copyBuilder);

        // --- NewPipe initialization ---
        NewPipe.init(new NewPipeDownloader(client), Localization.fromLocale(Locale.getDefault()));

        // --- Service locator ---
        container = new AppContainer(this, client, copyClient);

        // --- Notification channels ---
        NotificationManager nm = getSystemService(NotificationManager.class);
        // Both channels use IMPORTANCE_LOW, and a notification must be posted with the id
        // downloads or playback to land in one of them.
        nm.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));
        nm.createNotificationChannel(new NotificationChannel("playback", "Playback", NotificationManager.IMPORTANCE_LOW));
    }
}
