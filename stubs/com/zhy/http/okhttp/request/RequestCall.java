// Stand-in for okhttputils (com.zhy:okhttputils), not served: a built request, sent by execute().
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private final int id;
    private Call call;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public Call getCall() {
        return call;
    }

    /**
     * Sends the request on a background thread. onBefore, inProgress, onResponse / onError and onAfter run
     * on the main looper; parseNetworkResponse runs on the background thread.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(Callback callback) {
        final Callback cb = callback == null ? Callback.CALLBACK_DEFAULT : callback;
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        call = utils.getOkHttpClient().newCall(request);
        // onBefore is posted to the main looper here; okhttputils calls it directly on the thread
        // that calls execute, before the request is queued.
        utils.runOnMain(() -> cb.onBefore(request, id));
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(utils, cb, c, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (c.isCanceled()) {
                        fail(utils, cb, c, new IOException("Canceled!"));
                        return;
                    }
                    if (!cb.validateReponse(response, id)) {
                        fail(utils, cb, c, new IOException("request failed , reponse's code is : " + response.code()));
                        return;
                    }
                    final Object result = cb.parseNetworkResponse(response, id);
                    utils.runOnMain(() -> {
                        cb.onResponse(result, id);
                        cb.onAfter(id);
                    });
                } catch (Exception e) {
                    fail(utils, cb, c, e);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private void fail(OkHttpUtils utils, Callback cb, Call c, Exception e) {
        utils.runOnMain(() -> {
            cb.onError(c, e, id);
            cb.onAfter(id);
        });
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
