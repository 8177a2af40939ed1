/*
 * Supplies a fixed list of fragments to a ViewPager through FragmentPagerAdapter. getItem returns
 * the fragment at the page index and getCount returns the list size, so the list must be non-null
 * and hold one fragment per page.
 */
package com.drarodor.ysz.familydoctor.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentPagerListAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentPagerListAdapter(Context context, FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment for that page yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
