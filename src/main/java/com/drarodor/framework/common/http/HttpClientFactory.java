/*
 * Holds two OkHttp client builders that share a hostname verifier and interceptor chain but differ
 * in timeouts, and hands out clients built from them. A lazily created shared instance serves
 * callers such as RetrofitFactory. The constructor fills both builders, so getShortClient and
 * getLongClient work on any constructed instance. initZhyClient is separate: it sets the
 * OkHttpUtils library's global client with the short timeouts and the verifier but without the
 * interceptors.
 */
package com.drarodor.framework.common.http;

import com.drarodor.framework.common.http.service.LoggingInterceptor;
import com.drarodor.framework.common.http.service.RequestInterceptor;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientFactory {

    /**
     * Created on the first getInstance call and kept for the process; the public constructor still
     * lets callers make independent factories.
     */
    private static HttpClientFactory instance;
    /**
     * Builders are kept instead of clients, so each get call builds a fresh OkHttpClient with the
     * same settings.
     */
    private OkHttpClient.Builder shortTimeoutBuilder;
    private OkHttpClient.Builder longTimeoutBuilder;

    public HttpClientFactory() {
        initShortTimeoutClient();
        initLongTimeoutClient();
    }

    private void initShortTimeoutClient() {
        OkHttpClient client = new OkHttpClient();
        shortTimeoutBuilder = client.newBuilder();
        shortTimeoutBuilder.connectTimeout(3 * 6000, TimeUnit.MILLISECONDS);// 连接超时18秒
        shortTimeoutBuilder.readTimeout(3 * 6000, TimeUnit.MILLISECONDS);// 读超时18秒
        shortTimeoutBuilder.writeTimeout(3 * 6000, TimeUnit.MILLISECONDS);// 写超时18秒
        // Each host name is logged and then judged by the platform default verifier, as
        // LogHostnameVerifier does.
        shortTimeoutBuilder.hostnameVerifier(new LogHostnameVerifier());// SSL校验

        LoggingInterceptor logBody = new LoggingInterceptor();// 网络请求拦截日志
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        // OkHttp runs application interceptors in the order added, so RequestInterceptor handles
        // each request before LoggingInterceptor sees and times it.
        shortTimeoutBuilder.addInterceptor(requestInterceptor);
        shortTimeoutBuilder.addInterceptor(logBody);
    }

    /**
     * Same setup as the short builder except that connect, read and write each allow 600 seconds,
     * for calls that may take minutes.
     */
    private void initLongTimeoutClient() {
        OkHttpClient client = new OkHttpClient();
        longTimeoutBuilder = client.newBuilder();
        longTimeoutBuilder.connectTimeout(600, TimeUnit.SECONDS);// 连接超时600秒
        longTimeoutBuilder.readTimeout(600, TimeUnit.SECONDS);// 读超时600秒
        longTimeoutBuilder.writeTimeout(600, TimeUnit.SECONDS);// 写超时600秒
        longTimeoutBuilder.hostnameVerifier(new LogHostnameVerifier());// SSL校验

        LoggingInterceptor logBody = new LoggingInterceptor();// 网络请求拦截日志
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        longTimeoutBuilder.addInterceptor(requestInterceptor);
        longTimeoutBuilder.addInterceptor(logBody);
    }

    /**
     * Lazy creation with no locking; the first caller builds both builders.
     */
    public static HttpClientFactory getInstance() {
        if (instance == null) {
            instance = new HttpClientFactory();
        }
        return instance;
    }

    /**
     * Each call builds a new client from the shared builder, so any later change to the builder
     * reaches only clients built after it.
     */
    public OkHttpClient getShortClient() {
        return shortTimeoutBuilder.build();
    }

    public OkHttpClient getLongClient() {
        return longTimeoutBuilder.build();
    }

    /**
     * Call once before using OkHttpUtils requests such as those in BaseRequest and
     * ImageDownloader; this client has the short timeouts and the logging verifier but neither
     * interceptor, so those requests bypass LoggingInterceptor.
     */
    public static void initZhyClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .hostnameVerifier(new LogHostnameVerifier())
                .connectTimeout(3 * 6000, TimeUnit.MILLISECONDS)// 连接超时18秒
                .readTimeout(3 * 6000, TimeUnit.MILLISECONDS)// 读超时18秒
                .writeTimeout(3 * 6000, TimeUnit.MILLISECONDS)// 写超时18秒
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

}
