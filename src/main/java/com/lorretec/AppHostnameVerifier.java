/*
 * One shared verifier that hands each check to HttpsURLConnection's default verifier. The default
 * is fetched on every call, so a later setDefaultHostnameVerifier takes effect here too.
 */
package com.lorretec;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * The app's hostname verifier: names are checked by the platform's default verifier.
 */
public final class AppHostnameVerifier implements HostnameVerifier {
    public static final AppHostnameVerifier INSTANCE = new AppHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
