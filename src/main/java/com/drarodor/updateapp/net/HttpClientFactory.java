/*
 * Builds the HttpClient used to reach the update service. HTTPS uses the factory from
 * CertSocketFactory when one is available.
 */
package com.drarodor.updateapp.net;

import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;

import java.io.IOException;

/**
 * 创建访问更新服务的 HttpClient；https 使用 CertSocketFactory 加载的证书，取不到时用系统默认
 */
public class HttpClientFactory {

    public DefaultHttpClient createHttpClient() throws IOException {
        // Needs ApiClient.context to be set beforehand. A null factory means the default client,
        // with the system's HTTPS handling.
        SSLSocketFactory sslFactory = CertSocketFactory.getInstance(com.drarodor.updateapp.core.ApiClient.context);
        if (sslFactory == null) {
            return new DefaultHttpClient();
        }
        // A pooled client with http on port 80 and https on port 443, using the loaded SSL
        // factory.
        SchemeRegistry registry = new SchemeRegistry();
        registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        registry.register(new Scheme("https", sslFactory, 443));
        return new DefaultHttpClient(new PoolingClientConnectionManager(registry));
    }
}
