package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.antibioticConsultation.ui.app.AntibioticDetailsActivity;
import com.drarodor.ysz.antibioticConsultation.ui.app.AntibioticListActivity;
import com.drarodor.ysz.antibioticConsultation.ui.app.ExpertSuggestionFragment;

import java.util.Map;

public class AntibioticconsultationRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        // A repeated key in the same map replaces the earlier class, as Map.put does.
        routeTable.put("antibioticConsultation://AntibioticListActivity", AntibioticListActivity.class);
        routeTable.put("antibioticConsultation://AntibioticDetailsActivity", AntibioticDetailsActivity.class);
        routeTable.put("antibioticConsultation://ExpertSuggestionFragment", ExpertSuggestionFragment.class);
    }
}
