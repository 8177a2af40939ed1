/*
 * Feeds a FragmentPagerAdapter with NursePatientFragment instances built by the router, one for
 * each patient type in the fixed order 0, 6, 1, 2, 5, 4, 3. Each fragment gets its type under the
 * "PatientType" bundle key. Page titles are taken from the caller's list at the same position, so
 * that list must follow this order.
 */
package com.drarodor.ysz.nurse.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarodor.framework.common.router.RouterHelper;

import java.util.ArrayList;
import java.util.List;

public class PatientTypePagerAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;

    public PatientTypePagerAdapter(List<String> titles, Context context, FragmentManager fm) {
        super(fm);

        this.titles = titles;
        fragments = new ArrayList<>();
        List<Integer> list = new ArrayList<>();
        list.add(0);
        list.add(6);
        list.add(1);
        list.add(2);
        list.add(5);
        list.add(4);
        list.add(3);
        for (int patientType : list) {
            Bundle bundle = new Bundle();
            bundle.putInt("PatientType", patientType);
            Fragment fragment = RouterHelper.getSupportFragmentWithBundle("nursebedcard://NursePatientFragment", bundle, context);
            // A fragment the router cannot build is skipped, so later pages move down one
            // position, while getPageTitle still reads titles at the moved position.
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
        // The page count comes from the built fragments, not from the titles list.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
