/*
 * Adds the insurance module's three screens to the caller's route map under the insurance scheme.
 * Each key is the scheme, "://" and the class's simple name, and put overwrites any earlier entry
 * with that key.
 */
package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.insurance.ui.app.InsuranceActivity;
import com.drarodor.ysz.insurance.ui.app.InsuranceDetailsActivity;
import com.drarodor.ysz.insurance.ui.app.InsuranceSearchActivity;

import java.util.Map;

/***
 * 医保模块路由地址登记
 */

public class InsuranceManagerRouteTable implements RouteTable {

    @Override
    public void handle(Map<String, Class<?>> route) {
        route.put("insurance://InsuranceActivity", InsuranceActivity.class);
        route.put("insurance://InsuranceSearchActivity", InsuranceSearchActivity.class);
        route.put("insurance://InsuranceDetailsActivity", InsuranceDetailsActivity.class);
    }
}
