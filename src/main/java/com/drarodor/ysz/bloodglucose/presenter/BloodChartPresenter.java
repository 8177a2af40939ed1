/*
 * Configures an MPAndroidChart line chart for glucose readings and fills it with one line per day.
 * showAxisRange sets up touch, the marker and both axes, then draws a band of limit lines over the
 * target range. showChartData turns each BloodChartBean into a sorted, colored LineDataSet. The X
 * axis spans one fixed reference day in seconds, matching the x values BloodGlucoseBean computes,
 * so readings from different days overlap by time of day. The chart comes from the
 * LineChartProvider, and the axis bounds are fields set in initDefaults before any drawing call.
 */
package com.drarodor.ysz.bloodglucose.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.text.TextUtils;
import android.util.Log;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.drarodor.framework.common.constant.DateFormatConstant;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.ysz.bloodglucose.AppResources;
import com.drarodor.ysz.bloodglucose.bean.BloodChartBean;
import com.drarodor.ysz.bloodglucose.bean.BloodGlucoseBean;
import com.drarodor.ysz.bloodglucose.ui.chart.BloodChartMarkerView;
import com.drarodor.ysz.bloodglucose.ui.chart.BloodChartValueFormatter;
import com.drarodor.ysz.bloodglucose.ui.view.LineChartProvider;
import com.drarodor.ysz.bloodglucose.util.ChartColors;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * <p><b>血糖图Presenter</b></p>
 */
public class BloodChartPresenter implements BloodChartView {

    private LineChart chart;
    /**
     * Thirteen forced labels over the 86400-second day fall every 7200 seconds: 00:00, 02:00, and
     * so on up to 24:00.
     */
    private int labelCount = 13;
    private LineChartProvider view;
    /**
     * Target range used by drawLimitLines whenever it is given 0 for a bound.
     */
    private float upperLimit = 10.0f;
    private float lowerLimit = 3.9f;
    private Context context;

    /**
     * Bounds of the reference day in seconds. They are parsed with the same helper and format
     * BloodGlucoseBean uses for its x values, so the two stay aligned.
     */
    private float dayStartSeconds;
    private float dayEndSeconds;
    /**
     * Fixed Y axis range in mmol/L. The arguments of showAxisRange do not change it; they only
     * affect the limit lines.
     */
    private float minAxisValue;
    private float maxAxisValue;


    public BloodChartPresenter(LineChartProvider view, Context context) {
        super();
        // Defaults are set first so the axis fields are ready before any setup call; the chart is
        // captured once here from the provider.
        initDefaults();
        this.context = context;
        this.view = view;
        this.chart = view.getChart();
    }

    private void initDefaults() {
        dayStartSeconds = DateUtil.parseTimeMillis("1970-01-02 00:00:00", DateFormatConstant.standardTimeFormatStr_ss) / 1000;
        dayEndSeconds = DateUtil.parseTimeMillis("1970-01-03 00:00:00", DateFormatConstant.standardTimeFormatStr_ss) / 1000;
        minAxisValue = 0;
        maxAxisValue = 22.2f;
    }

    @Override
    public void showAxisRange(float minAxisValue, float maxAxisValue) {
        // Each call reapplies the whole setup and rebuilds the limit lines from the given bounds.
        setupChart(); // 设置 Chart
        setupXAxis(); // 设置 X 轴
        setupYAxis(); // 设置 Y 轴
        drawLimitLines(minAxisValue, maxAxisValue); // 画限制线

    }

