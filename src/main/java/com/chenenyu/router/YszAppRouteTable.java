/*
 * Registers the app shell's home, login and hospital-selection classes in the caller's route map.
 * Each class sits under the exact key written beside it, and a lookup must match that string in
 * full.
 */
package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.app.ui.HomeActivity;
import com.drarodor.app.ui.LoginActivity;
import com.drarodor.app.ui.SelectHospitalActivity;

import java.util.Map;

/**
 * app壳路由中心
 */

public class YszAppRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> route) {
        route.put("yszApp://HomeActivity", HomeActivity.class);
        route.put("loginActivity", LoginActivity.class);
        route.put("app://SelectHospitalActivity", SelectHospitalActivity.class);
    }
}
