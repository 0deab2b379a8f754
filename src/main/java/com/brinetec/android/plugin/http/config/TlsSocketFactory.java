/*
 * Supplies the TLS sockets for the "https" scheme that RequestConfig registers. It extends
 * HttpClient's SSLSocketFactory but builds both layered and plain sockets from its own SSLContext.
 */
package com.brinetec.android.plugin.http.config;

import com.edog.ELibrary;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;

import org.apache.http.conn.ssl.SSLSocketFactory;

final class TlsSocketFactory extends SSLSocketFactory {
    /**
     * getInstance runs during construction; NoSuchAlgorithmException, which the constructor
     * declares, comes from here if "TLS" is unavailable.
     */
    SSLContext sslContext = SSLContext.getInstance("TLS");

    public TlsSocketFactory(KeyStore keyStore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(keyStore);
        // Null arguments make init use the platform's default key managers, trust managers and
        // SecureRandom.
        this.sslContext.init(null, null, null);
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an existing connected socket; with autoClose set, closing the TLS socket
        // also closes the underlying one.
        return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }

    @Override
    public final Socket createSocket() throws IOException {
        // Returns an unconnected socket, which HttpClient connects afterwards.
        return sslContext.getSocketFactory().createSocket();
    }

    static {
        ELibrary.getLibrary().i1("ODI1");
    }
}
