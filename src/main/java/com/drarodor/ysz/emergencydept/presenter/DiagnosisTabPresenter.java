/*
 * Builds the diagnosis-status tab strip, using the two states from EmergencyOptions, and its pager
 * for a green patient list. bindIndicator creates a MagicIndicator navigator with one
 * colour-changing title per status. A click on a title moves the ViewPager to that index, and
 * ViewPagerHelper keeps the underline in step with the pager. setupPager attaches a
 * GreenPatientListPagerAdapter built from the same status list. It mirrors the area tab presenter
 * except for the labels, a smaller title size and the extra pageType it forwards.
 */
package com.drarodor.ysz.emergencydept.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;

import com.drarodor.ysz.emergencydept.R2;
import com.drarodor.ysz.emergencydept.adapter.GreenPatientListPagerAdapter;
import com.drarodor.ysz.emergencydept.constants.EmergencyOptions;
import com.drarodor.ysz.emergencydept.ui.view.EmergencyHeaderProvider;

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

public class DiagnosisTabPresenter implements TabPresenterContract {

    private EmergencyHeaderProvider view;
    private Context context;
    private ArrayList<String> titles;
    private GreenPatientListPagerAdapter pagerAdapter;
    private Resources resources;
    /**
     * Value given at construction and handed unchanged to the pager adapter; this class does not
     * read it otherwise.
     */
    private int pageType;

    /**
     * Resources are fetched once here and reused for colours and dimensions each time the
     * navigator asks for a title view.
     */
    public DiagnosisTabPresenter(Context context, EmergencyHeaderProvider view,int pageType) {
        this.context = context;
        this.titles = EmergencyOptions.getInstance().getDiagnosisStatuses();
        this.resources = context.getResources();
        this.view = view;
        this.pageType = pageType;
    }

    @Override
    public void bindIndicator(final MagicIndicator indicator, final ViewPager pager) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        indicator.setBackgroundColor(Color.WHITE);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(resources.getColor(R2.Color2.common_default_text_gray));
                colorTransitionPagerTitleView.setSelectedColor(resources.getColor(R2.Color2.commonColorPrimary));
                colorTransitionPagerTitleView.setText(titles.get(index));
                // Titles use text_size_14, which getDimension returns in pixels, so the size is
                // set with COMPLEX_UNIT_PX.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R2.Dimen.text_size_14));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title jumps the pager straight to the page with the same
                        // index as the label.
                        pager.setCurrentItem(index);

                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(resources.getColor(R2.Color2.commonColorPrimary));
                return indicator;

            }
        });
        // Each call builds a new navigator and installs it here, so a repeated bindIndicator
        // replaces the earlier tab strip.
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, pager);
    }

    @Override
    public void setupPager(ViewPager pager) {
        // pageType is passed straight through to the adapter. The fragment manager from
        // view.getPagerFragmentManager() is fetched each time the pager is set up.
        pagerAdapter = new GreenPatientListPagerAdapter(titles, context,view.getPagerFragmentManager(),pageType);
        // One offscreen page on each side lets the pager keep the neighbouring status lists
        // instead of recreating them on every switch.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(pagerAdapter);
    }
}
