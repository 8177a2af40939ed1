/*
 * Pages through a list of CheckReportDetails with one fragment per entry. The constructor builds
 * every fragment up front through the router, packing the entry and the shared ReportBean into a
 * Bundle. getItem and getCount read from that prebuilt list. instantiateItem lets
 * FragmentPagerAdapter find or create a fragment by tag, then swaps in the list's own instance
 * when the two differ, so each returned page is the instance built here. A null or empty details
 * list gives zero pages.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.patient.bean.CheckReportDetails;
import com.drarodor.ysz.patient.bean.ReportBean;
import com.drarodor.ysz.patient.ui.app.CheckReportDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class CheckReportDetailsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Built once in the constructor; each index matches the same index in details.
     */
    private List<Fragment> fragments;

    /**
     * Kept so instantiateItem can run its own replacement transaction.
     */
    private FragmentManager fragmentManager;
    private List<CheckReportDetails> details;
    private ReportBean reportBean;

    public CheckReportDetailsPagerAdapter(List<CheckReportDetails> details, ReportBean reportBean, Context context, FragmentManager fm) {
        super(fm);
        this.details = details;
        this.fragmentManager = fm;
        this.reportBean = reportBean;
        fragments = new ArrayList<Fragment>();
        // A null or empty list leaves fragments empty, so the pager shows no pages.
        if (details != null && details.size() != 0) {
            for (CheckReportDetails detail : details) {
                Fragment fragment = createFragment("hospitalizedpatient://CheckReportDetailsFragment", detail, reportBean);
                fragments.add(fragment);
            }
        }
    }

    /**
     * Puts the detail and the report into the Bundle under fixed keys, then asks the router for
     * the support fragment registered at url, built with the application context.
     */
    private Fragment createFragment(String url, CheckReportDetails checkReportDetails, ReportBean reportBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("checkReportDetails", checkReportDetails);
        bundle.putSerializable("reportBean", reportBean);
        return RouterHelper.getSupportFragmentWithBundle(url, bundle, BaseApplication.appContext);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast requires the router to return a CheckReportDetailsFragment for this URL.
        CheckReportDetailsFragment fragment = (CheckReportDetailsFragment) super.instantiateItem(container, position);
        // The tag is read before the swap so the replacement can be added under the same tag,
        // where later lookups by FragmentPagerAdapter will find it.
        String tag = fragment.getTag();
        // Replace a restored fragment with the one held in the list, keeping its tag
        if (fragment != getItem(position)) {
            // Detach, add and attach run in one transaction; commit is scheduled, so the swap
            // takes effect on a later pass of the main thread.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.detach(fragment);
            fragment = (CheckReportDetailsFragment) getItem(position);
            ft.add(container.getId(), fragment, tag);
            ft.attach(fragment);
            ft.commit();
        }
        return fragment;
    }

}
