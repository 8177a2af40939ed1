/*
 * Supplies an Apache HTTP SSLSocketFactory whose trust store holds one certificate read from the
 * app's assets. getInstance builds a fresh in-memory key store on every call, but creates the
 * factory only on the first successful call; later calls return the cached factory and discard the
 * new store. Any failure while loading returns the cached factory, which is null if none was ever
 * built.
 */
package com.drarodor.updateapp.net;

import android.content.Context;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class CertSocketFactory extends SSLSocketFactory {

    private static CertSocketFactory instance;

    public CertSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException {
        super(truststore);
    }

    public static CertSocketFactory getInstance(Context context) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("");
            Certificate ca = certificateFactory.generateCertificate(context.getAssets().open(""));

            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // load with null arguments initialises an empty store, which KeyStore requires before
            // setCertificateEntry can be called.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("", ca);

            if (instance == null) {
                instance = new CertSocketFactory(keyStore);
            }
            return instance;
        } catch (Exception e) {
            return instance;
        }
    }

    /**
     * Both createSocket overrides only delegate to the parent factory.
     */
    @Override
    public Socket createSocket() throws IOException {
        return super.createSocket();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
        return super.createSocket(s, host, port, autoClose);
    }
}
