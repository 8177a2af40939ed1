/*
 * Callback contract for BaseRequest results: a parsed JSON object with an int code (68 for cached
 * replays, 51 for network replies in the shown callers), or the failed call and its exception.
 */
package com.drarodor.framework.common.http.callback;

import com.alibaba.fastjson.JSONObject;

import okhttp3.Call;

public interface ResultListener {
    void onSuccess(JSONObject jsonObject, int code);

    void onFailure(Call call, Exception e);

}
