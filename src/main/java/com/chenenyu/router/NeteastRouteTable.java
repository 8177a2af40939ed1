package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.neteast.view.app.NeteastChartActivity;

import java.util.Map;

/**
 * neteast模块路由中心
 *
 */

public class NeteastRouteTable implements RouteTable {

    /**
     * The only route for this module. Its key follows the scheme-plus-class-name pattern.
     */
    @Override
    public void handle(Map<String, Class<?>> route) {
        route.put("neteast://NeteastChartActivity", NeteastChartActivity.class);
    }
}
