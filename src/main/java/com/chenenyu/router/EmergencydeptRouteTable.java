package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.emergencydept.ui.app.EmergencyPatientHomePageActivity;
import com.drarodor.ysz.emergencydept.ui.app.EmergencyPatientsActivity;
import com.drarodor.ysz.emergencydept.ui.app.GreenEmergencyDeptSubParentFragment;
import com.drarodor.ysz.emergencydept.ui.app.GreenEmergencyPatientListFragment;
import com.drarodor.ysz.emergencydept.ui.app.GreenEmergencyPatientParentFragment;
import com.drarodor.ysz.emergencydept.ui.app.GreenEmergencySubParentSelfFragment;
import com.drarodor.ysz.emergencydept.ui.app.RedEmergencyPatientListFragment;
import com.drarodor.ysz.emergencydept.ui.app.RedEmergencyPatientParentFragment;
import com.drarodor.ysz.emergencydept.ui.app.SearchEmergencyPatientsActivity;
import com.drarodor.ysz.emergencydept.ui.app.YellowEmergencyPatientListFragment;
import com.drarodor.ysz.emergencydept.ui.app.YellowEmergencyPatientParentFragment;

import java.util.Map;

public class EmergencydeptRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        // Keys are stored exactly as written, so the similar GreenEmergencyDeptSubParentFragment
        // and GreenEmergencySubParentSelfFragment are two separate entries. Each colour's Parent
        // and List classes are also registered separately, so either can be resolved alone.
        routeTable.put("emergencydept://GreenEmergencyDeptSubParentFragment", GreenEmergencyDeptSubParentFragment.class);
        routeTable.put("emergencydept://RedEmergencyPatientParentFragment", RedEmergencyPatientParentFragment.class);
        routeTable.put("emergencydept://YellowEmergencyPatientListFragment", YellowEmergencyPatientListFragment.class);
        // The three activities share the prefix with the fragments; nothing in a key marks whether
        // its class is an activity or a fragment.
        routeTable.put("emergencydept://EmergencyPatientsActivity", EmergencyPatientsActivity.class);
        routeTable.put("emergencydept://GreenEmergencyPatientListFragment", GreenEmergencyPatientListFragment.class);
        routeTable.put("emergencydept://SearchEmergencyPatientsActivity", SearchEmergencyPatientsActivity.class);
        routeTable.put("emergencydept://GreenEmergencySubParentSelfFragment", GreenEmergencySubParentSelfFragment.class);
        routeTable.put("emergencydept://GreenEmergencyPatientParentFragment", GreenEmergencyPatientParentFragment.class);
        routeTable.put("emergencydept://RedEmergencyPatientListFragment", RedEmergencyPatientListFragment.class);
        routeTable.put("emergencydept://EmergencyPatientHomePageActivity", EmergencyPatientHomePageActivity.class);
        routeTable.put("emergencydept://YellowEmergencyPatientParentFragment", YellowEmergencyPatientParentFragment.class);
    }
}
