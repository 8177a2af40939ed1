/*
 * Builds the fixed set of doctor advice pages for a ViewPager. Each page is a fragment looked up
 * through RouterHelper by route path, with an int advice type and the emergency type in its
 * arguments. All fragments are created once in the constructor; getItem and getCount read that
 * list, and getPageTitle reads titles at the same index.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.router.RouterHelper;

import java.util.ArrayList;
import java.util.List;

public class DoctorAdvicePagerAdapter  extends FragmentPagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;

    public DoctorAdvicePagerAdapter(List<String> titles, Context context, FragmentManager fm, String emergencyType) {
        super(fm);
        this.titles=titles;
        fragments= new ArrayList<>();
        // A single title equal to "全部" yields one page of type 249. Any other title list,
        // including null, yields four pages typed 69, 249, 246 and 243 in that order. getPageTitle
        // indexes titles by page position, so the list must have at least as many entries as there
        // are pages.
        if(titles!=null&&titles.size()==1&&"全部".equals(titles.get(0))){
            fragments.add(createFragment("hospitalizedpatient://DoctorAdviceFragment",249,emergencyType));
        }else {
            fragments.add(createFragment("hospitalizedpatient://DoctorAdviceFragment",69,emergencyType));
            fragments.add(createFragment("hospitalizedpatient://DoctorAdviceFragment",249,emergencyType));
            fragments.add(createFragment("hospitalizedpatient://DoctorAdviceFragment",246,emergencyType));
            fragments.add(createFragment("hospitalizedpatient://DoctorAdviceFragment",243,emergencyType));
        }
    }

    private Fragment createFragment(String path,int doctorAdviceType,String emergencyType){
        Bundle bundle=new Bundle();
        bundle.putInt("doctorAdviceType", doctorAdviceType);
        bundle.putString("emergencyType",emergencyType);
        // The fragment is resolved with the application context, not the context passed to the
        // constructor.
        return RouterHelper.getSupportFragmentWithBundle(path, bundle, BaseApplication.appContext);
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
        return titles.get(position);
    }
}
