package com.drarodor.framework.common.commonbusiness.contract;

import android.content.Intent;

import com.drarodor.framework.common.base.Releasable;

import java.util.List;

/**
 * Picker results come back through onActivityResult, which the host Activity or Fragment must
 * forward.
 */
public interface MediaPickerView extends Releasable {

    /**
     * 打开图片（portal）
     */
    void openPicker();

    /**
     * 获取选中图片照片
     *
     * @param requestCode Activity或Fragment传过来的
     * @param resultCode
     * @param data
     */
    void onActivityResult(final int requestCode, final int resultCode,
                          final Intent data);

    /**
     * 设置监听
     */
    void setCallback(MediaPickerListener listener);

    /**
     * 删除图片
     */
    void deleteImages(List<String> paths);

    /**
     * 设置是否压缩
     */
    void setCompressEnabled(boolean enabled);

    /**
     * 打开相册
     */
    void openAlbum();

    /**
     * 打开扫描文稿
     *
     */
    void openScanner();

    /**
     * 图片选择器监听类
     */
    public interface MediaPickerListener {
        /**
         * 当选择成功时
         */
        void onSelected(String mediaPath, String mediaName);

        /**
         * 当拍照完成时
         */
        void onCaptured(String mediaPath, String mediaName);

        /**
         * 当扫描文稿完成时
         */
        void onScanned(String mediaPath, String mediaName);
    }
}
