/*
 * Hosts three report tabs (issued, pending, abnormal) in a ViewPager backed by ReportPagerAdapter,
 * with a MagicIndicator title strip that follows the pager. initIntent sets the layout and title
 * bar, initView looks up the pager and indicator, and initListener builds the title list, attaches
 * the adapter and calls bindIndicator. The same reportTitles list feeds the pager adapter and the
 * navigator adapter, so the tab count and labels line up with the pages. When the activity is
 * destroyed the shared ReportCache singleton is emptied.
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
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.ReportPagerAdapter;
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

/**
 * 检验报告界面
 */
@Route("hospitalizedpatient://TestReportActivity")
public class TestReportActivity extends BaseActivity {

    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    private ReportPagerAdapter adapter;

    /**
     * Filled in initListener and read later by the navigator adapter's getCount and getTitleView,
     * so it must be populated before bindIndicator runs; its order gives the page indexes 0, 1 and
     * 2.
     */
    private ArrayList<String> reportTitles;

    @Override
    protected void initIntent() {
        // The content view is set here, so the findViewById calls in initView depend on this
        // having run first.
        setContentView(R.layout.activity_test_report);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
        setTitleBarText("检验报告");
        showFloatingButton();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        reportTitles = new ArrayList<>();
        reportTitles.add("已出报告");
        reportTitles.add("未出报告");
        reportTitles.add("异常报告");
        adapter = new ReportPagerAdapter(reportTitles, this, getSupportFragmentManager());
        // viewPager comes from initView, so initListener must run after it.
        viewPager.setAdapter(adapter);
        bindIndicator(magicIndicator, viewPager);
    }

    @Override
    protected void initView() {
        viewPager = (ViewPager) findViewById(R.id.patient_viewpager);
        magicIndicator = (MagicIndicator) findViewById(R.id.doctor_advice_indicator);
    }

    /**
     * 设置Indicator所需的根据ViewPager动态生成N个Tab
     */
    public void bindIndicator(final MagicIndicator indicator, final ViewPager viewPager) {
        // With adjust mode on, the navigator spreads the titles across the indicator's width
        // instead of laying them out as a scrolling strip.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // The padding dimension is resolved through the application context and applied to the
        // left side only.
        commonNavigator.setPadding(BaseApplication.appContext.getResources().getDimensionPixelOffset(R.dimen.patient_info_indicator_padding), 0, 0, 0);
        indicator.setBackgroundColor(Color.WHITE);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return reportTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and the selected color
                // as the pager scrolls, so a title partway through a swipe shows a mixed color.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.common_edit_text_color));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.patient_report_blue));
                simplePagerTitleView.setText(reportTitles.get(index));
                // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from
                // being scaled a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_14));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tab index equals the page index because both adapters are built from
                        // reportTitles.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(0);
                indicator.setLineWidth(0);
                indicator.setColors(getResources().getColor(R.color.commonColorPrimary));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator; without it, swiping
        // pages would not move the highlighted title, although tapping a title would still change
        // the page.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ReportCache is a singleton that lives longer than this screen, so its collected reports
        // are dropped here when the activity goes away.
        ReportCache.getInstance().clearReports();//清空报告集合
    }
}
