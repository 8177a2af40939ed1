/*
 * Pages through three report fragments, all created up front from the same router path and
 * differing only in the int stored under "reprotType". The page count comes from the fragment
 * list, and page titles are read from the caller's list by the same index, so titles needs an
 * entry for each of the three pages.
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

public class ReportPagerAdapter extends FragmentPagerAdapter{
    private List<String> titles;
    private List<Fragment> fragments;

    public ReportPagerAdapter(List<String> titles,Context context,FragmentManager fm) {
        super(fm);
        this.titles = titles;
        fragments = new ArrayList<>();
        // The order of these adds fixes the page order. Pages 0, 1 and 2 get the types 249, 246
        // and 243.
        fragments.add(createFragment("hospitalizedpatient://TestReportFragment",249));
        fragments.add(createFragment("hospitalizedpatient://TestReportFragment",246));
        fragments.add(createFragment("hospitalizedpatient://TestReportFragment",243));
    }


    /**
     *
     * @param urlString   fragment route
     * @param type   report type
     */
    private Fragment createFragment(String urlString,int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("reprotType", type);
        // The fragment is built with the application context, not with the context passed to the
        // constructor.
        return RouterHelper.getSupportFragmentWithBundle(urlString, bundle, BaseApplication.appContext);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the three fragments, not from the titles list.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
