/*
 * Builds a two-page pager inside the green zone. The constructor asks the router for the green
 * channel page and then the cross-department co-management page, and adds each one only if it
 * resolves. Pages and titles are paired by matching index.
 */
package com.drarodor.ysz.emergencydept.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarodor.framework.common.router.RouterHelper;

import java.util.ArrayList;
import java.util.List;

//分为绿色通道子页面 + 科间共管子页面
public class GreenEmergencySubPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public GreenEmergencySubPagerAdapter(List<String> titles, Context context, FragmentManager fm) {
        super(fm);
        this.titles = titles;
        fragments = new ArrayList<>();
        Fragment selfFragment = RouterHelper.getSupportFragment("emergencydept://GreenEmergencySubParentSelfFragment",
                context);
        Fragment greenFragment = RouterHelper.getSupportFragment("emergencydept://GreenEmergencyDeptSubParentFragment",
                context);
        //将绿色通道和科间共管的fragment添加到pager中
        if (selfFragment != null) {
            fragments.add(selfFragment);
        }
        if (greenFragment != null) {
            fragments.add(greenFragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Between 0 and 2, depending on how many of the two routes resolved.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed by page position, so they must follow the order green channel, then
        // co-management.
        return titles.get(position);
    }
}
