/*
 * Runs one JSON POST off the main thread and passes the reply to a ResultCallback on the main
 * thread. The task arguments are URL, JSON body and imei, in that order; sendRequest posts them
 * through ApiClient and returns the reply as text, or null when no JSON comes back. deliverResult
 * calls the callback at most once and then clears it, and cancelTask clears it under the same
 * lock, so a task cancelled before delivery does not report.
 */
package com.drarodor.updateapp.net;

import android.os.AsyncTask;

import com.drarodor.updateapp.core.ApiClient;
import com.drarodor.updateapp.core.LogUtil;

import org.json.JSONObject;

public class SocketAsyncTask extends AsyncTask {
    private ResultCallback callback;
    private int resultCode;
    private static boolean logEnabled = false;
    private boolean running;

    @Override
    protected Object doInBackground(Object[] o) {
        String[] arg = (String[]) o;
        return sendRequest(arg);
    }

    @Override
    protected void onPostExecute(Object o) {
        String result = (String) o;
        deliverResult(result);
    }

    /**
     * Needs at least three arguments; fewer throw ArrayIndexOutOfBoundsException on the background
     * thread.
     */
    protected String sendRequest(String... args) {
        running = true;
        String r = null;
        String url = args[0];
        String json = args[1];
        String imei = args[2];
        if (logEnabled) {
            LogUtil.logInfo("doInBackground:send:" + url + "====" + json);
        }
        if (running) {
            JSONObject o = ApiClient.postJson(url, json, imei);
            if (o != null) {
                r = o.toString();
            }
        }
        running = false;
        return r;
    }

    protected void deliverResult(String result) {
        try {
            // Locking on the task keeps delivery and cancelTask from interleaving, and nulling the
            // callback prevents a second call.
            synchronized (this) {
                if (callback != null) {
                    callback.onResult(result, resultCode);
                    callback = null;
                }
            }
        } catch (Exception e) {
            LogUtil.logError(e.toString());
        }
    }

    public void cancelTask(boolean mayInterruptIfRunning) {
        if (logEnabled) {
            LogUtil.logInfo("asyncTaskSocket:cancelAsyncTask");
        }
        synchronized (this) {
            callback = null;
            running = false;
        }
        super.cancel(mayInterruptIfRunning);
    }

    public interface ResultCallback {
        void onResult(String json, int resultCode);
    }
}
