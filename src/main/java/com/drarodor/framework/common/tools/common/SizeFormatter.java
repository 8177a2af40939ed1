/*
 * Turns a byte count into a short readable string, dividing by 1024 until the value is under 1024
 * or the largest unit is reached.
 */
package com.drarodor.framework.common.tools.common;

import java.util.Locale;

/**
 * 字节数转为可读大小：B、KB、MB、GB，保留两位小数
 */
public class SizeFormatter {

    public static String format(long bytes) {
        return formatSize(bytes);
    }

    public static String formatSize(double bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        double size = bytes;
        // For 1536 bytes the value becomes 1.5 with unit KB, giving "1.50KB". Negative sizes never
        // enter the loop and stay in bytes.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        if (unit == 0) {
            // Plain bytes are shown without decimals, so 500 gives "500B". Locale.US keeps '.' as
            // the decimal mark.
            return String.format(Locale.US, "%.0f%s", size, units[unit]);
        }
        return String.format(Locale.US, "%.2f%s", size, units[unit]);
    }
}
