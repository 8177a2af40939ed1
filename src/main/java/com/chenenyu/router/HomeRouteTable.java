package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.home.ui.app.FunctionEditActivity;
import com.drarodor.ysz.home.ui.app.HomeFragment;
import com.drarodor.ysz.home.ui.app.SortAndAttentionActivity;
import com.drarodor.ysz.home.ui.app.UptodateWebActivity;

import java.util.Map;

public class HomeRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("home://HomeFragment", HomeFragment.class);
        routeTable.put("home://SortAndAttentionActivity", SortAndAttentionActivity.class);
        routeTable.put("home://UptodateWebActivity", UptodateWebActivity.class);
        routeTable.put("home://FunctionEditActivity", FunctionEditActivity.class);
    }
}
