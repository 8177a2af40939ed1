package com.drarodor.hod.me.listener;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;

import com.drarodor.hod.me.bean.FunctionItem;

/**
 * me模块的Action逻辑对应的接口
 */

public interface MeView {

    /**
     * 获取医生相关基本信息并展示
     */
    void loadUserInfo();

    /**
     * 将功能列表展示的recyclerView和adapter绑定
     */
    void bindAdapter();

    /**
     * 功能列表中某个选项被点击后，执行相应的处理动作
     */
    void onFunctionClick(FunctionItem item);

    /**
     * 设置toolbar的特定属性
     */
    void setupToolbar(CollapsingToolbarLayout collapsingToolbarLayout);

    /**
     * 动态改变展示功能列表的recyclerView的高度
     *
     * @param mMenuList 需要改变高度的view
     */
    void adjustListHeight(RecyclerView mMenuList);

}
