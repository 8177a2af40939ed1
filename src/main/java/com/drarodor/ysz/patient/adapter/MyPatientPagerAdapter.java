/*
 * Creates one MyPatientFragment page per entry in patientTypes. Each page gets a bundle with its
 * own patient type plus the shared scop, list view type and show mode. A null or empty list gives
 * zero pages. Fragments the router cannot produce are skipped, so the page count can be below the
 * list size and page positions need not match list indices.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarodor.framework.common.router.RouterHelper;

import java.util.ArrayList;
import java.util.List;

public class MyPatientPagerAdapter extends FragmentPagerAdapter{

    private List<Fragment> fragments = new ArrayList<Fragment>();

    public MyPatientPagerAdapter(List<Integer> patientTypes, String scop, Context context, FragmentManager fm, String patientListViewType, String patientShowMode) {
        super(fm);

        if (patientTypes == null || patientTypes.size() == 0) {
            return;
        }

        for (Integer patientType : patientTypes) {
            Bundle bundle = new Bundle();
            // putInt unboxes the Integer, so a null element throws NullPointerException here.
            bundle.putInt("PatientType", patientType);
            bundle.putString("PatientListViewType", patientListViewType);
            bundle.putString("PatientShowMode", patientShowMode);
            bundle.putString("scop", scop);
            Fragment fragment = RouterHelper.getSupportFragmentWithBundle("hospitalizedpatient://MyPatientFragment", bundle, context);

            if (fragment != null) {
                fragments.add(fragment);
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
}
