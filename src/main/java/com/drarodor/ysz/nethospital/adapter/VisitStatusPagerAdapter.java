package com.drarodor.ysz.nethospital.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.nethospital.models.VisitStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are to-visit, visiting and finished, in that order. Each one is a list fragment told its
 * status by the "VisitStatus" int.
 */
public class VisitStatusPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public VisitStatusPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.fragments = new ArrayList<>();

        Bundle bundle1 = new Bundle();
        bundle1.putInt("VisitStatus", VisitStatus.TODOVISIT.getStatus());
        Fragment huanzheFragmentInstance = RouterHelper.getSupportFragmentWithBundle("nethos://RegistListFragment", bundle1, context);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("VisitStatus", VisitStatus.VISITING.getStatus());
        Fragment huanzheFragmentInstance2 = RouterHelper.getSupportFragmentWithBundle("nethos://RegistListFragment", bundle2, context);

        Bundle bundle3 = new Bundle();
        bundle3.putInt("VisitStatus", VisitStatus.FINISHED.getStatus());
        Fragment huanzheFragmentInstance3 = RouterHelper.getSupportFragmentWithBundle("nethos://RegistListFragment", bundle3, context);

        // A fragment the router fails to create is skipped, so positions shift. If the first is
        // null, position 0 becomes the visiting page and the count is 2. Tab-to-status mapping
        // must allow for this.
        if (huanzheFragmentInstance != null) {
            fragments.add(huanzheFragmentInstance);
        }

        if (huanzheFragmentInstance2 != null) {
            fragments.add(huanzheFragmentInstance2);
        }

        if (huanzheFragmentInstance3 != null) {
            fragments.add(huanzheFragmentInstance3);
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
