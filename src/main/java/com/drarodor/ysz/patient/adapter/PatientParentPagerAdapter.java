/*
 * Builds parent patient-list pages from tab labels matched against the PatientScope labels MY,
 * DEPT and GROUP, not against their codes. Each matched label resolves a fragment through
 * RouterHelper, with the list view type and show mode in its bundle. MY and GROUP also put their
 * scope code under "scop". Unknown labels and fragments the router cannot produce add nothing, and
 * titles are added only alongside a fragment, so titles and fragments stay index-aligned. Example:
 * tabTypes of MY label, "x", GROUP label give two pages titled with the MY and GROUP labels at
 * positions 0 and 1.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarodor.framework.common.commonbusiness.e.PatientScope;
import com.drarodor.framework.common.router.RouterHelper;

import java.util.ArrayList;
import java.util.List;

public class PatientParentPagerAdapter extends FragmentPagerAdapter {

    private List<String> tabTypes;
    private List<Fragment> fragments;
    private List<String> titles;

    public PatientParentPagerAdapter(List<String> tabTypes, Context context, FragmentManager fm, String patientListViewType,
            String patientShowMode) {
        super(fm);
        this.tabTypes = tabTypes;
        fragments = new ArrayList<Fragment>();
        titles = new ArrayList<String>();
        // A null or empty list leaves both lists empty, giving zero pages.
        if (this.tabTypes != null && this.tabTypes.size() != 0) {
            for (String tabType : this.tabTypes) {
                // Reset on each tab, so the title check below sees only this tab's fragment.
                Fragment fragment = null;
                if (PatientScope.MY.getLabel().equals(tabType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("scop", PatientScope.MY.getCode());
                    bundle.putString("PatientListViewType", patientListViewType);
                    bundle.putString("PatientShowMode", patientShowMode);
                    fragment = RouterHelper.getSupportFragmentWithBundle("hospitalizedpatient://MyPatientParentFragment",
                            bundle, context);
                    if (fragment != null) {
                        fragments.add(fragment);
                    }
                } else if (PatientScope.DEPT.getLabel().equals(tabType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PatientListViewType", patientListViewType);
                    bundle.putString("PatientShowMode", patientShowMode);
                    fragment = RouterHelper.getSupportFragmentWithBundle("hospitalizedpatient://DeptPatientParentFragment",
                            bundle, context);
                    if (fragment != null) {
                        fragments.add(fragment);
                    }
                } else if (PatientScope.GROUP.getLabel().equals(tabType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("scop", PatientScope.GROUP.getCode());
                    bundle.putString("PatientListViewType", patientListViewType);
                    bundle.putString("PatientShowMode", patientShowMode);
                    fragment = RouterHelper.getSupportFragmentWithBundle("hospitalizedpatient://GroupPatientParentFragment",
                            bundle, context);
                    if (fragment != null) {
                        fragments.add(fragment);
                    }
                }
                // Adds the label only when a page was created, keeping getPageTitle aligned with
                // getItem.
                if (fragment != null) {
                    titles.add(tabType);
                }
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Titles are read by position from the labels of the tabs that produced a page.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
