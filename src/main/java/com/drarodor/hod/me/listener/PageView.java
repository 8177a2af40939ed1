package com.drarodor.hod.me.listener;

import com.drarodor.framework.common.base.Releasable;

/**
 * 和显示不同状态布局相关的action
 */

public interface PageView extends Releasable{
    /**
     * 加载loading布局
     */
    void showLoading();

    /**
     * 展示一个给定资源文件id的字符串的toast
     * @param messageId 字符串的资源文件id
     */
    void showToast(int messageId);

    /**
     * 展示空数据提示界面
     */
    void showEmptyState();

    /**
     * 清除Loading或者空数据等所有界面，将底部的数据界面显现出来
     */
    void hideLoading();

    /**
     * 加载失败，显示重试界面
     */
    void showErrorState();
}
