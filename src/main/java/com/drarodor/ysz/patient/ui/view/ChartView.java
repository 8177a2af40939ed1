package com.drarodor.ysz.patient.ui.view;

import android.support.v4.app.FragmentManager;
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

    void setLegendVisible(boolean visible);

    void clearChart();

    void setChartTitle(String title);

    void onDataCleared();

    void setSpinnerVisible(boolean visible);

    void setChartVisible(boolean visible);

    void onDateRangeChanged();

    void onRetry();

    void onComplete();

    void showMessage(String msg);

    void onTrendLoaded();
}
