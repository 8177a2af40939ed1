package com.drarodor.ysz.patient.ui.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import com.drarodor.framework.common.base.ResultCallback;
import com.github.mikephil.charting.charts.LineChart;

/**
 * What GermReportPresenterImpl, ReportDetailPresenter asks of its screen (NormalTestReportDetailsActivity, GermTestReportDetailsActivity).
 */
public interface RecyclerListView extends ResultCallback, ChartView {
    Intent getIntent();

    /** Implemented by some of its screens only; the others ignore it. */
    default void onLoadStart() {}

    /** Implemented by some of its screens only; the others ignore it. */
    default Intent getReportIntent() { return null; }

    void setReportStatusText(String text);

    void setReportTimeText(String text);

    void setReportTitleText(String text);

    /** Implemented by some of its screens only; the others ignore it. */
    default void setShadowVisible(boolean visibility) {}

    void setPageTitleText(String text);

    void setDoctorText(String text);

    void setMemoText(String text);

    /** Implemented by some of its screens only; the others ignore it. */
    default void hideDateLayout() {}

    /** Implemented by some of its screens only; the others ignore it. */
    default void hideAllReportLayout() {}

    /** Implemented by some of its screens only; the others ignore it. */
    default void scrollContentToTop() {}

    void setReportPageText(String text);

    void setItemTitleVisible(boolean visible);

    void setMemoVisible(boolean visible);

    void setFilterVisible(boolean visible);

    void setAdviceNoticeVisible(boolean visible);

    void uncheckFilter();

    /** Implemented by some of its screens only; the others ignore it. */
    default void setTrendChartVisible(boolean visibility) {}

    /** Implemented by some of its screens only; the others ignore it. */
    default void setNoChartNoticeVisible(boolean visibility) {}

    RecyclerView getRecyclerView();

    LineChart getChart();

    void openTrendPanel();

    /** Implemented by some of its screens only; the others ignore it. */
    default void setXLabel(String timeText) {}

    /** Implemented by some of its screens only; the others ignore it. */
    default void setYLabel(String unitsText) {}

    void clearDateRange();

    /** Implemented by some of its screens only; the others ignore it. */
    default void setChartTitle(String itemName) {}

    /** Implemented by some of its screens only; the others ignore it. */
    default void stopRefreshing() {}

    /** Implemented by some of its screens only; the others ignore it. */
    default void setCaptionText(String desc) {}

    /** Implemented by some of its screens only; the others ignore it. */
    default void setHintText(String desc) {}

    /** Implemented by some of its screens only; the others ignore it. */
    default void setDescText(String text) {}

    /** Implemented by some of its screens only; the others ignore it. */
    default void setRefreshVisible(boolean visible) {}

    /** Implemented by some of its screens only; the others ignore it. */
    default void showLoading() {}

    /** Implemented by some of its screens only; the others ignore it. */
    default void hideLoading() {}

    /** Implemented by some of its screens only; the others ignore it. */
    default void refreshList() {}

    /** Implemented by some of its screens only; the others ignore it. */
    default void setSwipeEnabled(boolean enabled) {}

    /** Implemented by some of its screens only; the others ignore it. */
    default void setMoreVisible(boolean visible) {}
}
