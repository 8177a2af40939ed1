/*
 * Builds one routed search fragment per dictionary bean when the adapter is constructed, and pages
 * through them in list order. Each fragment gets its bean in a Bundle under the key
 * "BaseDictBean". A null or empty list gives zero pages.
 */
package com.drarodor.ysz.nethospital.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.nethospital.bean.BaseDictBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <Pre>
 * 过敏原字典
 */
public class AllergySearchPagerAdapter extends FragmentPagerAdapter {

    /**
     * Filled once in the constructor. getItem and getCount read only this list.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public AllergySearchPagerAdapter(Context context, FragmentManager fm, List<BaseDictBean> baseDictBeans) {
        super(fm);
        if (baseDictBeans != null && baseDictBeans.size() != 0) {
            for (BaseDictBean baseDictBean : baseDictBeans) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BaseDictBean", baseDictBean);
                // Fragments are created up front, one per bean, so the page count equals the
                // number of beans passed in.
                fragments.add(RouterHelper.getSupportFragmentWithBundle("nethos://AllergySearchFragment", bundle, context));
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
}
