/*
 * Sets up a two-tab indicator over a view pager of template pages, using the indicator, pager and
 * fragment manager that the view supplies. The constructor fills the titles, builds the navigator
 * and then builds the pager adapter. The titles must exist first, because the navigator adapter
 * and the pager adapter both read that same list. Clicks on a title and swipes on the pager both
 * move the selection, so the two stay in step.
 */
package com.drarodor.ysz.nethospital.presenter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import com.drarodor.ysz.nethospital.R;
import com.drarodor.ysz.nethospital.adapter.MrTemplatePagerAdapter;
import com.drarodor.ysz.nethospital.contract.EmptyView;
import com.drarodor.ysz.nethospital.ui.contract.IndicatorView;

public class TabNavigatorPresenter implements EmptyView {

    private Context context;
    /**
     * Must already provide its indicator, pager and fragment manager when the presenter is
     * constructed, since all setup runs in the constructor.
     */
    private IndicatorView view;

    private ArrayList<String> titles;
    private CommonNavigator navigator;
    private MrTemplatePagerAdapter pagerAdapter;

    public TabNavigatorPresenter(Context context, IndicatorView view) {
        this.context = context;
        this.view = view;

        initTitles();
        initNavigator();
        initPager();
    }

    private void initTitles() {
        titles = new ArrayList<>();
        titles.add("本科");
        titles.add("个人");
    }

    private void initPager() {
        // The adapter is given the titles list itself, the same instance the navigator adapter
        // reads.
        pagerAdapter = new MrTemplatePagerAdapter(context, view.getSupportFragmentManager(), titles);
        view.getViewPager().setOffscreenPageLimit(1);
        view.getViewPager().setAdapter(pagerAdapter);
    }

    /**
     * Public, so it can be called again. Each call builds a new navigator and rebinds the view's
     * indicator to the pager.
     */
    public void initNavigator() {
        navigator = new CommonNavigator(context);
        // Adjust mode on spreads the two titles evenly across the indicator width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(context.getResources().getColor(R.color.common_default_text_gray));
                titleView.setSelectedColor(context.getResources().getColor(R.color.commonColorPrimary));
                titleView.setText(titles.get(position));
                // Pixel units, so the dimension, already converted to pixels, is not
                // scaled a second time.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_16));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap goes through the view's pager at click time, using the position
                        // captured for this title.
                        view.getViewPager().setCurrentItem(position);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(context.getResources().getColor(R.color.commonColorPrimary));
                return indicator;
            }
        });
        // The indicator takes the navigator and is then bound to the pager, so a swipe
        // moves the indicator.
        view.getIndicator().setNavigator(navigator);
        ViewPagerHelper.bind(view.getIndicator(), view.getViewPager());
    }

    /**
     * This presenter registers nothing and holds no request, so there is nothing to undo here.
     */
    @Override
    public void release() {

    }
}
