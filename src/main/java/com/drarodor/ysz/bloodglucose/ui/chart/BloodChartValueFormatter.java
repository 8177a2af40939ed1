/*
 * Formats data-point labels to at most one decimal place and hides values that round to zero.
 */
package com.drarodor.ysz.bloodglucose.ui.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * <dl>
 * <dt><b>Description:</b></dt>
 * <dd>数据点Y值的显示格式</dd>
 * <p>
 * </dl>
 */

public class BloodChartValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        //最多显示一位小数，结果为".0"时不显示
        DecimalFormat format = new DecimalFormat("#.0");
        String result = format.format(value);
        // Both 0 and 0.04 format to ".0" and are blanked, while 3.0 stays "3.0".
        if(".0".equals(result)){
            result = "";
        }
        return result;
    }
}
