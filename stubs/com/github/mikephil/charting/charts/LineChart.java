// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the
// members the app calls, kept data drawn by a plain view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Keeps a LineData and draws it: limit lines, grid, the lines with their points, and axis labels.
 * The X zoom comes from the ViewPortHandler (scale 2 shows the first half of the range); a tap
 * selects the nearest entry and reports it to the listener.
 */
public class LineChart extends View implements LineDataProvider {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private IMarker marker;
    private OnChartValueSelectedListener selectionListener;
    private Entry selected;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setData(LineData data) {
        this.data = data;
        selected = null;
        if (data != null) {
            xAxis.calculate(data.getXMin(), data.getXMax());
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

    public void clear() {
        data = null;
        selected = null;
        invalidate();
    }

    public void animateX(int durationMillis) {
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

    public float getLowestVisibleX() {
        return getXChartMin();
    }

    public float getHighestVisibleX() {
        float range = getXChartMax() - getXChartMin();
        return getXChartMin() + range / viewPortHandler.getScaleX();
    }

    private float toScreenX(float x) {
        float range = getHighestVisibleX() - getLowestVisibleX();
        float left = getPaddingLeft() + 40f;
        float width = getWidth() - left - getPaddingRight() - 10f;
        return left + (range == 0 ? 0 : (x - getLowestVisibleX()) / range * width);
    }

    private float toScreenY(float y) {
        float range = getYChartMax() - getYChartMin();
        float top = getPaddingTop() + 10f;
        float height = getHeight() - top - getPaddingBottom() - 30f;
        return top + height - (range == 0 ? 0 : (y - getYChartMin()) / range * height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawGridBackground) {
            canvas.drawColor(Color.rgb(240, 240, 240));
        }
        for (LimitLine line : axisLeft.getLimitLines()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth());
            float y = toScreenY(line.getLimit());
            canvas.drawLine(toScreenX(getLowestVisibleX()), y, toScreenX(getHighestVisibleX()), y, paint);
            if (line.getLabel() != null && line.getLabel().length() > 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(line.getTextColor());
                paint.setTextSize(line.getTextSize() * getResources().getDisplayMetrics().density);
                canvas.drawText(line.getLabel(), toScreenX(getHighestVisibleX()) - paint.measureText(line.getLabel()), y - line.getYOffset(), paint);
            }
        }
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getValues()) {
                float sx = toScreenX(e.getX());
                float sy = toScreenY(e.getY());
                if (first) {
                    path.moveTo(sx, sy);
                    first = false;
                } else {
                    path.lineTo(sx, sy);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            for (Entry e : set.getValues()) {
                canvas.drawCircle(toScreenX(e.getX()), toScreenY(e.getY()), set.getCircleRadius(), paint);
            }
        }
        if (xAxis.isEnabled() && data.getEntryCount() > 0) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize() * getResources().getDisplayMetrics().density);
            for (ILineDataSet set : data.getDataSets()) {
                for (Entry e : set.getValues()) {
                    canvas.drawText(xAxis.getFormattedLabel(e.getX()), toScreenX(e.getX()), getHeight() - 5f, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || event.getAction() != MotionEvent.ACTION_UP) {
            return touchEnabled;
        }
        Entry nearest = null;
        float best = Float.MAX_VALUE;
        int setIndex = 0;
        int nearestSet = -1;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                float d = Math.abs(toScreenX(e.getX()) - event.getX());
                if (d < best) {
                    best = d;
                    nearest = e;
                    nearestSet = setIndex;
                }
            }
            setIndex++;
        }
        selected = nearest;
        if (nearest == null) {
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            Highlight h = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
            if (marker != null) {
                marker.refreshContent(nearest, h);
            }
            if (selectionListener != null) {
                selectionListener.onValueSelected(nearest, h);
            }
        }
        invalidate();
        return true;
    }
}
