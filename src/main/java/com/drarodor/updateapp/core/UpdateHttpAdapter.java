/*
 * Implements the update library's HttpManager interface with OkHttpUtils for GET, JSON POST and
 * file download, passing each OkHttpUtils callback on to the library's callback. getErrorMessage
 * reduces every failure to a message string. download keeps a per-file flag in PrefsHelper that is
 * set to false when the download starts and to true only after the file has been received, so an
 * interrupted download leaves it false.
 */
package com.drarodor.updateapp.core;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.storage.PrefsHelper;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

public class UpdateHttpAdapter implements com.vector.update_app.HttpManager {

    @Override
    public void asyncGet(String url, Map<String, String> params, final com.vector.update_app.HttpManager.Callback callback) {

        // The params map is passed to the GET builder, which adds the entries to the request URL
        // as a query string.
        com.zhy.http.okhttp.OkHttpUtils
                .get()
                .url(url)
                .params(params)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(getErrorMessage(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callback.onResponse(response);
                    }
                });
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, final com.vector.update_app.HttpManager.Callback callback) {
        // The params map is sent as a JSON object in the request body rather than as form fields.
        String body = JsonUtils2.toJson(params);
        LogUtils.logDebug("url = " + url + "\nparams = " + body);
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(url)
                .content(body)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .tag((Object) "checkVersion")
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(getErrorMessage(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callback.onResponse(response);
                        LogUtils.logDebug("response = " + response);
                    }
                });
    }

    @Override
    public void download(String url, String path, final String fileName, final com.vector.update_app.HttpManager.FileCallback callBack) {
        // The key is "isApkDownloaded" followed by the file name, for example
        // "isApkDownloadedapp.apk". It is reset before the request so that an earlier success
        // cannot hide a new failure.
        PrefsHelper.putBoolean("isApkDownloaded" + fileName, false);

        com.zhy.http.okhttp.OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new com.zhy.http.okhttp.callback.FileCallBack(path, fileName) {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        callBack.onProgress(progress, total);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onError(getErrorMessage(e));
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        // The flag is set before the library is notified, so code run from the
                        // callback already sees true.
                        PrefsHelper.putBoolean("isApkDownloaded" + fileName, true);
                        callBack.onResponse(file);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        callBack.onBefore();
                    }
                });
    }

    /**
     * A null exception, or one whose message is null or empty, yields a fixed fallback text, so
     * callers never receive an empty message.
     */
    private String getErrorMessage(Exception e) {
        String msg = "";
        if (e != null) {
            msg = e.getMessage();
        }
        if (TextUtils.isEmpty(msg)) {
            msg = "请求失败";
        }
        return msg;
    }

}
