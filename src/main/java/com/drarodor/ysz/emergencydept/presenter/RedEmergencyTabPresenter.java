/*
 * Builds the tab strip and pager for the red emergency screen from the patient type titles in
 * EmergencyOptions. bindIndicator makes one colour-fading title per title string, turns taps into
 * page changes and binds the indicator to the pager so taps and swipes keep the two in step.
 * setupPager gives the pager an adapter over the same titles, with fragments from the view's
 * fragment manager. saveScope stores the selected tab's scope code under "redEmergencyScope", in
 * the same code order that EmergencyPatientListPresenter.setScope uses for 33 to 36.
 */
package com.drarodor.ysz.emergencydept.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;

import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.emergencydept.R2;
import com.drarodor.ysz.emergencydept.adapter.RedPatientListPagerAdapter;
import com.drarodor.ysz.emergencydept.constants.EmergencyOptions;
import com.drarodor.ysz.emergencydept.ui.view.EmergencyContentProvider;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class RedEmergencyTabPresenter implements EmergencyTabPresenter {
    private Context context;
    private RedPatientListPagerAdapter pagerAdapter;
    private ArrayList<String> titles;
    private Resources resources;
    private EmergencyContentProvider view;

    public RedEmergencyTabPresenter(Context context, EmergencyContentProvider view) {
        this.context = context;
        // The titles are read once here; the indicator count and the pager adapter both use this
        // list, so tabs and pages line up index by index.
        this.titles = EmergencyOptions.getInstance().getPatientTypes();
        this.resources = context.getResources();
        this.view = view;
    }

    @Override
    public void bindIndicator(MagicIndicator indicator, ViewPager pager) {
        CommonNavigator navigator = new CommonNavigator(context);
        // Adjust mode spreads the titles across the indicator width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        indicator.setBackgroundColor(Color.WHITE);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Must equal the pager's page count so each title index maps to one page.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(resources.getColor(R2.Color2.common_default_text_gray));
                titleView.setSelectedColor(resources.getColor(R2.Color2.commonColorPrimary));
                titleView.setText(titles.get(index));
                // getDimension returns pixels, so the size is set in PX to avoid scaling it a
                // second time.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R2.Dimen.text_size_15));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured per title, so a tap on the third title selects page 2.
                        pager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode makes the underline as wide as the title text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(resources.getColor(R2.Color2.commonColorPrimary));
                return indicator;
            }
        });

        indicator.setNavigator(navigator);
        // Forwards the pager's scroll and selection events so the indicator follows swipes.
        ViewPagerHelper.bind(indicator, pager);
    }

    @Override
    public void setupPager(ViewPager viewPager) {
        pagerAdapter = new RedPatientListPagerAdapter(titles, context, view.getPagerFragmentManager());
        // Pages within 4 of the current one stay created, so switching between nearby tabs does
        // not rebuild their lists.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void saveScope(int position) {
        // stores the scope code of the selected tab
        if (position == 0) {
            PrefsHelper.putString("redEmergencyScope", "03");
        } else if (position == 1) {
            // Position 1 stores "02"; positions outside 0 to 3 write nothing and the stored value
            // stays as it was.
            PrefsHelper.putString("redEmergencyScope", "02");
        } else if (position == 2) {
            PrefsHelper.putString("redEmergencyScope", "01");
        } else if (position == 3) {
            PrefsHelper.putString("redEmergencyScope", "04");
        }
    }
}
