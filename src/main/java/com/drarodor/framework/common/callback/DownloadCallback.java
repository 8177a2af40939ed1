package com.drarodor.framework.common.callback;

/**
 * Outcome of a file download: onComplete with the saved file's path, or onError.
 */
public interface DownloadCallback {

    void onError();

    void onComplete(String path);
}
