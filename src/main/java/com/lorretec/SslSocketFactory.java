/*
 * TLS socket factory that builds one SSLContext per instance, trusting only the platform's default
 * X509 trust manager. Every socket and cipher-suite call is forwarded to that context's factory.
 * The trust manager is found once, when the class loads, and is shared by all instances and by
 * anyone reading trustManager.
 */
package com.lorretec;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The app's TLS socket factory: sockets from a TLS context that trusts what trustManager, the
 * platform's default X509TrustManager, trusts.
 */
public class SslSocketFactory extends SSLSocketFactory {
    /**
     * Built during class initialization; if it throws, the class fails to load with
     * ExceptionInInitializerError instead of a factory being made.
     */
    public static final X509TrustManager trustManager = defaultTrustManager();
    public final SSLSocketFactory delegate;

    public SslSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // No key managers are given, so no client certificate is offered; a null random source
            // lets the provider pick its default.
            context.init(null, new TrustManager[]{trustManager}, null);
            this.delegate = context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // Checked errors, such as no TLS provider being available, become unchecked so callers
            // need not catch them.
            throw new IllegalStateException(e);
        }
    }

    public static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            factory.init((KeyStore) null);
            // The first X509 manager in the returned order is used.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            throw new IllegalStateException("No X509TrustManager");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    /**
     * Returns an unconnected socket; the caller connects it later.
     */
    @Override
    public Socket createSocket() throws IOException {
        return this.delegate.createSocket();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return this.delegate.createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return this.delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return this.delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return this.delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return this.delegate.createSocket(address, port, localAddress, localPort);
    }
}
