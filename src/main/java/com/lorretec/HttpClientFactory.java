/*
 * Builds OkHttp clients with a connect timeout in milliseconds and the app's own hostname
 * verifier, SSL socket factory and trust manager. The nested Holder class creates one shared
 * factory the first time it is accessed.
 */
package com.lorretec;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientFactory {
    public OkHttpClient client;

    public static OkHttpClient createClient(int timeout) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(timeout, TimeUnit.MILLISECONDS);
        return builder.hostnameVerifier(AppHostnameVerifier.INSTANCE).sslSocketFactory(new SslSocketFactory(), SslSocketFactory.trustManager).build();
    }

    public static class Holder {
        public static volatile HttpClientFactory INSTANCE = new HttpClientFactory();
    }
}
