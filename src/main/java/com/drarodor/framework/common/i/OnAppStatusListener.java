package com.drarodor.framework.common.i;

/**
 * APP前后台切换监听
 */
public interface OnAppStatusListener {
    /** 切到前台 */
    void onFront();

    /** 切到后台 */
    void onBack();
}
