package com.drarodor.ysz.patient.ui.view;

import android.app.FragmentManager;
import com.github.mikephil.charting.charts.LineChart;

/**
 * What TrendChartPresenter, TrendPresenterImpl asks of its screen (ZoomNormalReportActivity).
 */
public interface ChartView {
    FragmentManager getFragmentManager();

    LineChart getChart();

    void openTrendPanel();

    void setXLabel(String xLabel);

    void setYLabel(String yLabel);

    /** Screens without it ignore it. */
    default void setLegendVisible(boolean visible) {
    }

    void clearDateRange();

    void setChartTitle(String title);

    /** Screens without it ignore it. */
    default void onDataCleared() {
    }

    void setTrendChartVisible(boolean visible);

    void setNoChartNoticeVisible(boolean visible);

    /** Screens without it ignore it. */
    default void onDateRangeChanged() {
    }

    void onLoading();

    void onComplete();

    /** Screens without it ignore it. */
    default void showMessage(String msg) {
    }

    /** Screens without it ignore it. */
    default void onTrendLoaded() {
    }
}
