/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: what the
 * chart reads of a line data set.
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * The library's interface extends further data set interfaces and declares many more members.
 */
public interface ILineDataSet {
    String getLabel();

    List<Entry> getEntries();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor();

    int getCircleColor();

    float getLineWidth();

    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawValuesEnabled();

    boolean isDrawFilledEnabled();

    float getValueTextSize();

    DashPathEffect getDashPathEffect();

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter formatter);
}
