package com.drarodor.framework.common.commonbusiness.contract;

import android.content.Intent;

import com.drarodor.framework.common.base.Releasable;

import java.util.List;

/**
 * Picker results come back through onActivityResult, which the host Activity or Fragment must
 * forward. release2() is declared in addition to Releasable's release(), so implementers provide
 * both.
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
     * 显示图片
     */
    void showImages(List<String> paths);

    /**
     * 设置可编辑或不可编辑
     */
    void setEditable(boolean editable);

    /**
     * 释放资源
     */
    void release2();

    /**
     * 不具备权限显示
     *
     */
    void showPermissionDenied();

    /**
     * 图片选择器监听类
     */
    public interface MediaPickerListener {
        /**
         * 当选择成功时
         */
        void onSelected(String mediaPath, String mediaName);

        /**
         * 当选择取消时
         */
        void onCancelled(String mediaPath, String mediaName);

        /**
         * 当选择失败时
         */
        void onFailed(String mediaPath, String mediaName);
    }
}
