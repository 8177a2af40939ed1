/*
 * Builds the pager fragments for a tab screen from router URLs, choosing the set from the host's
 * "index" argument, and broadcasts page positions over EventBus. Index 0 gives one member-list
 * fragment. Index 1 gives a signed list and a member list whose bundles carry index 0 and 1. Index
 * 2 gives two visit and service fragments, and any other value gives none. The arguments are read
 * in the constructor, and the pager is set up once on the first bindPager call.
 */
package com.drarodor.ysz.familydoctor.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.familydoctor.adapter.FragmentPagerListAdapter;
import com.drarodor.ysz.familydoctor.ui.contract.FragmentHost;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TabPresenterImpl implements TabPresenter {

    private FragmentPagerListAdapter pagerAdapter;
    private Context context;

    /**
     * Stays 0 when the host has no arguments bundle.
     */
    private int initialIndex = 0;
    private FragmentHost tabView;

    public TabPresenterImpl(Context context, FragmentHost view) {
        this.context = context;
        this.tabView = view;
        readArguments();
    }

    private void readArguments(){
        Bundle bundle =tabView.getArgs();
        if(bundle != null){
            initialIndex = bundle.getInt("index");
        }
    }

    @Override
    public void bindPager(ViewPager pager) {
        // The adapter is created only once; later calls do nothing, so the fragment set is fixed
        // at the first bind.
        if (pagerAdapter == null) {
            List<Fragment> fragments = createFragments(initialIndex);
            pagerAdapter = new FragmentPagerListAdapter(context, tabView.getPagerFragmentManager(), fragments);
            // A limit of 2 keeps every page of these one- or two-page sets in memory.
            pager.setOffscreenPageLimit(2);
            pager.setAdapter(pagerAdapter);
            Bundle args = tabView.getArgs();
            // "subIndex" picks the starting page and defaults to 0 when absent.
            pager.setCurrentItem(args != null ? args.getInt("subIndex") : 0);
        }
    }

    private List<Fragment> createFragments(int index) {
        List<Fragment> fragments = new ArrayList<>();
        if (index == 0) {
            Bundle bundle = new Bundle();
            String sourecUrl = "familydoctor://SignMemberListFragment";
            Fragment memberListFragment = createFragment(sourecUrl, bundle);
            fragments.add(memberListFragment);
        } else if (index == 1) {
            Bundle signedBundle = new Bundle();
            signedBundle.putInt("index", 0);
            String signedPagerUrl = "familydoctor://SignedFamListFragment";
            Fragment signedFragment = createFragment(signedPagerUrl, signedBundle);
            Bundle noSignedBundle = new Bundle();
            noSignedBundle.putInt("index", 1);
            String noSignedPagerUrl = "familydoctor://SignMemberListFragment";
            Fragment noSignedFragment = createFragment(noSignedPagerUrl, noSignedBundle);
            fragments.add(signedFragment);
            fragments.add(noSignedFragment);
        } else if (index == 2) {
            String beVisitUrl = "familydoctor://BeVisitFragment";
            Fragment beVisitFragment = createFragment(beVisitUrl, new Bundle());

            String unServeUrl = "familydoctor://UnServerListFragment";
            Fragment serFragment = createFragment(unServeUrl, new Bundle());

            fragments.add(beVisitFragment);
            fragments.add(serFragment);
        }

        return fragments;
    }

    private Fragment createFragment(String url, Bundle bundle) {
        return RouterHelper.getSupportFragmentWithBundle(url, bundle, context);
    }

    @Override
    public void postIndexEvent(int pos) {
        // Wraps the position in a MsgEvent with code 129 and posts it on the default EventBus.
        MsgEvent<Integer> event = new MsgEvent<>(129);
        event.setMsgBean(pos);
        EventBus.getDefault().post(event);
    }
}