    public void setupChart() {
        if (chart == null) {
            return;
        }
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false); // 不显示 描述
        chart.setTouchEnabled(true); // 触摸事件可用
        // Set listeners
        SelectionLogger selectionLogger = new SelectionLogger(chart);
        // The logger only writes to the log and does not change the chart.
        chart.setOnChartValueSelectedListener(selectionLogger); // 设置选择监听
        chart.setDrawGridBackground(false); //设置是否在图表后面绘制普通长方形
        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        //设置自定义的MarkerView
        BloodChartMarkerView mv = new BloodChartMarkerView(context, AppResources.Layout.custom_marker_view);
        // set the marker to the chart
        mv.setChartView(chart);
        // The marker needs the chart reference to place itself inside the chart's bounds when a
        // value is tapped.
        chart.setMarker(mv);
        // enable dragging (only if no pinch zoom set)
        chart.setDragEnabled(true);
        // enable pinch zoom to work independently on x and y
        chart.setScaleEnabled(true);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(true);

    }

    public void setupXAxis() {
        if (chart == null) {
            return;
        }

        //设置X轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setLabelCount(labelCount, true); // 设置标签数
        xAxis.setDrawLabels(true); // 显示提示文字
        xAxis.setGranularity(7200f);// 设置间隔 2*3600 秒
        //设置X轴提示文字格式
        xAxis.setValueFormatter(new ValueFormatter() {  // 注入显示文字格式
            @Override
            public String getFormattedValue(float value) {
                // Axis values are seconds, so multiplying by 1000 gives milliseconds. BigDecimal
                // prints them as plain digits, where Float.toString would give exponent form such
                // as 8.64E7.
                String time = DateUtil.formatTimestamp(new BigDecimal(value * 1000).toString(), "HH:mm:ss");
                if (!TextUtils.isEmpty(time)) {
                    // Drops the seconds, so 08:00:00 becomes 08:00; an empty or null result is
                    // returned unchanged.
                    time = time.substring(0, time.lastIndexOf(":"));
                }
                return time;
            }
        });

        xAxis.setDrawAxisLine(false); // 不显示X轴-坐标
        // Pinning both ends to the reference day keeps the axis at a full 24 hours whatever data
        // is loaded.
        xAxis.setAxisMaximum(dayEndSeconds); // 设置 X轴最大值
        xAxis.setAxisMinimum(dayStartSeconds);// 设置 X轴最小值
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置X轴显示在底部
        xAxis.setAxisLineWidth(1f); // 显示最小粒度
        xAxis.setGridColor(context.getResources().getColor(AppResources.Color.chart_line_grid_color)); // 竖线颜色
        xAxis.setTextColor(context.getResources().getColor(AppResources.Color.chart_text_color)); // 文字颜色
    }


    public void setupYAxis() {
        if (chart == null) {
            return;
        }
        //设置左轴
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(new BloodChartValueFormatter()); // 设置 y轴 文字格式
        leftAxis.setGranularity(5f);
        // With 6 forced labels across 0 to 22.2, the labels fall 4.44 apart.
        leftAxis.setLabelCount(6, true); // 设置标签数
        YAxis rightAxis = chart.getAxisRight(); // 右 y轴
        rightAxis.setEnabled(false); // 不显示 右y轴
        leftAxis.setDrawGridLines(false); // 不显示 背景网格
        leftAxis.setAxisLineColor(context.getResources().getColor(AppResources.Color.chart_line_grid_color)); // 水平线颜色
        leftAxis.setTextColor(context.getResources().getColor(AppResources.Color.chart_text_color)); // 文字颜色
        leftAxis.enableGridDashedLine(6f, 6f, 0f); // 设置 虚线的pattern
        leftAxis.setAxisMaximum(maxAxisValue); // 设置Y轴最大值
        leftAxis.setAxisMinimum(minAxisValue); // 设置Y轴最小值
    }

    /**
     * Marks the target range on the Y axis with twenty limit lines drawn behind the data. Only the
     * first and last carry text: the first is shifted by its negative Y offset, and the last is
     * labelled with the highLevel value.
     */
    public void drawLimitLines(float minAxisValue, float maxAxisValue) {
        if (chart == null) {
            return;
        }
        float lowLevel = 0f;
        float highLevel = 0f;
        // A bound of exactly 0 counts as not supplied and falls back to 3.9 or 10.0.
        if (minAxisValue == 0) {
            minAxisValue = lowerLimit;
        }
        if (maxAxisValue == 0) {
            maxAxisValue = upperLimit;
        }
        // Bounds passed in reverse are swapped so lowLevel is never above highLevel.
        if (minAxisValue > maxAxisValue) {
            lowLevel = maxAxisValue;
            highLevel = minAxisValue;
        } else {
            lowLevel = minAxisValue; // 低压
            highLevel = maxAxisValue; // 高压
        }

        YAxis leftAxis = chart.getAxisLeft();
        // Old lines are cleared first; otherwise repeated calls would stack a new set of twenty on
        // top of the previous ones.
        leftAxis.removeAllLimitLines(); // 清除以前的界限
        float currentLevel = lowLevel;
        // Lines sit at lowLevel + i * increment for i from 0 to 19, so the top one is one step
        // below highLevel; e.g. 3.9 to 10.0 gives step 0.305 and a top line at 9.695.
        float increment = (highLevel - lowLevel) / 20; // 将此范围划分为20个数
        leftAxis.setDrawLimitLinesBehindData(true); // 绘制限制线作为背景而不是前面
        for (int i = 0; i < 20; i++) {
            LimitLine ll = null;
            if (i == 0) {
                ll = new LimitLine(currentLevel, lowLevel + "mmol/L");
                ll.setYOffset(-28);
            } else if (i == 19) {
                ll = new LimitLine(currentLevel, highLevel + "mmol/L");
            } else {
                ll = new LimitLine(currentLevel, "");
            }
            ll.setLineColor(context.getResources().getColor(AppResources.Color.chart_limit_line_color)); // 画限制线
            ll.setTextColor(context.getResources().getColor(AppResources.Color.common_default_text_black)); // 限制线文字颜色
            ll.setLineWidth(10f);
            ll.setTextSize(8);
            leftAxis.addLimitLine(ll);
            currentLevel += increment;
        }
    }


    @Override
    public void showChartData(List<BloodChartBean> data) {
        // Null or empty data leaves whatever the chart already shows.
        if (view == null || data == null || data.size() == 0) {
            return;
        }
        LineChart chart = view.getChart();
        if (chart == null) {
            return;
        }
        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        LineDataSet lineDataSet;
        int size = data.size();
        for (int i = 0; i < size; i++) {
            BloodChartBean bloodChartBean = data.get(i);  // 每条折线 数据bean
            List<Entry> values = new ArrayList<Entry>();
            List<BloodGlucoseBean> bloodGlucoseBeanList = bloodChartBean.getDataList();
            for (BloodGlucoseBean dataBean : bloodGlucoseBeanList) {
                // Each reading becomes a point at its time of day in seconds and its parsed value,
                // which is 0 if the text is not a number.
                values.add(new Entry(dataBean.getxValue(), dataBean.getFormatValue())); // 装载数据
            }
            // MPAndroidChart expects a data set's entries in ascending x order, while readings may
            // arrive in any order.
            Collections.sort(values, entryComparator);
            // Each line is labelled with its day as MM/dd and colored by the bean's position, not
            // by its index in data.
            lineDataSet = new LineDataSet(values, bloodChartBean.getLabel());
            styleDataSet(lineDataSet, bloodChartBean.getBeanPosition());
            dataSets.add(lineDataSet);
        }
        LineData lineData = new LineData(dataSets);
        // setData replaces any earlier lines, the 500 ms animation then draws them along the X
        // axis, and the legend stays hidden.
        chart.setData(lineData);
        chart.animateX(500);
        Legend l = chart.getLegend();
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.DEFAULT);
    }

    /**
     * 设置 不同lineData的格式
     */
    private void styleDataSet(LineDataSet lineDataSet, int index) {
        // Applies one shared style to every line and varies only the color, which ChartColors
        // picks from index, so positions ten apart share a color.
        lineDataSet.setDrawFilled(false); // false-> "linear" mode.
        // A dash with zero space length draws as an unbroken line.
        lineDataSet.enableDashedLine(10f, 0f, 0f);// 箭头模式
        // ChartColors returns a color resource id, which is resolved here to a color value.
        lineDataSet.setColor(context.getResources().getColor(ChartColors.getInstance().getColor(index))); // 线 颜色
        lineDataSet.setCircleColor(context.getResources().getColor(ChartColors.getInstance().getColor(index))); // 圆点 外圆 颜色
        lineDataSet.setLineWidth(1.3f); // 线宽 单位dp
        lineDataSet.setCircleRadius(4f); // 圆点 外圆半径
        lineDataSet.setDrawCircleHole(false); // 圆点 是否要圆洞
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10, 5}, 0));
        lineDataSet.setFormSize(12f); // 最小范围的值
        lineDataSet.setValueTextSize(12f); // 最大范围值
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f); // the offsets
        lineDataSet.setDrawValues(true); // 数字 显示
        lineDataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                // When filling is enabled, the fill reaches down to the current Y axis minimum.
                return chart.getAxisLeft().getAxisMinimum();
            }
        });
        // This later call overrides the earlier setDrawValues(true), so point values are not drawn
        // as text.
        lineDataSet.setDrawValues(false); // 是否 乐观绘图
    }


    @Override
    public void release() {

    }


    /**
     * Orders entries by x alone; because Collections.sort is stable, equal x values keep their
     * input order.
     */
    private Comparator<Entry> entryComparator = new Comparator<Entry>() {
        @Override
        public int compare(Entry o1, Entry o2) {
            return compareEntries(o1, o2);
        }

        public int compareEntries(Entry e1, Entry e2) {
            return Float.compare(e1.getX(), e2.getX());
        }
    };


    /**
     * <p><b>折线点选 监听</b></p>
     */
    private static class SelectionLogger implements OnChartValueSelectedListener {

        private WeakReference<LineChart> chartRef;
        private LineChart chart;

        public SelectionLogger(LineChart chart) {
            super();
            chartRef = new WeakReference<>(chart);
            this.chart = chartRef.get();
        }

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            // Logs the tapped entry, then the visible X range and the full data extents, which
            // helps follow zoom and drag state.
            String entryString = e.toString();
            Log.i("Entry selected", entryString);
            Log.i("LOW HIGH", "low: " + chart.getLowestVisibleX() + ", high: " + chart.getHighestVisibleX());
            Log.i("MIN MAX", "xMin: " + chart.getXChartMin() + ", xMax: " + chart.getXChartMax() + ", yMin: " + chart.getYChartMin() + ", yMax: " + chart.getYChartMax());
        }

        @Override
        public void onNothingSelected() {
            Log.i("Nothing selected", "Nothing selected.");
        }
    }

}
