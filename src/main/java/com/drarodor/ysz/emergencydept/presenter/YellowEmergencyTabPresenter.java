/*
 * Builds the tab strip and pager for the yellow emergency screen, using the same patient type
 * titles from EmergencyOptions as the red one. bindIndicator creates a colour-fading title per
 * title string, makes a tap select the matching page and binds indicator and pager so both stay in
 * step. setupPager attaches a YellowPatientListPagerAdapter built on those titles and the view's
 * fragment manager. saveScope writes the chosen tab's scope code under "yellowEmergencyScope",
 * with codes in the order EmergencyPatientListPresenter.setScope gives for 33 to 36.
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
import com.drarodor.ysz.emergencydept.adapter.YellowPatientListPagerAdapter;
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

public class YellowEmergencyTabPresenter implements EmergencyTabPresenter {
    private Context context;
    private YellowPatientListPagerAdapter pagerAdapter;
    private ArrayList<String> titles;
    private Resources resources;
    private EmergencyContentProvider view;

    public YellowEmergencyTabPresenter(Context context, EmergencyContentProvider view) {
        this.context = context;
        // Read once; both the title count and the pager adapter depend on this list, so title
        // index and page index match.
        this.titles = EmergencyOptions.getInstance().getPatientTypes();
        this.resources = context.getResources();
        this.view = view;
    }

    @Override
    public void bindIndicator(MagicIndicator indicator, ViewPager pager) {
        CommonNavigator navigator = new CommonNavigator(context);
        // With adjust mode on, the titles share the full indicator width rather than scrolling.
        navigator.setAdjustMode(true);
        indicator.setBackgroundColor(Color.WHITE);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Has to match the number of pages, or titles and pages would fall out of step.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(resources.getColor(R2.Color2.common_default_text_gray));
                titleView.setSelectedColor(resources.getColor(R2.Color2.commonColorPrimary));
                titleView.setText(titles.get(index));
                // getDimension already yields pixels, hence the PX unit, which keeps the size from
                // being scaled again.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R2.Dimen.text_size_15));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each title keeps its own index, so tapping the first title moves the
                        // pager to page 0.
                        pager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline takes the width of the title text rather than the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(resources.getColor(R2.Color2.commonColorPrimary));
                return indicator;
            }
        });

        indicator.setNavigator(navigator);
        // Binding passes pager scroll and selection events to the indicator, so it tracks swipes
        // as well as taps.
        ViewPagerHelper.bind(indicator, pager);
    }

    @Override
    public void setupPager(ViewPager viewPager) {
        pagerAdapter = new YellowPatientListPagerAdapter(titles, context, view.getPagerFragmentManager());
        // Keeps pages up to 4 away from the current one alive, so nearby tabs keep their loaded
        // lists when revisited.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void saveScope(int position) {
        // stores the scope code of the selected tab
        if (position == 0) {
            PrefsHelper.putString("yellowEmergencyScope", "03");
        } else if (position == 1) {
            // Position 1 saves "02"; a position outside 0 to 3 saves nothing, leaving any earlier
            // value in place.
            PrefsHelper.putString("yellowEmergencyScope", "02");
        } else if (position == 2) {
            PrefsHelper.putString("yellowEmergencyScope", "01");
        } else if (position == 3) {
            PrefsHelper.putString("yellowEmergencyScope", "04");
        }
    }
}
