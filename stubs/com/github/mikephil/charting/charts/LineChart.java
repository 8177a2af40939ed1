/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a line
 * chart view. It keeps its data, axes, limit lines, legend and marker, and draws them: grid,
 * limit lines (behind or in front of the data), one polyline with circles per data set, axis
 * labels through the axes' formatters, the legend, and the marker over an entry selected by a tap.
 * Zoom comes only from the ViewPortHandler's x scale; dragging and pinching are not simulated.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View implements LineDataProvider {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private LineData data;
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlight;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    /**
     * Defaults to true here, while MPAndroidChart's line chart starts with the grid background
     * off.
     */
    private boolean drawGridBackground = true;
    private int animationMillis;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    @Override
    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** New data: the axes' ranges are worked out again, any selection is dropped, the chart redrawn. */
    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                if (set instanceof com.github.mikephil.charting.data.LineDataSet) {
                    ((com.github.mikephil.charting.data.LineDataSet) set).calcMinMax();
                }
            }
            xAxis.calculate(data.getXMin(), data.getXMax());
            // Here the y range is exactly the data's, and both axes take the range of every data
            // set. MPAndroidChart's YAxis adds 10 percent room above and below by default and
            // gives each axis only the sets that depend on it.
            axisLeft.calculate(data.getYMin(), data.getYMax());
            axisRight.calculate(data.getYMin(), data.getYMax());
        }
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    /** Draws the data again; the stand-in shows it at once (the duration is only kept). */
    public void animateX(int durationMillis) {
        animationMillis = durationMillis;
        invalidate();
    }

    public float getXChartMin() {
        return xAxis.getAxisMinimum();
    }

    public float getXChartMax() {
        return xAxis.getAxisMaximum();
    }

    public float getYChartMin() {
        return axisLeft.getAxisMinimum();
    }

    public float getYChartMax() {
        return axisLeft.getAxisMaximum();
    }

    /** The visible x range starts at the axis minimum and is 1/scaleX of the whole range. */
    public float getLowestVisibleX() {
        return xAxis.getAxisMinimum();
    }

    public float getHighestVisibleX() {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return xAxis.getAxisMinimum() + range / viewPortHandler.getScaleX();
    }

    public Highlight getHighlighted() {
        return highlight;
    }

    // ---- layout of the content area

    private float left() {
        return axisLeft.isEnabled() ? 40 * density : 10 * density;
    }

    private float right() {
        return getWidth() - (axisRight.isEnabled() ? 40 * density : 10 * density);
    }

    private float top() {
        return 10 * density;
    }

    private float bottom() {
        return getHeight() - (legend.isEnabled() ? 40 * density : 24 * density);
    }

    private float toPixelX(float x) {
        float min = getLowestVisibleX();
        float max = getHighestVisibleX();
        return left() + (x - min) / (max - min) * (right() - left());
    }

    private float toPixelY(float y) {
        float min = axisLeft.getAxisMinimum();
        float max = axisLeft.getAxisMaximum();
        return bottom() - (y - min) / (max - min) * (bottom() - top());
    }

    // ---- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left(), top(), right(), bottom(), paint);
        }
        drawGrid(canvas);
        if (axisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas);
        }
        int save = canvas.save();
        canvas.clipRect(left(), top(), right(), bottom());
        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        canvas.restoreToCount(save);
        if (!axisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas);
        }
        drawAxisLabels(canvas);
        drawLegend(canvas);
        if (description.isEnabled() && description.getText().length() > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setTextSize(description.getTextSize() * density);
            canvas.drawText(description.getText(), getWidth() - 4 * density, getHeight() - 4 * density, paint);
        }
        if (highlight != null && marker != null) {
            Entry e = findEntry(highlight);
            if (e != null) {
                marker.refreshContent(e, highlight);
                marker.draw(canvas, highlight.getDrawX(), highlight.getDrawY());
            }
        }
    }

    private void drawGrid(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            paint.setPathEffect(xAxis.getGridDashPathEffect());
            for (float v : labelValues(xAxis, getLowestVisibleX(), getHighestVisibleX())) {
                float px = toPixelX(v);
                canvas.drawLine(px, top(), px, bottom(), paint);
            }
        }
        // Only the x and left axes get grid and axis lines here, while MPAndroidChart also draws
        // the right axis's when it is enabled.
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            paint.setPathEffect(axisLeft.getGridDashPathEffect());
            for (float v : labelValues(axisLeft, axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum())) {
                float py = toPixelY(v);
                canvas.drawLine(left(), py, right(), py, paint);
            }
        }
        paint.setPathEffect(null);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(xAxis.getAxisLineWidth() * density);
            canvas.drawLine(left(), bottom(), right(), bottom(), paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            paint.setStrokeWidth(axisLeft.getAxisLineWidth() * density);
            canvas.drawLine(left(), top(), left(), bottom(), paint);
        }
    }

    private void drawLimitLines(Canvas canvas) {
        // Only the left axis's limit lines are drawn here, while MPAndroidChart also draws those
        // added to the x axis and the right axis.
        for (LimitLine line : axisLeft.getLimitLines()) {
            if (!line.isEnabled()) {
                continue;
            }
            float py = toPixelY(line.getLimit());
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth() * density);
            canvas.drawLine(left(), py, right(), py, paint);
            if (line.getLabel().length() > 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0f);
                paint.setColor(line.getTextColor());
                paint.setTextSize(line.getTextSize() * density);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(line.getLabel(), right() - 4 * density, py - line.getYOffset() * density, paint);
            }
        }
    }

    /**
     * Each set is always drawn as a plain polyline, while MPAndroidChart can also draw cubic or
     * stepped lines and a filled area under them.
     */
    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        if (set.getEntryCount() == 0) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float px = toPixelX(e.getX());
            float py = toPixelY(e.getY());
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        paint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        for (Entry e : set.getEntries()) {
            float px = toPixelX(e.getX());
            float py = toPixelY(e.getY());
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(px, py, set.getCircleRadius() * density, paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(px, py, set.getCircleRadius() * density / 2f, paint);
            }
            if (set.isDrawValuesEnabled()) {
                ValueFormatter formatter = set.getValueFormatter();
                String text = formatter != null ? formatter.getFormattedValue(e.getY()) : String.valueOf(e.getY());
                paint.setColor(set.getColor());
                paint.setTextSize(set.getValueTextSize() * density);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, px, py - set.getCircleRadius() * density - 2 * density, paint);
            }
        }
    }

    private void drawAxisLabels(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0f);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize() * density);
            paint.setTextAlign(Paint.Align.CENTER);
            boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
            float y = top ? top() + paint.getTextSize() : bottom() + paint.getTextSize() + 2 * density;
            for (float v : labelValues(xAxis, getLowestVisibleX(), getHighestVisibleX())) {
                canvas.drawText(xAxis.getFormattedLabel(v), toPixelX(v), y, paint);
            }
        }
        drawYLabels(canvas, axisLeft, left() - 4 * density, Paint.Align.RIGHT);
        drawYLabels(canvas, axisRight, right() + 4 * density, Paint.Align.LEFT);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize() * density);
        paint.setTextAlign(align);
        for (float v : labelValues(axis, axis.getAxisMinimum(), axis.getAxisMaximum())) {
            canvas.drawText(axis.getFormattedLabel(v), x, toPixelY(v) + paint.getTextSize() / 3f, paint);
        }
    }

    private void drawLegend(Canvas canvas) {
        // Form NONE hides the whole legend here, while in MPAndroidChart it only drops the form
        // and still draws the labels.
        if (!legend.isEnabled() || legend.getForm() == Legend.LegendForm.NONE) {
            return;
        }
        float x = left();
        float y = getHeight() - 12 * density;
        paint.setTextSize(legend.getTextSize() * density);
        paint.setTextAlign(Paint.Align.LEFT);
        for (ILineDataSet set : data.getDataSets()) {
            float size = 8 * density;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            if (legend.getForm() != Legend.LegendForm.EMPTY) {
                canvas.drawRect(x, y - size, x + size, y, paint);
            }
            x += size + 4 * density;
            String label = set.getLabel() == null ? "" : set.getLabel();
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x, y, paint);
            x += paint.measureText(label) + 10 * density;
        }
    }

    /**
     * The values at which an axis shows labels: with forced labels exactly labelCount values from
     * min to max; otherwise steps of at least the granularity, about labelCount of them.
     */
    public static float[] labelValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        float range = max - min;
        if (range <= 0f || count < 2) {
            return new float[0];
        }
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            float step = range / (count - 1);
            for (int i = 0; i < count; i++) {
                values[i] = min + step * i;
            }
            return values;
        }
        // Here the granularity is applied even when it is not enabled, and labels start at min
        // itself. MPAndroidChart rounds the step to a round number, applies the granularity only
        // when enabled, and starts labels at a multiple of the step.
        float step = Math.max(range / (count - 1), axis.getGranularity());
        int n = (int) Math.floor(range / step) + 1;
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = min + step * i;
        }
        return values;
    }

    // ---- selection

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        // Any ACTION_UP selects here, even after a drag. MPAndroidChart highlights only on a tap,
        // and tapping the entry already highlighted clears the selection instead.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            selectNearest(event.getX(), event.getY());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the entry drawn nearest to (px, py) within 30dp, or nothing; tells the listener. */
    public void selectNearest(float px, float py) {
        Highlight best = null;
        // Nearest means straight-line distance within 30dp here. MPAndroidChart first picks the
        // entries closest in x, then the nearest of those in y, within a default of 500dp.
        float bestDistance = 30 * density;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSets().get(s);
            for (Entry e : set.getEntries()) {
                float ex = toPixelX(e.getX());
                float ey = toPixelY(e.getY());
                float d = (float) Math.hypot(ex - px, ey - py);
                if (d <= bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                    best.setDraw(ex, ey);
                }
            }
        }
        highlight = best;
        if (selectionListener != null) {
            if (best != null) {
                selectionListener.onValueSelected(findEntry(best), best);
            } else {
                selectionListener.onNothingSelected();
            }
        }
        invalidate();
    }

    private Entry findEntry(Highlight h) {
        if (data == null || h.getDataSetIndex() >= data.getDataSetCount()) {
            return null;
        }
        for (Entry e : data.getDataSets().get(h.getDataSetIndex()).getEntries()) {
            if (e.getX() == h.getX() && e.getY() == h.getY()) {
                return e;
            }
        }
        return null;
    }
}
