/*
 * RequestBody that holds a string and its media type for Retrofit JSON requests, and keeps the
 * string readable through getContent so LoggingInterceptor can log it.
 */
package com.drarodor.framework.common.http.service;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * 提供给retrofit用来发送json格式的网络请求
 */
public class JsonRequestBody extends RequestBody {

    private MediaType mediaType;
    private String content;

    public JsonRequestBody(MediaType mediaType, String content) {
        this.mediaType = mediaType;
        this.content = content;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Charset charset = StandardCharsets.UTF_8; // okhttp3.internal.Util.UTF_8 is gone from OkHttp 3.14
        // The charset comes from the media type; with none given UTF-8 is used and the type is
        // rewritten, e.g. application/json becomes application/json; charset=utf-8, which later
        // contentType calls return. A null media type also writes UTF-8.
        if (mediaType != null) {
            charset = mediaType.charset();
            if (charset == null) {
                charset = StandardCharsets.UTF_8;
                mediaType = MediaType.parse(mediaType + "; charset=utf-8");
            }
        }
        byte[] buffer = content.getBytes(charset);
        sink.write(buffer, 0, buffer.length);
    }

    public String getContent() {
        return content;
    }
}
