/*
 * Pages one DeptPatientFragment per ward, passing each ward's code as an argument. The constructor
 * fills the fragment list and a parallel ward list together, skipping any ward whose fragment
 * lookup returns null, so index i in both lists refers to the same ward. getPageTitle reads the
 * ward name at that index.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.patient.bean.PatientWard;

import java.util.ArrayList;
import java.util.List;

public class WardPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<PatientWard> wards;

    public WardPagerAdapter(List<PatientWard> wards, Context context, FragmentManager fm){
        super(fm);
        // A new list is kept instead of the caller's so titles stay aligned with the fragments
        // after skips. For example, wards A, B and C with no fragment for B give two pages, titled
        // A and C.
        this.wards=new ArrayList<PatientWard>();
        fragments=new ArrayList<Fragment>();
        // The wards argument must be non-null, since a for-each loop over null throws
        // NullPointerException.
        for (PatientWard ward:wards){
            Bundle bundle=new Bundle();
            bundle.putString("wardCode", ward.getWardCode());
            Fragment fragment=RouterHelper.getSupportFragmentWithBundle("hospitalizedpatient://DeptPatientFragment", bundle, context);
            if(fragment!=null){
                fragments.add(fragment);
                this.wards.add(ward);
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

    @Override
    public CharSequence getPageTitle(int position) {
        return wards.get(position).getWardName();
    }

}
