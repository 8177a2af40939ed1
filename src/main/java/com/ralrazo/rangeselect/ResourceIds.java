/*
 * Gives the range-select code R-style nested classes whose constants copy ids from AppResources,
 * so day cells refer to layout, view, drawable and color ids under familiar names.
 */
package com.ralrazo.rangeselect;

import com.quabetra.AppResources;

/**
 * Resource ids read by the range-select day cells, at the numbers of the app's table.
 */
public final class ResourceIds {

    public static final class layout {
        /**
         * If the AppResources fields are compile-time constants, Java inlines their values here,
         * so changing them requires recompiling this class too.
         */
        public static final int item_recycler_selectday = AppResources.LayoutIds.item_recycler_selectday;
    }

    public static final class id {
        public static final int select_ly_day = AppResources.ViewIds.select_ly_day;
        public static final int select_txt_day = AppResources.ViewIds.select_txt_day;
    }

    public static final class drawable {
        public static final int bg_time_start = AppResources.DrawableIds.bg_time_start;
        public static final int bg_time_stop = AppResources.DrawableIds.bg_time_stop;
        public static final int bg_time_startstop = AppResources.DrawableIds.bg_time_startstop;
    }

    public static final class color {
        public static final int white = AppResources.ColorIds.white;
        public static final int lightBlue = AppResources.ColorIds.lightBlue;
        public static final int txtColor = AppResources.ColorIds.txtColor;
        public static final int txtColorlight = AppResources.ColorIds.txtColorlight;
    }
}
