/*
 * Wraps fastjson so that blank input, malformed JSON or a failing lookup gives null and a logged
 * error instead of an exception. The String overloads parse first and then delegate to their
 * JSONObject counterparts. isSuccess checks the response's code field, and the getters read one
 * key.
 */
package com.drarodor.framework.common.tools.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * fastjson的封装：解析失败时返回null（不抛出），接口返回 code=="0" 为成功
 */
public class JsonUtils2 {

    public static JSONObject parseObject(String json) {
        // Blank or whitespace-only input returns null without logging, so only real parse errors
        // appear in the log.
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(json);
        } catch (Exception e) {
            LogUtils.logError("parseObject error: " + e.getMessage());
            return null;
        }
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            // Type mismatches while binding to clazz are caught here as well and also give null.
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            LogUtils.logError("parseObject error: " + e.getMessage());
            return null;
        }
    }

    public static <T> ArrayList<T> parseList(String json, Class<T> clazz) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            List<T> list = JSON.parseArray(json, clazz);
            // The result is copied so callers always get a modifiable ArrayList, whatever List
            // parseArray returned.
            return list == null ? null : new ArrayList<>(list);
        } catch (Exception e) {
            LogUtils.logError("parseList error: " + e.getMessage());
            return null;
        }
    }

    public static Map parseMap(String json) {
        JSONObject object = parseObject(json);
        // Input that does not parse as an object gives null here rather than an exception.
        return object == null ? null : object.getInnerMap();
    }

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    /** 接口返回的 code 是否为 "0" */
    public static boolean isSuccess(JSONObject json) {
        // code is compared as a string, so a numeric 0 in the JSON also matches because getString
        // converts it. Any other value, or a missing code, counts as failure.
        return json != null && "0".equals(json.getString("code"));
    }

    public static boolean isSuccess(String json) {
        return isSuccess(parseObject(json));
    }

    public static String getString(String key, JSONObject json) {
        // A missing key gives null, the same as a null object.
        return json == null ? null : json.getString(key);
    }

    public static String getString(String key, String json) {
        return getString(key, parseObject(json));
    }

    public static JSONObject getJSONObject(String key, JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            // A value of another type may make fastjson throw; the error is logged and the key is
            // treated as absent.
            return json.getJSONObject(key);
        } catch (Exception e) {
            LogUtils.logError("getJSONObject error: " + e.getMessage());
            return null;
        }
    }

    public static JSONObject getJSONObject(String key, String json) {
        return getJSONObject(key, parseObject(json));
    }

    public static JSONArray getJSONArray(String key, JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            // Same handling as getJSONObject: a value that is not an array is logged and gives
            // null.
            return json.getJSONArray(key);
        } catch (Exception e) {
            LogUtils.logError("getJSONArray error: " + e.getMessage());
            return null;
        }
    }

    public static JSONArray getJSONArray(String key, String json) {
        // Each String overload parses json again, so reading several keys costs less with one
        // parseObject followed by the JSONObject overloads.
        return getJSONArray(key, parseObject(json));
    }
}
