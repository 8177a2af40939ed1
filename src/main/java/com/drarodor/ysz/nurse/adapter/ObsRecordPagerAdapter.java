/*
 * Builds one page fragment per observation code by asking RouterHelper for the list-fragment
 * route, passing the code in a Bundle under "obsCode", and uses the codes themselves as page
 * titles. All fragments are created up front in the constructor.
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

/**
 * 观察记录 PagerAdapter
 */

public class ObsRecordPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> obsCodes;

    public ObsRecordPagerAdapter(List<String> obsCodes, Context context, FragmentManager fragmentManager) {
        super(fragmentManager);

        this.obsCodes = obsCodes;
        fragments = new ArrayList<>();
        for (String obsCode : obsCodes) {
            Bundle bundle = new Bundle();
            bundle.putString("obsCode", obsCode);
            Fragment fragment = RouterHelper.getSupportFragmentWithBundle("nursebedcard://ObsRecordListFragment", bundle, context);
            // A null result from the router is dropped, so getCount can be smaller than
            // obsCodes.size(), while getPageTitle still indexes obsCodes by page position.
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

    @Override
    public CharSequence getPageTitle(int position) {
        return obsCodes.get(position);
    }
}
