package com.drarodor.framework.common.base;

/**
 * 页面对一次请求过程的回调：开始、提示信息、完成、取消、重试
 */
public interface ResultCallback {

    default void onRequestStart() {
    }

    /**
     * 请求结束：停止下拉刷新（列表页实现）
     */
    default void stopRefresh() {
    }

    void onMessage(String message);

    void onComplete();

    void onContentLoaded();

    void onLoading();

    /** 列表下拉刷新/加载结束（OrderPerformListActivity 等收起刷新头） */
    default void finishRefresh() {
    }

    /** 一次刷新/加载结束（下拉刷新、加载更多收起） */
    default void onRequestDone() {
    }

    /** 页面返回（WorkSpaceActivity 等实现） */
    default void closePage() {
    }

    /** 显示水印（YszLauncherActivity 等实现） */
    default void showWaterMark() {
    }

    /** 下拉刷新结束（列表界面收起刷新头；AntibioticListActivity 等实现） */
    default void onRefreshFinished() {
    }
}
