/*
 * Shows a fixed set of four tabs over a pager. The constructor calls initData, which fills two
 * parallel lists: titles holds the tab labels and codes holds the page keys, and both use the same
 * indexes. setupPager builds an ObsRecordPagerAdapter from the codes on the view's support
 * manager. bindIndicator builds a MagicIndicator navigator from the titles and binds it to the
 * same pager, so the title at index i labels the page made from the code at index i.
 */
package com.drarodor.ysz.nurse.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import com.drarodor.ysz.nurse.R2;
import com.drarodor.ysz.nurse.adapter.ObsRecordPagerAdapter;
import com.drarodor.ysz.nurse.contract.PagerContract;
import com.drarodor.ysz.nurse.ui.view.TabIndicatorView;

public class MaternityTabPresenter implements PagerContract {
    private Context context;
    private ObsRecordPagerAdapter pagerAdapter;

    /**
     * Tab labels, read by the navigator adapter. Index i must line up with index i of codes,
     * because the labels and the pages come from separate lists.
     */
    private List<String> titles;
    /**
     * Page keys handed unchanged to the pager adapter. Their order sets the page order.
     */
    private List<String> codes;
    private Resources resources;
    public TabIndicatorView view;

    public MaternityTabPresenter(Context context, TabIndicatorView view) {
        this.context = context;
        resources = context.getResources();
        this.view = view;
        initData();
    }

    private void initData() {
        titles = new ArrayList<>();
        titles.add("产程记录");
        titles.add("产后观察目录");
        titles.add("产前记录");
        titles.add("分娩记录");

        codes = new ArrayList<>();
        codes.add("818892");
        codes.add("660161");
        codes.add("113560");
        codes.add("149966");
    }

    @Override
    public void setupPager(ViewPager pager) {
        pagerAdapter = new ObsRecordPagerAdapter(codes, context, view.getSupportManager());
        pager.setAdapter(pagerAdapter);
        // With four pages, a limit of 3 keeps every page within reach of the current one. Pages
        // therefore stay alive once created instead of being rebuilt on each tab switch.
        pager.setOffscreenPageLimit(3);
    }

    /**
     * Builds and binds the tab indicator. It does nothing when titles or
     * view is null.
     */
    @Override
    public void bindIndicator(final ViewPager pager) {
        if (titles == null || view == null) {
            return;
        }
        CommonNavigator navigator = new CommonNavigator(context);
        // isCompact chooses adjust mode. Short title sets are spread evenly across the width, and
        // longer ones leave the strip scrollable.
        navigator.setAdjustMode(isCompact(titles));
        view.getIndicator().setBackgroundColor(Color.WHITE);

        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                // ColorTransitionPagerTitleView blends from the gray normal color to the primary
                // color as the pager scrolls between tabs.
                titleView.setNormalColor(resources.getColor(R2.ColorRes.common_default_text_gray));
                titleView.setSelectedColor(resources.getColor(R2.ColorRes.commonColorPrimary));
                titleView.setText(titles.get(i));
                // The size is set in pixels because Resources.getDimension already returns the
                // dimension converted to pixels.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R2.DimenRes.text_size_15));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // i is captured per title view, so each tab moves the pager to its own
                        // index.
                        pager.setCurrentItem(i);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // WRAP_CONTENT sizes the underline to the title text rather than to the whole tab
                // cell.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(resources.getColor(R2.ColorRes.commonColorPrimary));
                return indicator;
            }
        });
        view.getIndicator().setNavigator(navigator);
        // ViewPagerHelper.bind forwards the pager's scroll and selection events to the indicator,
        // so the highlight follows swipes as well as taps.
        ViewPagerHelper.bind(view.getIndicator(), pager);
    }

    /**
     * Adds up the lengths of the non-empty titles and reports whether the total is below 18
     * characters. The four titles here have 4, 6, 4 and 4 characters, which sum to exactly 18, so
     * the result is false and the strip is left to scroll.
     */
    private boolean isCompact(List<String> titles) {
        int sum = 0;
        for (String title : titles) {
            if (!TextUtils.isEmpty(title)) {
                sum += title.length();
            }
        }
        return sum < 18;
    }

    /**
     * This presenter starts no requests, so there is nothing to cancel here.
     */
    @Override
    public void release() {

    }
}
