// Stand-in for okhttputils (com.zhy:okhttputils), not served: the callback base that RequestCall drives.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Main thread, before the request is sent. */
    public void onBefore(Request request, int id) {
    }

    /** Main thread, after onResponse or onError. */
    public void onAfter(int id) {
    }

    /** Main thread; progress runs from 0 to 1. */
    public void inProgress(float progress, long total, int id) {
    }

    /** Background thread: a response is handled only when this returns true (a 2xx code by default). */
    public boolean validateReponse(Response response, int id) {
        return response.isSuccessful();
    }

    /** Background thread: turns the response into the result handed to onResponse. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    public static Callback CALLBACK_DEFAULT = new Callback() {
        @Override
        public Object parseNetworkResponse(Response response, int id) {
            return null;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
        }

        @Override
        public void onResponse(Object response, int id) {
        }
    };
}
