/*
 * Registers the discount whitelist list and add screens under the yhwhitelist scheme in the
 * caller's route map.
 */
package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.yhwhitelist.ui.app.AddWhiteListActivity;
import com.drarodor.ysz.yhwhitelist.ui.app.WhiteListActivity;

import java.util.Map;

/**
 * 优惠白名单路由Table
 */

public class YhwhitelistRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> route) {
        route.put("yhwhitelist://WhiteListActivity", WhiteListActivity.class);
        route.put("yhwhitelist://AddWhiteListActivity", AddWhiteListActivity.class);
    }
}
