/*
 * Drives the top-level emergency pager, which has red and green tabs and, optionally, a third tab.
 * The constructor builds the tab names. setupPager calls setScrollble(false) and attaches an
 * EmergencyPatientPagerAdapter built from those names. onPageSelected tells the host view which
 * tab to highlight.
 */
package com.drarodor.ysz.emergencydept.presenter;

import android.content.Context;
import android.content.res.Resources;

import com.drarodor.framework.common.commonbusiness.c.HospitalFlags;
import com.drarodor.framework.common.widget.NoScrollViewPager;
import com.drarodor.ysz.emergencydept.adapter.EmergencyPatientPagerAdapter;
import com.drarodor.ysz.emergencydept.ui.view.EmergencyFragmentHost;

import java.util.ArrayList;

public class EmergencyPagerPresenter implements EmergencyPagerContract {

    private Context context;
    private EmergencyFragmentHost view;
    /**
     * Holds two names, or three when HospitalFlags.isYellowWardEnabled() is true at construction;
     * the pager adapter takes its tabs from this list.
     */
    private ArrayList<String> tabNames;
    private EmergencyPatientPagerAdapter pagerAdapter;
    private Resources resources;

    public EmergencyPagerPresenter(EmergencyFragmentHost view, Context context) {
        this.view = view;
        this.context = context;
        this.resources = this.context.getResources();
        tabNames = new ArrayList<>();

        tabNames.add("急诊红区患者");
        tabNames.add("急诊绿区患者");
        // The flag is read only once, here, so a later change to it does not alter a presenter
        // that is already built.
        if (HospitalFlags.isYellowWardEnabled()) {
            tabNames.add("留观病区患者");
        }
    }

    @Override
    public void setupPager(NoScrollViewPager pager) {
        pager.setScrollble(false);
        pagerAdapter = new EmergencyPatientPagerAdapter(tabNames, context,view.getPagerFragmentManager());
        pager.setAdapter(pagerAdapter);

    }

    @Override
    public void onPageSelected(int position) {
        // Each of the three positions marks its own tab (red, green, yellow) active and the other
        // two inactive. Any other position changes nothing.
        if (position == 0) {
            view.setRedTabActive(true);
            view.setGreenTabActive(false);
            view.setYellowTabActive(false);
        } else if (position == 1) {
            view.setRedTabActive(false);
            view.setGreenTabActive(true);
            view.setYellowTabActive(false);
        } else if (position == 2) {
            view.setRedTabActive(false);
            view.setGreenTabActive(false);
            view.setYellowTabActive(true);
        }
    }
}
