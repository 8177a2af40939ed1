/*
 * Shows a value bubble above a highlighted chart point. Candle entries show their high value with
 * no decimals, and all other entries show Y with one decimal place. getOffset shifts the bubble so
 * that its bottom centre sits on the touched point.
 */
package com.drarodor.ysz.bloodglucose.ui.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.drarodor.ysz.bloodglucose.AppResources;

import java.text.DecimalFormat;

/**
 * <dl>
 * <dt><b>Description:</b></dt>
 * <dd>点击折线时气泡</dd>
 * <p>
 * </dl>
 */
@SuppressLint("ViewConstructor")
public class BloodChartMarkerView extends MarkerView {

    private final TextView contentView;
    public BloodChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // tvContent must exist in the layout passed as layoutResource, or contentView is null and
        // refreshContent fails.
        contentView = (TextView) findViewById(AppResources.Id.tvContent);
    }

    @Override
    // runs every time the MarkerView is redrawn, updates the displayed value
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            contentView.setText(Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            // With "#.0" a value of 5.67 shows as "5.7" and 0.4 shows as ".4", because the integer
            // digit is optional.
            DecimalFormat format = new DecimalFormat("#.0");
            String text = format.format(e.getY());
            contentView.setText(text);
        }
        // The superclass call runs after setText so that the marker is measured and laid out with
        // the new text.
        super.refreshContent(e, highlight);
    }
    @Override
    public MPPointF getOffset() {
        // For a 120×60 bubble the offset is (-60, -60): centred horizontally and drawn entirely
        // above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
