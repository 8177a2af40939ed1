package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.bloodglucose.ui.app.BloodChartActivity;

import java.util.Map;

/**
 * 血糖路由Table
 */

public class BloodglucoseRouteTable implements RouteTable {
    /**
     * Registers the blood-glucose chart, the module's only screen.
     */
    @Override
    public void handle(Map<String, Class<?>> route) {
        route.put("bloodglucose://BloodChartActivity", BloodChartActivity.class);
    }
}
