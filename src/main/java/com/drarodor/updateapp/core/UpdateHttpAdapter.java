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

public class UpdateHttpAdapter implements com.vector.update_app.a_2 {

    @Override
    public void a(String url, Map<String, String> params, final com.vector.update_app.a_2.a_3 callback) {

        com.zhy.a.a.a_2
                .d()
                .a(url)
                .a(params)
                .a()
                .b(new com.zhy.a.a.b.c_2() {
                    @Override
                    public void a(Call call, Exception e, int id) {
                        callback.b(getErrorMessage(e));
                    }

                    @Override
                    public void a(String response, int id) {
                        callback.a(response);
                    }
                });
    }

    @Override
    public void b(String url, Map<String, String> params, final com.vector.update_app.a_2.a_3 callback) {
        String body = JsonUtils2.toJson(params);
        LogUtils.logDebug("url = " + url + "\nparams = " + body);
        com.zhy.a.a.a_2.e()
                .a(url)
                .b(body)
                .a(MediaType.parse("application/json; charset=utf-8"))
                .a((Object) "checkVersion")
                .a()
                .b(new com.zhy.a.a.b.c_2() {
                    @Override
                    public void a(Call call, Exception e, int id) {
                        callback.b(getErrorMessage(e));
                    }

                    @Override
                    public void a(String response, int id) {
                        callback.a(response);
                        LogUtils.logDebug("response = " + response);
                    }
                });
    }

    @Override
    public void a(String url, String path, final String fileName, final com.vector.update_app.a_2.b_2 callBack) {
        PrefsHelper.putBoolean("isApkDownloaded" + fileName, false);

        com.zhy.a.a.a_2
                .d()
                .a(url)
                .a()
                .b(new com.zhy.a.a.b.b_2(path, fileName) {
                    @Override
                    public void a(float progress, long total, int id) {
                        callBack.a(progress, total);
                    }

                    @Override
                    public void a(Call call, Exception e, int id) {
                        callBack.a(getErrorMessage(e));
                    }

                    @Override
                    public void a(File file, int id) {
                        PrefsHelper.putBoolean("isApkDownloaded" + fileName, true);
                        callBack.a(file);
                    }

                    @Override
                    public void a(Request request, int id) {
                        super.a(request, id);
                        callBack.a();
                    }
                });
    }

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
