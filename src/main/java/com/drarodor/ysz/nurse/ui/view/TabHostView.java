package com.drarodor.ysz.nurse.ui.view;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * View contract for a tabbed screen. It exposes the ViewPager, the more icon's width, the launching
 * Intent and a child manager.
 */
public interface TabHostView extends ResultCallback {
    // show the title
    void setTitleBarText(String title);

     int getMoreImageWidth();

    /**
     * 显示或隐藏更多图标
     */
    void setMoreImageVisible(boolean visible);

    Intent getIntent();

    ViewPager getViewPager();

    FragmentManager getChildManager();
}
