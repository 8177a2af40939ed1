/*
 * Registers the nurse bed-card module's eight screens under the nursebedcard scheme. handle adds
 * one entry per class to the map it is given and leaves every other entry alone, except one stored
 * under an identical key.
 */
package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.nurse.ui.app.MedNurListActivity;
import com.drarodor.ysz.nurse.ui.app.NursePatientActivity;
import com.drarodor.ysz.nurse.ui.app.NursePatientFragment;
import com.drarodor.ysz.nurse.ui.app.NursePatientHomePageActivity;
import com.drarodor.ysz.nurse.ui.app.ObsDetailsActivity;
import com.drarodor.ysz.nurse.ui.app.ObsNurRecordActivity;
import com.drarodor.ysz.nurse.ui.app.ObsRecordListFragment;
import com.drarodor.ysz.nurse.ui.app.BingqingDetailsDialogFragment;

import java.util.Map;

/**
 * 护士电子床卡模块路由中心
 *
 */

public class NurseRouteTable implements RouteTable {

    @Override
    public void handle(Map<String, Class<?>> route) {
        route.put("nursebedcard://MedNurListActivity", MedNurListActivity.class);
        route.put("nursebedcard://NursePatientFragment", NursePatientFragment.class);
        route.put("nursebedcard://ObsDetailsActivity", ObsDetailsActivity.class);
        route.put("nursebedcard://NursePatientHomePageActivity", NursePatientHomePageActivity.class);
        route.put("nursebedcard://ObsRecordListFragment", ObsRecordListFragment.class);
        // BingqingDetailsDialogFragment sits in the same map as the activities. The Class<?> value
        // type accepts it without any distinction between kinds.
        route.put("nursebedcard://BingqingDetailsDialogFragment", BingqingDetailsDialogFragment.class);
        route.put("nursebedcard://ObsNurRecordActivity", ObsNurRecordActivity.class);
        route.put("nursebedcard://NursePatientActivity", NursePatientActivity.class);
    }
}
