/*
 * OkHttp interceptor that copies each outgoing request with the Accept header set and passes the
 * copy on. header replaces any Accept value already present rather than adding a second one.
 */
package com.drarodor.framework.common.http.service;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共请求头：声明接收json
 */
public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
