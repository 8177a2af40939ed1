/*
 * Supplies a two-page pager in which both pages are the same routed report fragment, each built in
 * the constructor with a different report type code. Page titles come from the titles list at the
 * same index, so that list needs at least two entries in page order.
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

public class CheckReportPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public CheckReportPagerAdapter(List<String> titles, Context context, FragmentManager fm) {
        super(fm);
        this.titles = titles;
        fragments = new ArrayList<Fragment>();
        // The order of these two add calls sets the page order: code 249 is page 0 and code 246 is
        // page 1.
        Fragment instanceFragment = createFragment("hospitalizedpatient://CheckReportFragment", 249);
        Fragment checkFragment = createFragment("hospitalizedpatient://CheckReportFragment", 246);
        fragments.add(instanceFragment);
        fragments.add(checkFragment);
    }

    /**
     * Passes the type as an int under the key reprotType and builds the fragment through the
     * router with the application context.
     */
    private Fragment createFragment(String url, int reprotType) {
        Bundle bundle = new Bundle();
        bundle.putInt("reprotType", reprotType);
        return RouterHelper.getSupportFragmentWithBundle(url, bundle, BaseApplication.appContext);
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
        // Reads titles by position; a list with fewer than two entries throws when the second
        // title is requested.
        return titles.get(position);
    }
}
