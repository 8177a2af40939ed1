/*
 * ResultCallback variant that saves each successful response body under a cache key before the
 * usual parsing and listener delivery.
 */
package com.drarodor.framework.common.http.callback;

import com.drarodor.framework.common.tools.storage.JsonCache;

import java.io.IOException;

import okhttp3.Response;

public class CacheStringCallback extends ResultCallback {

    private String cacheKey;

    public CacheStringCallback(ResultListener listener,String cacheKey) {
        super(listener);
        this.cacheKey = cacheKey;
    }

    @Override
    public String parseNetworkResponse(Response response, int i) throws IOException {
        // The body can be read only once, so the string is kept, stored and returned for
        // onResponse; it is stored raw, whether or not it parses as JSON.
        String content = response.body().string();
        JsonCache.putCachedJson(content,cacheKey);
        return content;
    }
}
