package com.drarodor.ysz.patient.ui.view;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import com.drarodor.framework.common.ui.loading.LoadingView;

/**
 * What CheckReportPresenter2 asks of its screen (CheckReportDetailsActivity).
 */
public interface PagerView extends LoadingView {
    Intent getIntent();

    Intent getLaunchIntent();

    void setTranslucentStatus(boolean visible);

    FragmentManager getPagerFragments();

    ViewPager getPager();

    void setHeaderVisible(boolean headerVisible);

    void setFooterVisible(boolean footerVisible);

    void setEmptyVisible(boolean visible);

    void setFilterText(String text);

    void setHeaderText(String text);

    void setFooterText(String text);

    void setProgressVisible(boolean visible);

    void onLoadStart();
}
