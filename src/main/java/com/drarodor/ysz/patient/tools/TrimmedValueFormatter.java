/*
 * A chart value formatter that prints at most three decimals without trailing zeros.
 */
package com.drarodor.ysz.patient.tools;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class TrimmedValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        DecimalFormat df = new DecimalFormat("###.###");
        String s = df.format(value);

        // Trailing zeros are trimmed but one ".0" is kept, and a dangling point is then dropped.
        if (!TextUtils.isEmpty(s) && s.contains(".")) {
            while (s.endsWith("0") && !s.endsWith(".0")) {
                s = s.substring(0, s.length() - 1);
            }
        }

        return s.endsWith(".") ? s.substring(0, s.length() - 1) : s;
    }
}
