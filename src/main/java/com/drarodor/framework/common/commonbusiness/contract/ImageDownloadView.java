package com.drarodor.framework.common.commonbusiness.contract;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.framework.common.callback.DownloadCallback;

/**
 * desc   :  图片下载View
 */
public interface ImageDownloadView extends Releasable {

    /**
     * 下载，验证权限，每一次下载均需要进行判断权限
     *
     * @param url
     * @param path
     * @param exportPath
     */
    void download(String url, String path, String exportPath, int usePureUrl, DownloadCallback callback);

    /**
     * 取消下载
     */
    void cancelDownload();

    /**
     * 请求权限
     */
    void requestPermissions();

}
