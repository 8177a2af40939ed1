/*
 * Gives chart-drawing code the screen's LineChart without depending on the activity type.
 */
package com.drarodor.ysz.bloodglucose.ui.view;

import com.github.mikephil.charting.charts.LineChart;

public interface LineChartProvider {
    LineChart getChart();
}
