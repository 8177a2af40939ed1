/*
 * Builds one template-search fragment per entry in patientType, in list order, through the router.
 * Each page gets a levelName argument chosen from its type label. All fragments are created up
 * front in the constructor, and getItem and getCount only read that list. A null or empty
 * patientType gives zero pages.
 */
package com.drarodor.ysz.nethospital.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarodor.framework.common.router.RouterHelper;

import java.util.ArrayList;
import java.util.List;

public class MrTemplatePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public MrTemplatePagerAdapter(Context context, FragmentManager fm, List<String> patientType) {
        super(fm);
        this.fragments = new ArrayList<>();
        if (patientType == null || patientType.size() == 0) {
            return;
        }

        for (String type: patientType) {
            Bundle bundle = new Bundle();
            // "本科" maps to "D" and "个人" to "P". Any other label adds no levelName, so that page
            // receives an empty bundle.
            if ("本科".equals(type)) {
                bundle.putSerializable("levelName", "D");
            }else if ("个人".equals(type)) {
                bundle.putSerializable("levelName", "P");
            }
            // A new Bundle is made on each pass, so pages never share one argument map.
            Fragment mrTemplateSearchFragmentInstance = RouterHelper.getSupportFragmentWithBundle("nethos://MrTemplateSearchFragment", bundle, context);
            fragments.add(mrTemplateSearchFragmentInstance);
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
}
