package com.drarodor.ysz.familydoctor.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarodor.framework.common.router.RouterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员签约项页面适配
 */
public class SignMemberPagerAdapter extends FragmentPagerAdapter {

    /**
     * Three fixed pages, built once in the constructor. getItem always returns these same
     * instances.
     */
    private List<Fragment> fragments;
    private Context context;

    /**
     * operTab decides which single page gets subTab under "subIndex". A null or unknown operTab
     * gives no page a subIndex.
     */
    public SignMemberPagerAdapter(Context context, FragmentManager manager, String operTab, int subTab) {
        super(manager);
        this.context = context;
        fragments = new ArrayList<Fragment>();

        // 请求标记，用于区分是否被其他页面点击过来
        Bundle params;

        // 待选人员
        params = new Bundle();
        // "index" is each page's tab position, 0 to 2. It must match that page's place in the
        // fragments list.
        params.putInt("index", 0);
        // 已签约
        Bundle params1 = new Bundle();
        params1.putInt("index", 1);
        // 待访视
        Bundle params2 = new Bundle();
        params2.putInt("index", 2);

        if ("clickToSign".equals(operTab)) {
            // "clickToSign" goes to the signed page (index 1), not page 0.
            params1.putInt("subIndex", subTab);
        } else if ("clickToUnsign".equals(operTab)) {
            params.putInt("subIndex", subTab);
        } else if ("clickToWaitVisit".equals(operTab)) {
            params2.putInt("subIndex", subTab);
        }

        Fragment fragment0 = createTabFragment("familydoctor://SignMemberListParentFragment", params);
        Fragment fragment1 = createTabFragment("familydoctor://SignedParentFragment", params1);
        Fragment fragment2 = createTabFragment("familydoctor://BeVisitParentFragment", params2);

        // The add order sets the tab order and must follow the "index" values in the bundles.
        fragments.add(fragment0);
        fragments.add(fragment1);
        fragments.add(fragment2);
    }

    /**
     * 新增一个 tabFragment
     */
    private Fragment createTabFragment(String path, Bundle params) {
        return RouterHelper.getSupportFragmentWithBundle(path, params, context);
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
