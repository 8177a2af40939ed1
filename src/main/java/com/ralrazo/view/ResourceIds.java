package com.ralrazo.view;

import com.quabetra.AppResources;

/**
 * Resource ids read by the month calendar, at the numbers of the app's table.
 */
public final class ResourceIds {

    public static final class Id {
        public static final int plan_time_calender = AppResources.ViewIds.plan_time_calender;
        public static final int plan_time_txt_month = AppResources.ViewIds.plan_time_txt_month;
        public static final int plan_time_recycler_content = AppResources.ViewIds.plan_time_recycler_content;
    }

    public static final class Layout {
        public static final int item_recycler_timeplan = AppResources.LayoutIds.item_recycler_timeplan;
    }
}
