package com.drarodor.ysz.patient.ui.view;

import android.app.FragmentManager;
import com.github.mikephil.charting.charts.LineChart;

/**
 * What TrendChartPresenter, TrendPresenterImpl asks of its screen (ZoomNormalReportActivity).
 */
public interface ChartView {
    FragmentManager getFragmentManager();

    LineChart getChart();

    void refreshChart();

    void setXLabel(String xLabel);

    void setYLabel(String yLabel);

    /** Screens without it ignore it. */
    default void setLegendVisible(boolean visible) {
    }

    void clearChart();

    void setChartTitle(String title);

    /** Screens without it ignore it. */
    default void onDataCleared() {
    }

    void setSpinnerVisible(boolean visible);

    void setChartVisible(boolean visible);

    /** Screens without it ignore it. */
    default void onDateRangeChanged() {
    }

    void onRetry();

    void onComplete();

    /** Screens without it ignore it. */
    default void showMessage(String msg) {
    }

    /** Screens without it ignore it. */
    default void onTrendLoaded() {
    }
}
