/*
 * Registers the notice module's two screens under the notice scheme in the caller's route map,
 * each keyed by its simple class name.
 */
package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.notice.ui.app.HistoryCrisisActivity;
import com.drarodor.ysz.notice.ui.app.TransprentDialogActivity;

import java.util.Map;

/**
 * 通知模块路由中心
 *
 */

public class NoticeRouteTable implements RouteTable {

    @Override
    public void handle(Map<String, Class<?>> route) {
        route.put("notice://HistoryCrisisActivity", HistoryCrisisActivity.class);
        route.put("notice://TransprentDialogActivity", TransprentDialogActivity.class);
    }
}
