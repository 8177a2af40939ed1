/*
 * Builds a four-tab red zone pager. Every tab is the same routed red list page, given a different
 * EmergencyPatientType. All four pages are requested first, and then only those the router returns
 * are added, in ascending type order. Pages and titles are paired by index.
 */
package com.drarodor.ysz.emergencydept.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarodor.framework.common.router.RouterHelper;

import java.util.ArrayList;
import java.util.List;

public class RedPatientListPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;
    public RedPatientListPagerAdapter(List<String> titles, Context context, FragmentManager fm) {
        super(fm);
        this.titles = titles;
        fragments = new ArrayList<>();

        // 四个列表页分别对应 EmergencyPatientType 33~36
        Bundle firstArg = new Bundle();
        // With all four resolving, position 0 gets type 33 and position 3 gets type 36, so titles
        // must follow that order.
        firstArg.putInt("EmergencyPatientType", 33);
        Fragment firstFragment = RouterHelper.getSupportFragmentWithBundle("emergencydept://RedEmergencyPatientListFragment",
                firstArg, context);
        Bundle secondArg = new Bundle();
        secondArg.putInt("EmergencyPatientType", 34);
        Fragment secondFragment = RouterHelper.getSupportFragmentWithBundle("emergencydept://RedEmergencyPatientListFragment",
                secondArg, context);
        Bundle thirdArg = new Bundle();
        thirdArg.putInt("EmergencyPatientType", 35);
        Fragment thirdFragment = RouterHelper.getSupportFragmentWithBundle("emergencydept://RedEmergencyPatientListFragment",
                thirdArg, context);
        Bundle fourthArg = new Bundle();
        fourthArg.putInt("EmergencyPatientType", 36);
        Fragment fourthFragment = RouterHelper.getSupportFragmentWithBundle("emergencydept://RedEmergencyPatientListFragment",
                fourthArg, context);
        // A page that fails to resolve shifts the later ones down. For example, if type 34 is
        // null, position 1 shows type 35 under titles[1].
        if (firstFragment != null) {
            fragments.add(firstFragment);
        }
        if (secondFragment != null) {
            fragments.add(secondFragment);
        }
        if (thirdFragment != null) {
            fragments.add(thirdFragment);
        }
        if (fourthFragment != null) {
            fragments.add(fourthFragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Between 0 and 4, depending on how many routes resolved.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must hold at least getCount() entries, in ascending type order, or this throws
        // IndexOutOfBoundsException.
        return titles.get(position);
    }
}
