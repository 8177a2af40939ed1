package com.drarodor.hod.me.listener;

import com.drarodor.framework.common.base.Releasable;

/**
 * 和显示不同状态布局相关的action
 */

public interface PageView extends Releasable{
    /**
     * 按资料类型显示页面标题
     */
    void showTitle();

    /**
     * 显示已输入的字数
     * @param length 已输入的字数
     */
    void showInputLength(int length);

    /**
     * 显示原有资料和输入提示
     */
    void showProfileInfo();

    /**
     * 检查输入字数后保存
     */
    void save();

    /**
     * 显示原有资料的字数
     */
    void showInitialLength();
}
