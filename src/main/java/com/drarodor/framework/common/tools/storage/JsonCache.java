/*
 * Caches server response JSON strings in ObjectCache under caller-chosen keys. putCachedJson
 * stores a string only when it parses and its code field equals 0. getCachedJson reads the string
 * back and parses it with fastjson. Empty keys or values short-circuit in both directions, and a
 * stored string that fails to parse yields null after logging.
 */
package com.drarodor.framework.common.tools.storage;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.LogUtils;

/**
 * 针对与服务器交互的请求结果json字符串做本地缓存
 */
public class JsonCache {

    /**
     * 获取缓存json
     *
     * @param cacheKey 缓存key值，必须唯一（建议在生成json缓存key时根据业务逻辑生成唯一标识）
     */
    public static JSONObject getCachedJson(String cacheKey) {

        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        String cacheValue = ObjectCache.getInstance(BaseApplication.getAppContext()).getAsObject(cacheKey);
        if (TextUtils.isEmpty(cacheValue)) {
            return null;
        }

        JSONObject cacheJson = null;
        try {
            cacheJson = JSON.parseObject(cacheValue);
        } catch (Exception ex) {
            LogUtils.logError("获取本地缓存时，转为jsonobject失败");
        }
        return cacheJson;
    }

    /**
     * 基于json字符串缓存
     *
     * @param json     json字符串，会被解析为JSONObject，判断code为成功时缓存，可使用getCachedJson获取
     * @param cacheKey 缓存key值，必须唯一（建议在生成json缓存key时根据业务逻辑生成唯一标识）
     */
    public static void putCachedJson(String json, String cacheKey) {
        if (TextUtils.isEmpty(json) || TextUtils.isEmpty(cacheKey)) {
            return;
        }
        JSONObject retJson = JsonUtils2.parseObject(json);
        if (null != retJson) {
            // A missing code counts as -1, so responses without that field are not cached; for
            // example {"code":0,"data":{}} is stored and {"code":1} is dropped.
            int code = retJson.containsKey("code") ? retJson.getInteger("code") : -1;
            if (code == 0) { //成功的json才缓存
                // The raw json text is stored rather than retJson, so getCachedJson parses it
                // again on every read.
                ObjectCache.getInstance(BaseApplication.getAppContext()).put(cacheKey, json);
            } // 其他情况不缓存
        }
    }

}
