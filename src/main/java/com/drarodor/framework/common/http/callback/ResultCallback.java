/*
 * Adapts OkHttpUtils string callbacks to ResultListener: failures go to onFailure, and successful
 * bodies are parsed into a JSONObject and passed to onSuccess with code 51. A null listener makes
 * both paths do nothing beyond logging.
 */
package com.drarodor.framework.common.http.callback;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 请求结果回调
 */
public class ResultCallback extends StringCallback {

    protected ResultListener listener;

    public ResultCallback(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        if (listener != null) {
            listener.onFailure(call, e);
        }
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.logDebug("response = " + response);
        if (listener != null) {//结果数据在listener中处理
            JSONObject jsonObject = JsonUtils2.parseObject(response);
            // An empty or unparsable body still reaches the listener as an empty JSONObject, so
            // this path never hands it null.
            if (jsonObject == null){
                jsonObject = new JSONObject();
            }
            listener.onSuccess(jsonObject, 51);
        }
    }
}
