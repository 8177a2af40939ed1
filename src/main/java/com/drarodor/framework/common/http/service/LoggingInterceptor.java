/*
 * OkHttp interceptor that logs each outgoing request's URL, headers and, for JSON POST bodies, the
 * body text, then times the call and logs the response URL, up to the first megabyte of the body,
 * and the headers.
 */
package com.drarodor.framework.common.http.service;

import com.drarodor.framework.common.tools.common.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 请求日志
 */
public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Holds the body text of a POST built with JsonRequestBody; any other request logs an
        // empty string in its place.
        String url = "POST".equals(request.method()) && request.body() instanceof JsonRequestBody ?
                ((JsonRequestBody) request.body()).getContent() : "";
        long before = System.nanoTime();
        LogUtils.logDebug(String.format("||发送请求:%n[%s]%n%s%n%s", request.url(), url, request.headers()));
        Response response = chain.proceed(request);
        long after = System.nanoTime();
        // peekBody copies up to 1024*1024 bytes without consuming the response, so the caller can
        // still read the full body.
        ResponseBody peekBody = response.peekBody(1024 * 1024);
        // Nanoseconds are divided by 1e6 to give milliseconds, e.g. 12,345,678 ns prints as
        // 12.3ms.
        LogUtils.logDebug(String.format("||接收响应:用时%.1fms%n[%s]%n返回json:%n%s%n-----------------------------------%n%s",
                (after - before) / 1000000.0,
                response.request().url(),
                peekBody.string(),
                response.headers()));
        return response;
    }
}
