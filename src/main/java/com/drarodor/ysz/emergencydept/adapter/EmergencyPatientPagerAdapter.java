/*
 * Builds the top-level emergency observation pager. The constructor asks the router for the red
 * and green zone parent pages and, only when the hospital flag allows it, a yellow zone page,
 * keeping each page the router actually returns. Pages keep the order red, green, yellow. Titles
 * are looked up by the same index, so the caller's titles must follow that order for the pages
 * that resolve.
 */
package com.drarodor.ysz.emergencydept.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarodor.framework.common.commonbusiness.c.HospitalFlags;
import com.drarodor.framework.common.router.RouterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 急诊留观分为红区和绿区，满足条件时再加入黄区
 */
public class EmergencyPatientPagerAdapter extends FragmentPagerAdapter {
    /**
     * Filled only in the constructor, so the page set is fixed for the life of the adapter.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    public EmergencyPatientPagerAdapter(List<String> titles, Context context, FragmentManager fm) {
        super(fm);
        this.titles = titles;
        fragments = new ArrayList<>();
        Fragment redFragment = RouterHelper.getSupportFragment("emergencydept://RedEmergencyPatientParentFragment",
                context);
        Fragment greenFragment = RouterHelper.getSupportFragment("emergencydept://GreenEmergencyPatientParentFragment",
                context);

        if (redFragment != null) {
            fragments.add(redFragment);
        }
        if (greenFragment != null) {
            fragments.add(greenFragment);
        }
        // 满足条件时加入黄区页面
        boolean hasYellowZone = HospitalFlags.isYellowWardEnabled();
        if (hasYellowZone) {
            Fragment yellowFragment = RouterHelper.getSupportFragment("emergencydept://YellowEmergencyPatientParentFragment", context);
            if (yellowFragment != null) {
                fragments.add(yellowFragment);
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException for a position at or beyond getCount().
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed separately from fragments, so titles must hold at least getCount()
        // entries or this throws.
        return titles.get(position);
    }
}
