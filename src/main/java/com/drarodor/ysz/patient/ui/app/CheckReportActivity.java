/*
 * Shows the check reports in two swipeable pages, one for reports already issued and one for those
 * not yet issued, with a tab strip above them. One title list feeds both the pager adapter and the
 * tab strip's adapter, so the tabs and pages line up by position. bindIndicator builds the tab
 * strip and links it to the pager in both directions. When the screen is destroyed it empties the
 * shared ReportCache.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.adapter.CheckReportPagerAdapter;
import com.drarodor.ysz.patient.cache.ReportCache;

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

@Route("hospitalizedpatient://CheckReportActivity")
public class CheckReportActivity extends BaseActivity {
    private ViewPager reportViewPager;
    private ArrayList<String> tabTitles;
    private CheckReportPagerAdapter reportPagerAdapter;
    private MagicIndicator magicIndicator;

    @Override
    protected void initIntent() {
        setContentView(PatientResources.LayoutRes.activity_check_report);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
        setTitleBarText("检查报告");
        showFloatingButton();
    }

    @Override
    protected void initListener() {
        // The order of these titles sets the page order; position 0 is the first tab.
        tabTitles = new ArrayList<>();
        tabTitles.add("已出报告");
        tabTitles.add("未出报告");
        // The pager adapter receives the same list as the tab strip, so both count the same two
        // entries.
        reportPagerAdapter = new CheckReportPagerAdapter(tabTitles, this,getSupportFragmentManager());
        reportViewPager.setAdapter(reportPagerAdapter);
        // Runs after setAdapter so the pager already has its pages when the indicator is bound.
        bindIndicator(magicIndicator, reportViewPager);
    }

    @Override
    protected void initView() {
        reportViewPager = (ViewPager) findViewById(PatientResources.IdRes.patient_viewpager);
        magicIndicator = (MagicIndicator) findViewById(PatientResources.IdRes.doctor_advice_indicator);
    }

    @Override
    protected void initData() {

    }

    public void bindIndicator(MagicIndicator magicIndicator, final ViewPager viewPager) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles over the navigator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        // Only a left padding is set, read from a dimension resource through the application
        // context.
        commonNavigator.setPadding(BaseApplication.appContext.getResources().getDimensionPixelOffset(PatientResources.DimenRes.patient_info_indicator_padding), 0, 0, 0);
        magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // ColorTransitionPagerTitleView blends between the normal and selected colours as
                // the pages scroll.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(PatientResources.ColorRes.common_edit_text_color));
                simplePagerTitleView.setSelectedColor(getResources().getColor(PatientResources.ColorRes.patient_report_blue));
                simplePagerTitleView.setText(tabTitles.get(position));
                // getDimension already returns pixels, so the size is set in PX; using SP here
                // would scale it a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(PatientResources.DimenRes.text_size_14));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is final so this listener can capture it; a tap on a title
                        // selects that page.
                        viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // With zero height and width the line takes no space, so the selected tab shows
                // only through its title colour.
                indicator.setLineHeight(0);
                indicator.setLineWidth(0);
                indicator.setColors(getResources().getColor(PatientResources.ColorRes.commonColorPrimary));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Passes the pager's scroll and page changes to the indicator, so swiping also moves the
        // tab highlight.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports cached in the singleton while this screen was open are dropped once it is
        // destroyed.
        ReportCache.getInstance().clearReports();
    }
}
