/*
 * Builds three pages from the same list-fragment route, each getting a different VisitStatus
 * integer argument: to-visit, visiting and finished, in that order. All fragments are created in
 * the constructor, and getItem and getCount only read that list. Any fragment the router returns
 * as null is dropped, so there can be fewer than three pages.
 */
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

public class VisitStatusPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public VisitStatusPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.fragments = new ArrayList<>();

        // Each page gets its own Bundle, so the three fragments never share one argument map.
        Bundle toVisitArgs = new Bundle();
        toVisitArgs.putInt("VisitStatus", VisitStatus.TODOVISIT.getStatus());
        Fragment toVisitFragment = RouterHelper.getSupportFragmentWithBundle("nethos://RegistListFragment", toVisitArgs, context);

        Bundle visitingArgs = new Bundle();
        visitingArgs.putInt("VisitStatus", VisitStatus.VISITING.getStatus());
        Fragment visitingFragment = RouterHelper.getSupportFragmentWithBundle("nethos://RegistListFragment", visitingArgs, context);

        Bundle finishedArgs = new Bundle();
        finishedArgs.putInt("VisitStatus", VisitStatus.FINISHED.getStatus());
        Fragment finishedFragment = RouterHelper.getSupportFragmentWithBundle("nethos://RegistListFragment", finishedArgs, context);

        // Null fragments are skipped, and the later pages move up to fill the gap. For example, if
        // the visiting fragment is null, the finished page becomes position 1 and getCount returns
        // 2.
        if (toVisitFragment != null) {
            fragments.add(toVisitFragment);
        }

        if (visitingFragment != null) {
            fragments.add(visitingFragment);
        }

        if (finishedFragment != null) {
            fragments.add(finishedFragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Valid positions run from 0 to getCount() - 1, and this matches the order the fragments
        // were added in the constructor.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
