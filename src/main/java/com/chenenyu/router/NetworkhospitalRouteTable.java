/*
 * Registers the network-hospital module's activities and fragments under the nethos scheme. handle
 * writes fifteen entries into the map it receives, and a caller later looks up a class by the
 * exact key string. Keys follow the pattern scheme, "://" and simple class name, so the key for
 * any class here can be built from its name alone.
 */
package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.nethospital.ui.app.AllergySearchActivity;
import com.drarodor.ysz.nethospital.ui.app.AllergySearchFragment;
import com.drarodor.ysz.nethospital.ui.app.ClinicMrListActivity;
import com.drarodor.ysz.nethospital.ui.app.DiagnosisSearchActivity;
import com.drarodor.ysz.nethospital.ui.app.EditClinicMrActivity;
import com.drarodor.ysz.nethospital.ui.app.HistoryMrListActivity;
import com.drarodor.ysz.nethospital.ui.app.MBSearchActivity;
import com.drarodor.ysz.nethospital.ui.app.MBSearchFragment;
import com.drarodor.ysz.nethospital.ui.app.MrTemplateListActivity;
import com.drarodor.ysz.nethospital.ui.app.MrTemplateSearchFragment;
import com.drarodor.ysz.nethospital.ui.app.NetHosClinicSettingActivity;
import com.drarodor.ysz.nethospital.ui.app.NetHosHomeFragment;
import com.drarodor.ysz.nethospital.ui.app.NetHosPatientDetailsActivity;
import com.drarodor.ysz.nethospital.ui.app.RegistListFragment;
import com.drarodor.ysz.nethospital.ui.app.ClinicMrDetailsFragment;

import java.util.Map;

/**
 * Implements RouteTable, so it can be used wherever a RouteTable is expected. Its only work is the
 * puts in handle, and it keeps no state of its own.
 */
public class NetworkhospitalRouteTable implements RouteTable {
    /**
     * Order of puts is free here: the keys are all different, so each class ends up under its own
     * key whatever the sequence.
     */
    @Override
    public void handle(Map<String, Class<?>> route) {
        route.put("nethos://NetHosClinicSettingActivity", NetHosClinicSettingActivity.class);
        route.put("nethos://AllergySearchActivity", AllergySearchActivity.class);
        route.put("nethos://HistoryMrListActivity", HistoryMrListActivity.class);
        route.put("nethos://EditClinicMrActivity", EditClinicMrActivity.class);
        route.put("nethos://DiagnosisSearchActivity", DiagnosisSearchActivity.class);
        route.put("nethos://ClinicMrListActivity", ClinicMrListActivity.class);
        route.put("nethos://MBSearchActivity", MBSearchActivity.class);
        route.put("nethos://MrTemplateListActivity", MrTemplateListActivity.class);
        // Search screens come in pairs, such as AllergySearchActivity with AllergySearchFragment
        // and MBSearchActivity with MBSearchFragment. Each member of a pair has its own key.
        route.put("nethos://AllergySearchFragment", AllergySearchFragment.class);
        route.put("nethos://ClinicMrDetailsFragment", ClinicMrDetailsFragment.class);
        route.put("nethos://MrTemplateSearchFragment", MrTemplateSearchFragment.class);
        route.put("nethos://NetHosHomeFragment", NetHosHomeFragment.class);
        route.put("nethos://MBSearchFragment", MBSearchFragment.class);
        route.put("nethos://RegistListFragment", RegistListFragment.class);
        route.put("nethos://NetHosPatientDetailsActivity", NetHosPatientDetailsActivity.class);
    }
}
