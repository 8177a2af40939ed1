/*
 * Builds a two-tab pager of green zone patient lists. Both tabs are the same routed list page,
 * told apart only by the clinicType argument, 0 or 1. The caller's patientType goes to both tabs
 * unchanged. Pages and titles are paired by index.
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

public class GreenPatientListPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    /**
     * 绿区患者Fragment Pager的适配器
     * @param patientType 作为 patientType 传给两个列表页（clinicType 分别为 0 和 1）
     */
    public GreenPatientListPagerAdapter(List<String> titles, Context context, FragmentManager fm, int patientType) {
        super(fm);
        this.titles = titles;
        fragments = new ArrayList<>();

        // Each page gets its own Bundle: clinicType 0 for the first tab and 1 for the second. Both
        // carry the same patientType, for example 2 → {0, 2} and {1, 2}.
        Bundle firstArg = new Bundle();
        firstArg.putInt("clinicType", 0);
        firstArg.putInt("patientType", patientType);
        Fragment firstFragment = RouterHelper.getSupportFragmentWithBundle("emergencydept://GreenEmergencyPatientListFragment",
                firstArg, context);
        Bundle secondArg = new Bundle();
        secondArg.putInt("clinicType", 1);
        secondArg.putInt("patientType", patientType);
        Fragment secondFragment = RouterHelper.getSupportFragmentWithBundle("emergencydept://GreenEmergencyPatientListFragment",
                secondArg, context);
        // Pages are added only after both are created, which keeps clinicType 0 first. If the
        // first route fails, the clinicType 1 page moves to position 0 and is titled with
        // titles[0].
        if (firstFragment != null) {
            fragments.add(firstFragment);
        }
        if (secondFragment != null) {
            fragments.add(secondFragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Between 0 and 2, depending on how many routes resolved.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must follow the order clinicType 0, then clinicType 1.
        return titles.get(position);
    }
}
