/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: number
 * formatting for labels.
 */
package com.github.mikephil.charting.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class Utils {
    private Utils() {
    }

    /**
     * The number rounded to digitCount decimals; with separateThousands, groups of three digits are
     * separated by ",". E.g. formatNumber(12345.6f, 0, true) gives "12,346".
     */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        StringBuilder pattern = new StringBuilder(separateThousands ? "#,##0" : "0");
        if (digitCount > 0) {
            pattern.append('.');
            for (int i = 0; i < digitCount; i++) {
                pattern.append('0');
            }
        }
        DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.ROOT));
        return format.format(new BigDecimal(Float.toString(number)).setScale(Math.max(0, digitCount), RoundingMode.HALF_UP));
    }

    public static float dpToPx(android.content.Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
