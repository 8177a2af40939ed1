/*
 * Builds the three pages of a sign-member pager up front, each fragment created through the router
 * from a path and a bundle carrying its page index. The operTab string picks at most one page to
 * also receive subTab as "subIndex", so a caller can open a page at a given sub-tab. getItem and
 * getCount then only read the prebuilt list.
 */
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

    private List<Fragment> fragments;
    /**
     * Must be assigned before the fragments are built, since createTabFragment reads it.
     */
    private Context context;

    public SignMemberPagerAdapter(Context context, FragmentManager manager, String operTab, int subTab) {
        super(manager);
        this.context = context;
        fragments = new ArrayList<Fragment>();

        // 请求标记，用于区分是否被其他页面点击过来
        Bundle pendingParams;

        // 待选人员
        pendingParams = new Bundle();
        pendingParams.putInt("index", 0);
        // 已签约
        Bundle signedParams = new Bundle();
        signedParams.putInt("index", 1);
        // 待访视
        Bundle beVisitParams = new Bundle();
        beVisitParams.putInt("index", 2);

        // For example, operTab "clickToUnsign" with subTab 2 puts subIndex 2 into the pending
        // bundle only. A null or unknown operTab adds no subIndex to any bundle.
        if ("clickToSign".equals(operTab)) {
            signedParams.putInt("subIndex", subTab);
        } else if ("clickToUnsign".equals(operTab)) {
            pendingParams.putInt("subIndex", subTab);
        } else if ("clickToWaitVisit".equals(operTab)) {
            beVisitParams.putInt("subIndex", subTab);
        }

        Fragment pendingFragment = createTabFragment("familydoctor://SignMemberListParentFragment", pendingParams);
        Fragment signedFragment = createTabFragment("familydoctor://SignedParentFragment", signedParams);
        Fragment beVisitFragment = createTabFragment("familydoctor://BeVisitParentFragment", beVisitParams);

        // The add order must match the index values 0, 1 and 2, so that getItem(position) returns
        // the page whose bundle holds that same index.
        fragments.add(pendingFragment);
        fragments.add(signedFragment);
        fragments.add(beVisitFragment);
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
