/*
 * Maps a line index to one of ten color resource ids, so chart lines cycle through a fixed
 * palette.
 */
package com.drarodor.ysz.bloodglucose.util;

import com.drarodor.ysz.bloodglucose.AppResources;

import java.util.ArrayList;

/**
 * <p><b>颜色工具类，根据下标返回合适的Color</b></p>
 */
public class ChartColors {

    /**
     * A static list filled by the constructor; getInstance lazily creates the instance the
     * presenter uses.
     */
    private static ArrayList<Integer> colors = new ArrayList<>();
    private static ChartColors instance;

    public static ChartColors getInstance() {
        if (instance == null) {
            instance = new ChartColors();
        }
        return instance;
    }

    public ChartColors() {
        colors.add(AppResources.Color.chart_line_color);
        colors.add(AppResources.Color.chart_line_color1);
        colors.add(AppResources.Color.chart_line_color2);
        colors.add(AppResources.Color.chart_line_color3);
        colors.add(AppResources.Color.chart_line_color4);
        colors.add(AppResources.Color.chart_line_color5);
        colors.add(AppResources.Color.chart_line_color6);
        colors.add(AppResources.Color.chart_line_color7);
        colors.add(AppResources.Color.chart_line_color8);
        colors.add(AppResources.Color.chart_line_color9);
    }

    public int getColor(int position) {
        // Wraps the index at ten; for example, position 12 gives index 2 and chart_line_color2.
        int p = position % 10;
        if (colors == null || colors.size() == 0) {
            return 0;
        } else {
            // Returns a resource id, which callers resolve through Resources.getColor.
            return colors.get(p);
        }
    }
}
