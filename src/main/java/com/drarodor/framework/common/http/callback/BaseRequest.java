/*
 * Sends JSON POST requests through OkHttpUtils and reports results to a ResultListener via
 * callback objects. Map parameters are serialized with fastjson, or a ready JSON string is sent as
 * is; every request carries the caller's tag so it can be cancelled by tag. postWithCache first
 * replays any cached JSON for the key, then always goes to the network, with CacheStringCallback
 * storing the new body under the same key.
 */
package com.drarodor.framework.common.http.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.storage.JsonCache;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

import okhttp3.MediaType;

public abstract class BaseRequest {

    /**
     * A null map sends an empty body string, since serializeParams returns "" for it.
     */
    public void post(String url, Map params, ResultListener listener, Object tag) {
        String jsonParams = serializeParams(params);
        LogUtils.logDebug("url = " + url + "\n" + "params = " + jsonParams);
        OkHttpUtils.postString()
                .url(url)
                .content(jsonParams)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .tag(tag)
                .build()
                .execute(new ResultCallback(listener));
    }

    public void post(String url, String jsonParams, ResultListener listener, Object tag) {
        LogUtils.logDebug("url = " + url + "\n" + "params = " + jsonParams);
        OkHttpUtils.postString()
                .url(url)
                .content(jsonParams)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .tag(tag)
                .build()
                .execute(new ResultCallback(listener));
    }

    public void postWithCache(String url, Map params, ResultListener listener, Object tag, String cacheKey){
        JSONObject jsonObject = JsonCache.getCachedJson(cacheKey);
        if (jsonObject != null) {//存在缓存
            // The listener can get onSuccess twice: once here, synchronously with code 68, then
            // again from the network reply with code 51.
            listener.onSuccess(jsonObject, 68);
        }
        // The request is sent whether or not a cached copy existed, so the cache is refreshed on
        // every call.
        String jsonParams = serializeParams(params);
        LogUtils.logDebug("url = " + url + "\n" + "params = " + jsonParams);
        OkHttpUtils.postString()
                .url(url)
                .content(jsonParams)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .tag(tag)
                .build()
                .execute(new CacheStringCallback(listener,cacheKey));
    }

    /**
     * 序列化请求参数
     *
     * @param params 请求参数
     * @return JSON字符串，参数为空时返回空字符串
     */
    protected String serializeParams(Map params) {
        // Example: a map {id=5} becomes the string {"id":5}.
        String jsonParams = "";
        if (params != null) {
            jsonParams = JSON.toJSONString(params);
        }
        return jsonParams;
    }
}
