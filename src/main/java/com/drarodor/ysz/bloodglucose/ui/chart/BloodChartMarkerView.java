package com.drarodor.ysz.bloodglucose.ui.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.c.h;
import com.github.mikephil.charting.d.g;
import com.github.mikephil.charting.d.j;
import com.github.mikephil.charting.f.c_2;
import com.github.mikephil.charting.k.d_2;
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
public class BloodChartMarkerView extends h {

    private final TextView contentView;
    /**
     * layoutResource must contain a TextView with id tvContent, otherwise contentView is null.
     */
    public BloodChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentView = (TextView) findViewById(AppResources.Id.tvContent);
    }

    @Override
    // runs every time the MarkerView is redrawn, updates the displayed value
    public void a(j e, c_2 highlight) {
        if (e instanceof g) {
            g ce = (g) e;
            contentView.setText(com.github.mikephil.charting.k.h.a(ce.a(), 0, true));
        } else {
            // "#.0" gives one decimal with no leading zero, so 5.26 becomes "5.3" and 0.5 becomes
            // ".5".
            DecimalFormat format = new DecimalFormat("#.0");
            String text = format.format(e.b());
            contentView.setText(text);
        }
        super.a(e, highlight);
    }
    @Override
    public d_2 getOffset() {
        return new d_2(-(getWidth() / 2), -getHeight());
    }
}
