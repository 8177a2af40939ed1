/*
 * Screen contract for a paged report viewer: it exposes a ViewPager and its FragmentManager,
 * previous and next arrows, page and report text, and a progress state. It also inherits
 * LoadingView.
 */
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

    /**
     * A second intent beside getIntent. The implementation decides which intent each of the two
     * returns.
     */
    Intent getLaunchIntent();

    void showRightText(boolean visible);

    FragmentManager provideFragmentManager();

    ViewPager getPager();

    void setPreviousArrowVisible(boolean visible);

    void setNextArrowVisible(boolean visible);

    void setPageLayoutVisible(boolean visible);

    void setPageText(String text);

    void setReportPageText(String text);

    void setReportTitleText(String text);

    void setProgressVisible(boolean visible);

    void onLoadStart();
}
