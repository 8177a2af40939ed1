/*
 * Decides which patient-scope tabs the host shows, and keeps their selected style and labels in
 * step with the chosen tab. The tab list is built once in the constructor from the stored hospital
 * id and the display mode. The same list feeds the pager adapter, indexOfTab and
 * updateTabVisibility, so positions from indexOfTab follow the order in which the adapter receives
 * the names. Stored preferences supply the group tab's text and, for the department tab, a name
 * saved under a key that includes herenId.
 */
package com.drarodor.ysz.patient.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.drarodor.framework.common.commonbusiness.e.Hospital2;
import com.drarodor.framework.common.commonbusiness.e.PatientScope;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.NoScrollViewPager;
import com.drarodor.ysz.patient.adapter.PatientParentPagerAdapter;
import com.drarodor.ysz.patient.constant.PanelDockMode;
import com.drarodor.ysz.patient.presenter2.PatientTabPagerView;
import com.drarodor.ysz.patient.ui.view.FragmentHostView;

import java.util.ArrayList;

public class TabPresenterImpl implements PatientTabPagerView {

    private PatientParentPagerAdapter pagerAdapter;

    private FragmentHostView view;
    private Context context;
    private Resources resources;
    private String entryMode;
    private String displayMode;
    /**
     * Built once and not changed afterwards; its first entry decides the starting selection.
     */
    private ArrayList<String> tabNames;

    /**
     * buildTabs must run before initTabSelection, which reads tabNames. restoreGroupName comes
     * last and sets the group tab text from the saved groupName, or an empty string when none is
     * stored.
     */
    public TabPresenterImpl(FragmentHostView view, Context context, String entryMode, String displayMode) {
        this.entryMode = entryMode;
        this.displayMode=displayMode;
        this.view = view;
        this.context=context;

        resources = context.getResources();
        buildTabs();
        initTabSelection();
        restoreGroupName();
    }

    private void restoreGroupName() {
        String groupName = PrefsHelper.getStringWithDefault("groupName", "");
        view.setGroupTabText(groupName);
    }

    /**
     * With the SHAOYIFU code, FLOAT mode gives [GROUP] and any other mode gives [GROUP, MY, DEPT].
     * Every other hospital id, SHENGRENMING included, gives [MY] in FLOAT mode and [MY, DEPT]
     * otherwise.
     */
    private void buildTabs() {
        String hospitalId = PrefsHelper.getStringWithDefault("hospitalId", "");
        tabNames = new ArrayList<>();
        if (Hospital2.SHAOYIFU.getCode().equals(hospitalId)) {
            if (PanelDockMode.FLOAT.getCode().equals(displayMode)) {
                tabNames.add(PatientScope.GROUP.getLabel());
            } else {
                tabNames.add(PatientScope.GROUP.getLabel());
                tabNames.add(PatientScope.MY.getLabel());
                tabNames.add(PatientScope.DEPT.getLabel());
            }
        } else if (Hospital2.SHENGRENMING.getCode().equals(hospitalId)) {
            if (PanelDockMode.FLOAT.getCode().equals(displayMode)) {
                tabNames.add(PatientScope.MY.getLabel());
            } else {
                tabNames.add(PatientScope.MY.getLabel());
                tabNames.add(PatientScope.DEPT.getLabel());
            }
        } else {
            if (PanelDockMode.FLOAT.getCode().equals(displayMode)) {
                tabNames.add(PatientScope.MY.getLabel());
            } else {
                tabNames.add(PatientScope.MY.getLabel());
                tabNames.add(PatientScope.DEPT.getLabel());
            }
        }
    }

