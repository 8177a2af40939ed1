package com.drarodor.hrd.zljy.ui.view;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * @Description 获取验证码时包含计数的界面的基类
 */
public interface CountdownView extends ResultCallback{

    /**
     * This extends ResultCallback, so implementers also take on its methods. close is the only
     * method added here.
     */
    void close();
}
