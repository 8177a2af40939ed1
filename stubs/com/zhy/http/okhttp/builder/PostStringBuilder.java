// Stand-in for okhttputils (com.zhy:okhttputils), not served: POST of a string body.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content;
    private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        // A null content becomes an empty body in this stub, unlike okhttputils, which rejects a
        // null content with an exception.
        RequestBody body = RequestBody.create(mediaType, content == null ? "" : content);
        Request request = new Request.Builder().url(url).tag(tag).post(body).build();
        return new RequestCall(request, id);
    }
}