    /**
     * The first tab sets the starting state: MY, GROUP or DEPT is styled as the selected tab and
     * the other two as unselected. An unknown first name leaves the view unchanged.
     */
    private void initTabSelection() {
        if(tabNames == null || tabNames.size()==0) {
            return;
        }
        String firstTabName = tabNames.get(0);
        if(PatientScope.MY.getLabel().equals(firstTabName)) {
            view.setMyTabSelected(true);
            view.setDeptTabSelected(false);
            view.setGroupTabSelected(false);
        } else if(PatientScope.GROUP.getLabel().equals(firstTabName)){
            view.setMyTabSelected(false);
            view.setDeptTabSelected(false);
            view.setGroupTabSelected(true);
        } else if(PatientScope.DEPT.getLabel().equals(firstTabName)) {
            view.setMyTabSelected(false);
            view.setDeptTabSelected(true);
            view.setGroupTabSelected(false);
        }
    }


    /**
     * The adapter receives the same tabNames list, together with the entry and display modes and
     * the host's fragment manager.
     */
    @Override
    public void setupPager(NoScrollViewPager pager) {
        pager.setScrollble(false);
        pagerAdapter = new PatientParentPagerAdapter(tabNames,context,view.provideFragmentManager(),entryMode,displayMode);
        pager.setAdapter(pagerAdapter);
    }

    /**
     * Each branch sets the selected style on one tab and clears it on the other two. MY and GROUP
     * hide the more icon, and DEPT shows it. The tabs not chosen fall back to their default
     * labels, while a chosen GROUP or DEPT tab takes its saved text. An unknown name changes
     * nothing.
     */
    @Override
    public void onTabSelected(String tabName) {
        if(PatientScope.MY.getLabel().equals(tabName)) {
            view.setMyTabSelected(true);
            view.setDeptTabSelected(false);
            view.setGroupTabSelected(false);
            view.setMoreIconVisible(false);
            view.setGroupTabText(PatientScope.GROUP.getLabel());
            view.setDeptTabText(PatientScope.DEPT.getLabel());
        }else if(PatientScope.GROUP.getLabel().equals(tabName)) {
            view.setGroupTabSelected(true);
            view.setDeptTabSelected(false);
            view.setMyTabSelected(false);
            view.setMoreIconVisible(false);
            view.setDeptTabText(PatientScope.DEPT.getLabel());
            restoreGroupName();
        }else if(PatientScope.DEPT.getLabel().equals(tabName)) {
            view.setDeptTabSelected(true);
            view.setMyTabSelected(false);
            view.setGroupTabSelected(false);
            view.setMoreIconVisible(true);
            view.setGroupTabText(PatientScope.GROUP.getLabel());
            showDeptTitle();
        }
    }

    /**
     * Shows the saved hospital application name when one exists, and the default DEPT label
     * otherwise.
     */
    private void showDeptTitle() {
        String value = getSelectedHospitalApp();
        if(TextUtils.isEmpty(value)) {
            view.setDeptTabText(PatientScope.DEPT.getLabel());
        }else {
            view.setDeptTabText(value);
        }
    }

    /**
     * The key is "selectedHospitalApplication" followed by the stored herenId, so each herenId
     * value reads its own entry.
     */
    private String getSelectedHospitalApp(){
        String key = "selectedHospitalApplication";
        key += PrefsHelper.getString("herenId");
        return PrefsHelper.getString(key);
    }


    /**
     * Returns the position of the first name equal to tabName. Example: with [MY, DEPT], DEPT
     * gives 1. An empty name, no list or a name not present gives -1.
     */
    @Override
    public int indexOfTab(String tabName) {
        if(TextUtils.isEmpty(tabName) || tabNames == null || tabNames.size()==0) {
            return -1;
        }
        for (String name : tabNames) {
            if (tabName.equals(name)) {
                return tabNames.indexOf(name);
            }
        }
        return -1;
    }

    /**
     * Only shows the tabs that are present. Nothing is hidden here.
     */
    @Override
    public void updateTabVisibility() {
        if(tabNames == null || tabNames.size()==0) {
           return;
        }
        for (String name : tabNames) {
            if(PatientScope.MY.getLabel().equals(name)) {
                view.setMyTabVisible(true);
            }
            if(PatientScope.DEPT.getLabel().equals(name)) {
                view.setDeptTabVisible(true);
            }
            if(PatientScope.GROUP.getLabel().equals(name)) {
                view.setGroupTabVisible(true);
            }
        }
    }
}
