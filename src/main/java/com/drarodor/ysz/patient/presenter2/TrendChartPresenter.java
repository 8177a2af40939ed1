/*
 * Drives an MPAndroidChart LineChart that plots one test item's results over time. showTrend
 * stores the X range in seconds and a padded Y range, then configures the chart, both axes and a
 * shaded reference band. setData then plots the results and zooms so that about a fixed number of
 * points fits on screen. Both steps divide milliseconds by 1000, so the data and the range share
 * one unit. The orientation code changes the label count, the zoom threshold and which date-picker
 * dialog opens, and a chosen date range is broadcast on EventBus.
 */
package com.drarodor.ysz.patient.presenter2;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.framework.common.commonbusiness.e.BusinessEvent;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.TestItemTrendBean;
import com.drarodor.ysz.patient.constant.ScreenOrientation;
import com.drarodor.ysz.patient.presenter.TestItemTrendView;
import com.drarodor.ysz.patient.tools.ChartMarkerView;
import com.drarodor.ysz.patient.tools.TrimmedValueFormatter;
import com.drarodor.ysz.patient.ui.view.ChartView;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TrendChartPresenter implements TestItemTrendView {
    private Context context;
    private LineChart chart;
    private ChartView view;
    /**
     * Labels and points to fit in the horizontal layout; vertical mode divides this by 1.5, so 12
     * becomes 8.
     */
    private int visibleCount = 12;
    private float visibleCountFloat = 12;
    /**
     * X range in seconds, as set by setRange.
     */
    private float startTime, endTime;
    /**
     * Y range already widened by 20% of the span on each side.
     */
    private float minY, maxY;
    /**
     * Starts horizontal until setOrientation changes it.
     */
    private String orientation = ScreenOrientation.HORI.getCode();
    /**
     * Orders entries with nulls first, then by the value each returns from getX().
     */
    private Comparator<Entry> entryComparator = new Comparator<Entry>() {
        @Override
        public int compare(Entry o1, Entry o2) {
            return compareEntries(o1, o2);
        }

        public int compareEntries(Entry lhs, Entry rhs) {
            if (lhs == null && rhs == null) {
                return 0;
            }
            if (lhs == null) {
                return -1;
            }
            if (rhs == null) {
                return 1;
            }
            if (lhs.getX() > rhs.getX()) {
                return 1;
            } else if (lhs.getX() == rhs.getX()) {
                return 0;
            } else if (lhs.getX() < rhs.getX()) {
                return -1;
            }
            // Reached only when a comparison involves NaN, which then counts as equal.
            return 0;
        }
    };

    public TrendChartPresenter(ChartView view, Context context) {
        this.context = context;
        this.view = view;
        // The chart is taken once here. The axis and zoom methods use this reference, while
        // setData fetches the chart again from the view.
        this.chart = view.getChart();
    }

    private void setRange(long startTime, long endTime, float minY, float maxY) {
        // Long division drops the sub-second part before widening to float, so 1500 ms becomes 1.
        this.startTime = startTime / 1000;
        this.endTime = endTime / 1000;
        // Pads by 20% of the span: min 10 and max 20 give 8 to 22. Equal min and max get no
        // padding.
        float plus = (maxY - minY) * 0.2f;
        this.minY = minY - plus;
        this.maxY = maxY + plus;
    }

    @Override
    public void showTrend(long startTime, long endTime, float minY, float maxY,
                          float refLow, float refHigh, String unit, String limitFlag) {
        // The range must be stored first because the axis setups read it. The reference band
        // receives the unpadded min and max.
        setRange(startTime, endTime, minY, maxY);
        setupChart(unit);
        setupXAxis();
        setupYAxis();
        setYAxisLimits(refLow, refHigh, minY, maxY, unit, limitFlag);
    }

    public void setupChart(String unit) {
        if (chart == null) {
            return;
        }
        chart.setBackgroundColor(Color.WHITE);
        Description des = chart.getDescription();
        des.setEnabled(false);
        chart.setTouchEnabled(true);
        // This listener only logs.
        chart.setOnChartValueSelectedListener(new TrendChartValueListener(chart));
        chart.setDrawGridBackground(false);
        // The marker popup shows the selected value together with the unit.
        ChartMarkerView mv = new ChartMarkerView(context,
                PatientResources.LayoutRes.trend_chart_marker_view, unit);
        mv.setChartView(chart);
        chart.setMarker(mv);
        // Dragging and X scaling are enabled while Y scaling is off, so the vertical range stays
        // fixed.
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
    }

    private int getVisibleCount() {
        int count = visibleCount;
        if (orientation.equals(ScreenOrientation.VERTICAL.getCode())) {
            // 12 / 1.5 truncates to 8 labels in vertical mode.
            count = (int) (visibleCount / 1.5);
        }
        return count;
    }

    public void setupXAxis() {
        if (chart == null) {
            return;
        }
        XAxis xAxis = chart.getXAxis();
        xAxis.setLabelCount(getVisibleCount(), true);
        xAxis.setGranularityEnabled(true);
        // At least one hour between labels, since X is in seconds.
        xAxis.setGranularity(3600f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Float.toString can give scientific notation such as 1.7E9. BigDecimal parses it,
                // and toPlainString turns the product back into plain millisecond digits for
                // formatTimestamp.
                String time = Float.toString(value);
                BigDecimal seconds = new BigDecimal(time);
                BigDecimal millisPerSecond = new BigDecimal(Float.toString(1000));
                time = DateUtil.formatTimestamp(seconds.multiply(millisPerSecond).toPlainString(), "MM-dd");
                return time;
            }
        });
        xAxis.setDrawGridLines(false);
        // Fixed to the stored range, so the axis span does not depend on the data points.
        xAxis.setAxisMaximum(endTime);
        xAxis.setAxisMinimum(startTime);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineWidth(1f);
        xAxis.setGridColor(context.getResources().getColor(PatientResources.ColorRes.chart_line_grid_color));
        xAxis.setTextColor(context.getResources().getColor(PatientResources.ColorRes.chart_text_color));
    }

    public void setupYAxis() {
        if (chart == null) {
            return;
        }
        YAxis yLeft = chart.getAxisLeft();
        yLeft.setValueFormatter(new TrimmedValueFormatter());
        yLeft.setGranularity(5f);
        // Six labels forced evenly across the padded range.
        yLeft.setLabelCount(6, true);
        YAxis yRight = chart.getAxisRight();
        // The right axis is hidden; only the left one carries labels and limit lines.
        yRight.setEnabled(false);
        yLeft.setDrawAxisLine(false);
        yLeft.setAxisLineColor(context.getResources().getColor(PatientResources.ColorRes.chart_line_grid_color));
        yLeft.setTextColor(context.getResources().getColor(PatientResources.ColorRes.chart_text_color));
        yLeft.enableGridDashedLine(6f, 6f, 0f);
        yLeft.setAxisMaximum(maxY);
        yLeft.setAxisMinimum(minY);
    }

    public void setYAxisLimits(float refLow, float refHigh, float min, float max,
                               String unit, String limitFlag) {
        if (chart == null) {
            return;
        }
        // Both bounds at zero means there is no reference range, so no band is drawn.
        if (refLow == 0f && refHigh == 0f) {
            return;
        }
        // After this swap refLow holds the larger bound and refHigh the smaller one; equal values
        // are swapped too. For example, 3.5 and 5.5 become refLow 5.5 and refHigh 3.5.
        if (!(refLow > refHigh)) {
            float lowTemp = refLow;
            refLow = refHigh;
            refHigh = lowTemp;
        }
        // The band is 80 lines climbing from the lower bound; with 3.5 to 5.5 the step is 2 / 80 =
        // 0.025.
        float step = (refLow - refHigh) / 80;
        YAxis yLeft = chart.getAxisLeft();
        // Clears lines from earlier calls, so repeated showTrend calls do not stack bands.
        yLeft.removeAllLimitLines();
        yLeft.setDrawLimitLinesBehindData(true);
        if (TextUtils.isEmpty(unit)) {
            unit = "";
        }
        // Labels are built from the bounds before any substitution below, which is why a
        // substituted bound has its label blanked.
        String bottomLabel = refHigh + unit;
        String topLabel = refLow + unit;
        if (refLow == 1000000f && !TextUtils.isEmpty(limitFlag)
                && (limitFlag.contains(">") || limitFlag.contains("≥"))) {
            // An upper bound of 1000000 with a '>' or '≥' flag is open-ended. It is replaced by
            // max plus 20% of the span, the same padding setRange adds, so the band reaches the
            // chart top; min 10 and max 20 give 22.
            refLow = max + ((max - min) * 0.2f);
            step = (refLow - refHigh) / 80f;
            topLabel = "";
        } else if (refHigh == 0f && !TextUtils.isEmpty(limitFlag)
                && (limitFlag.contains("<") || limitFlag.contains("≤"))) {
            // A lower bound of 0 with a '<' or '≤' flag is open-ended and becomes min minus 20% of
            // the span, the padded chart bottom. This branch needs a nonzero upper bound, because
            // both bounds at zero returned earlier.
            refHigh = min - ((max - min) * 0.2f);
            step = (refLow - refHigh) / 80f;
            bottomLabel = "";
        }
        float tempLow = refHigh;
        // Lines run upward from the lower bound, and the last one (i = 79) sits one step below the
        // upper bound.
        for (int i = 0; i < 80; i++, tempLow += step) {
            LimitLine l;
            if (i == 0) {
                // The first line carries the lower label in blue, offset below the line.
                l = new LimitLine(tempLow, bottomLabel);
                l.setYOffset(-14f);
                l.setTextColor(context.getResources().getColor(PatientResources.ColorRes.patient_report_low_blue));
            } else if (i == 80 - 1) {
                // The last line carries the upper label in red, offset above the line.
                l = new LimitLine(tempLow, topLabel);
                l.setTextColor(context.getResources().getColor(PatientResources.ColorRes.patient_report_high_red));
                l.setYOffset(5f);
            } else {
                l = new LimitLine(tempLow, "");
                // Inner lines are wide and unlabelled, so together they read as a filled band.
                l.setLineWidth(5f);
            }
            l.setLineColor(context.getResources().getColor(PatientResources.ColorRes.chart_limit_line_color));
            l.setTextSize(8f);
            yLeft.addLimitLine(l);
        }
    }

    @Override
    public void setData(List<TestItemTrendBean> data) {
        // Nothing happens for a missing view or empty data, and any earlier plot stays.
        if (view == null || data == null
                || data.size() == 0) {
            return;
        }
        LineChart chart = view.getChart();
        if (chart == null) {
            return;
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        List<Entry> values = new ArrayList<>();
        float value;
        float xValue;
        for (TestItemTrendBean itemTrendBean : data) {
            value = itemTrendBean.getResultFloat();
            // Milliseconds to seconds, matching the X range from setRange.
            xValue = itemTrendBean.getResultDateTimeLong() / 1000;
            // Points whose value or time is -1 are skipped.
            if (value != -1 && itemTrendBean.getResultDateTimeLong() != -1)
                values.add(new Entry(xValue, itemTrendBean.getResultFloat()));
        }
        // The set label comes from the first bean even when that bean was skipped.
        LineDataSet dataSet = new LineDataSet(values, data.get(0).getReportItemName());
        styleDataSet(dataSet, 0);
        dataSets.add(dataSet);
        LineData lineData = new LineData(dataSets);
        lineData.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                String res = value + "";
                while (true) {
                    // Strips trailing zeros but stops at '.0'. Float.toString produces no other
                    // trailing zeros, so 12.0 stays "12.0" and 12.5 stays "12.5".
                    if (res.endsWith("0") && !res.endsWith(".0")) {
                        res = res.substring(0, res.length() - 1);
                    } else {
                        break;
                    }
                }
                if (res.endsWith(".")) {
                    res = res.substring(0, res.length() - 1);
                }
                return res;
            }
        });
        chart.setData(lineData);
        chart.animateX(200);
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        legend.setForm(Legend.LegendForm.DEFAULT);
        // Zoom uses the count of plotted points, after skipping.
        adjustZoom(values.size());
    }

    private void adjustZoom(int dataSize) {
        // Points at or above the visible count (12 horizontal, 8 vertical) zoom in; fewer reset to
        // the full range.
        if (dataSize >= getVisibleCountFloat()) {
            zoomToCount(dataSize);
        } else {
            resetZoom();
        }
    }

    private float getVisibleCountFloat() {
        float count = visibleCountFloat;
        if (orientation.equals(ScreenOrientation.VERTICAL.getCode())) {
            count = visibleCountFloat / 1.5f;
        }
        return count;
    }

    public void zoomToCount(int dataSize) {
        if (chart == null) {
            return;
        }
        // Scale is points divided by visible count, so about that many points fit on screen; 24
        // points horizontally give scale 2, which shows half the X range.
        float scale = dataSize / getVisibleCountFloat();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, 1.0f);
        // Replaces the viewport matrix without invalidating; animateX then redraws.
        chart.getViewPortHandler().refresh(matrix, chart, false);
        chart.animateX(200);
    }

    public void resetZoom() {
        if (chart == null) {
            return;
        }
        Matrix matrix = new Matrix();
        // Identity scale shows the full X range again.
        matrix.postScale(1.0f, 1.0f);
        chart.getViewPortHandler().refresh(matrix, chart, false);
        chart.animateX(200);
    }

    @Override
    public void showDatePicker(String admissionTime) {
        Bundle bundle = new Bundle();
        bundle.putString("admissionTime", admissionTime);
        bundle.putBoolean("showFastButton", false);
        DialogFragment df;
        // The dialog route depends on orientation, and both routes get the admission time with the
        // fast button hidden.
        if (orientation.equals(ScreenOrientation.VERTICAL.getCode())) {
            df = (DialogFragment) RouterHelper.getFragmentWithBundle("common://PerpetualDateSelectVerticalDialog", bundle, context);
        } else {
            df = (DialogFragment) RouterHelper.getFragmentWithBundle("common://PerpetualDateSelectHorizontalDialog", bundle, context);
        }
        df.show(view.getFragmentManager(), "checkReportFragment");
    }

    @Override
    public void onDateSelected(String startDate, String endDate) {
        BusinessEvent event = new BusinessEvent();
        SelectedDateBean dateBean = new SelectedDateBean();
        dateBean.setStartDate(startDate);
        dateBean.setEndDate(endDate);
        // The range is marked fast-selected and posted as a BusinessEvent of type 133 on the
        // default EventBus; this class does not consume it.
        dateBean.setFastSelected(true);
        event.setMsgBean(dateBean);
        event.setMsgType(133);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    @Override
    public void setOrientation(ScreenOrientation orientation) {
        this.orientation = orientation.getCode();
        refreshOrientation();
    }

    private void refreshOrientation() {
        // Only the vertical case is handled: the legend is hidden, and switching back to
        // horizontal does not show it again here.
        if (ScreenOrientation.VERTICAL.getCode().equals(orientation)) {
            view.setLegendVisible(false);
        }
    }

    @Override
    public void release() {

    }

    /**
     * Logs the selected entry and the chart's visible and full ranges, without changing the chart.
     */
    private static class TrendChartValueListener implements OnChartValueSelectedListener {
        private WeakReference<LineChart> chartRef;
        private LineChart chart;

        public TrendChartValueListener(LineChart chart) {
            chartRef = new WeakReference(chart);
            this.chart = chartRef.get();
        }

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            Log.i("Entry selected", e.toString());
            Log.i("LOW HIGH", "low: " + chart.getLowestVisibleX() + ", high: " + chart.getHighestVisibleX());
            Log.i("MIN MAX", "xMin: " + chart.getXChartMin() + ", xMax: " + chart.getXChartMax() + ", yMin: " + chart.getYChartMin() + ", yMax: " + chart.getYChartMax());
        }

        @Override
        public void onNothingSelected() {
            Log.i("Nothing selected", "Nothing selected.");
        }
    }

    private void styleDataSet(LineDataSet dataSet, int index) {
        dataSet.setDrawIcons(false);
        // A zero dash gap draws a solid line.
        dataSet.enableDashedLine(10f, 0f, 0f);
        int color = Color.parseColor("#2FC25B");
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setLineWidth(1.3f);
        dataSet.setCircleRadius(4.0f);
        dataSet.setDrawCircleHole(false);
        dataSet.setFormLineWidth(1.0f);
        // Dashed legend form, 10 on and 5 off, although setData disables the legend.
        dataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10, 5}, 0));
        dataSet.setFormSize(12.0f);
        dataSet.setValueTextSize(12.0f);
        dataSet.enableDashedHighlightLine(10f, 5f, 0f);
        dataSet.setDrawFilled(true);
        // A fill would reach down to the left axis minimum, the bottom of the padded range.
        dataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return chart.getAxisLeft().getAxisMinimum();
            }
        });
        // This later call wins, so the line is drawn without fill.
        dataSet.setDrawFilled(false);
    }
}
