/*
 * Registers the order-execution list and detail screens under the orderPerform scheme in the
 * caller's route map, one put each.
 */
package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.orderPerform.ui.app.OrderPerformListActivity;
import com.drarodor.ysz.orderPerform.ui.app.PerformDetailsListActivity;

import java.util.Map;

/**
 * 医嘱执行路由Table
 */

public class OrderPerformRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> route) {
        route.put("orderPerform://OrderPerformListActivity", OrderPerformListActivity.class);
        route.put("orderPerform://PerformDetailsListActivity", PerformDetailsListActivity.class);
    }
}
