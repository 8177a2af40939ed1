/*
 * Builds one routed search fragment per template type bean when the adapter is constructed, and
 * pages through them in list order. Each fragment gets its bean in a Bundle under the key
 * "MBTypeBean". A null or empty list gives zero pages.
 */
package com.drarodor.ysz.nethospital.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.nethospital.bean.MBTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <Pre>
 * 模板类型
 */
public class MBTypePagerAdapter extends FragmentPagerAdapter {

    /**
     * Filled only in the constructor. getItem and getCount both read this list.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public MBTypePagerAdapter(Context context, FragmentManager fm, List<MBTypeBean> MBTypeBeans) {
        super(fm);
        if (MBTypeBeans != null && MBTypeBeans.size() != 0) {
            for (MBTypeBean mbTypeBean : MBTypeBeans) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("MBTypeBean", mbTypeBean);
                // Created up front, so the page count equals the number of beans given.
                fragments.add(RouterHelper.getSupportFragmentWithBundle("nethos://MBSearchFragment", bundle, context));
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
