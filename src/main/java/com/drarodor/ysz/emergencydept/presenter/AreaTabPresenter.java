/*
 * Builds the area tab strip and its pager for the green-area screen from the area type labels in
 * EmergencyOptions. bindIndicator fills a MagicIndicator with one coloured title per label, makes
 * each title switch the ViewPager to its index, and binds the indicator so that scrolling moves
 * the underline. setupPager gives the pager a GreenEmergencySubPagerAdapter over the same label
 * list and the host's fragment manager, so tabs and pages are built from one source.
 */
package com.drarodor.ysz.emergencydept.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;

import com.drarodor.ysz.emergencydept.R2;
import com.drarodor.ysz.emergencydept.adapter.GreenEmergencySubPagerAdapter;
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

public class AreaTabPresenter implements TabPresenterContract {

    private Context context;
    /**
     * Shared list from EmergencyOptions; its order sets the tab order and the index that each
     * title click passes to the pager.
     */
    private ArrayList<String> titles;
    private GreenEmergencySubPagerAdapter pagerAdapter;
    private Resources resources;
    private EmergencyHeaderProvider view;

    public AreaTabPresenter(Context context, EmergencyHeaderProvider view) {
        this.context = context;
        this.titles = EmergencyOptions.getInstance().getAreaTypes();
        this.resources = context.getResources();
        this.view = view;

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
                // Each title fades from gray to the primary colour as its page becomes selected;
                // getDimension returns pixels, which is why the size unit is COMPLEX_UNIT_PX.
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(resources.getColor(R2.Color2.common_default_text_gray));
                colorTransitionPagerTitleView.setSelectedColor(resources.getColor(R2.Color2.commonColorPrimary));
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R2.Dimen.text_size_15));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // index is final and captured per title, so each click goes to the page at
                        // the same position as its label.
                        pager.setCurrentItem(index);

                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title text rather than to the whole
                // tab cell.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(resources.getColor(R2.Color2.commonColorPrimary));
                return indicator;

            }
        });
        indicator.setNavigator(commonNavigator);
        // Hooks the pager's page changes into the indicator, so the selected title and underline
        // follow swipes as well as clicks.
        ViewPagerHelper.bind(indicator, pager);
    }

    @Override
    public void setupPager(ViewPager pager) {
        pagerAdapter = new GreenEmergencySubPagerAdapter(titles, context,view.getPagerFragmentManager());
        // An offscreen limit of 1 keeps the pages on either side of the current one alive instead
        // of rebuilding them on each switch.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(pagerAdapter);
    }

}
