package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.healtheducation.ui.app.HealthEducationsActivity;

import java.util.Map;

/**
 * 健康宣教路由Table
 */

public class HealtheducationRouteTable implements RouteTable {
    /**
     * Registers the health-education file list, the module's only screen.
     */
    @Override
    public void handle(Map<String, Class<?>> route) {
        route.put("healtheducation://HealthEducationsActivity", HealthEducationsActivity.class);
    }
}
