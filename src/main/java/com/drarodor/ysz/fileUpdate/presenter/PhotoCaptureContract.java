package com.drarodor.ysz.fileUpdate.presenter;

import android.content.Intent;

import com.drarodor.framework.common.base.Releasable;

import java.util.List;

/**
 * Results of takePhoto and pickFromGallery arrive only through handleActivityResult, which the
 * host must forward.
 */
public interface PhotoCaptureContract extends Releasable {

    /**
     * 拍照
     */
    void takePhoto();

    /**
     * 从相册选择
     */
    void pickFromGallery();

    /**
     * 拍照回调处理
     * @param requestCode
     * @param resultCode
     * @param resultData
     */
    void handleActivityResult(int requestCode, int resultCode, Intent resultData);

    /**
     * 删除图片
     * @param imagePaths
     */
    void deleteImages(List<String> imagePaths);
}
