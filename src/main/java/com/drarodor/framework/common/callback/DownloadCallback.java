package com.drarodor.framework.common.callback;

/**
 * 文件下载结果
 */
public interface DownloadCallback {

    void onError();

    /**
     * @param filePath 下载完成的本地文件
     */
    void onComplete(String filePath);
}
