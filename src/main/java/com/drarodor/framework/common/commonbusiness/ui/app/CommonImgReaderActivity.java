/*
 * Full-screen image viewer started with an optional title, a list of image URLs and a start index
 * taken from the intent. The URLs feed an ImagePagerAdapter on a HackyViewPager. Below it, a
 * MagicIndicator shows one dot per image and is bound to the pager, so the selected dot follows
 * swipes and tapping a dot moves the pager. A missing or empty list leaves both the pager and the
 * indicator unset.
 */
package com.drarodor.framework.common.commonbusiness.ui.app;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.R;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonbusiness.calendar.ImagePagerAdapter;
import com.drarodor.framework.common.widget.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Route("common://CommonImgReaderActivity")
public class CommonImgReaderActivity extends BaseActivity {

    private HackyViewPager viewPager;

    private MagicIndicator indicator;

    /**
     * Taken from the imgUrlList extra; null when the extra is absent.
     */
    private List<String> imgUrls;
    /**
     * Start page index from the position extra, 0 when absent; it is not checked against the list
     * size here.
     */
    private int position = 0;
    /**
     * One "●" per URL, so three URLs give three dots, one title view each.
     */
    private List<String> dotTexts;

    @Override
    protected void initIntent() {
        setContentView(R.layout.common_img_reader_activity);
        // 设置状态栏
        setStatusBarEnabled(false);
    }

    @Override
    protected void initView() {
        viewPager = (HackyViewPager) findViewById(R.id.img_viewpager);
        indicator = (MagicIndicator) findViewById(R.id.bottom_dot_magicindicator);
    }

    @Override
    protected void initListener() {
        // Order matters: readImageExtras fills imgUrls and dotTexts, and setupPager then
        // reads both.
        showTitleFromIntent();
        readImageExtras();
        setupPager();
    }

    private void readImageExtras() {
        imgUrls = getIntent().getStringArrayListExtra("imgUrlList");
        position = getIntent().getIntExtra("position", 0);
        // A missing or empty list leaves dotTexts null. setupPager makes the same check, so no
        // adapter or indicator is set up.
        if (imgUrls == null || imgUrls.size() == 0) {
            return;
        }
        dotTexts = new ArrayList<>();
        for (int i = 0, z = imgUrls.size(); i < z; i++) {
            dotTexts.add("●");
        }

    }

    private void setupPager() {
        if (imgUrls == null || imgUrls.size() == 0) {
            return;
        }
        ImagePagerAdapter adapter = new ImagePagerAdapter(imgUrls, this,
                getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        // setCurrentItem ran before setupIndicator binds the indicator to the pager, so that first
        // change is not forwarded. The explicit onPageSelected marks the start dot by hand.
        setupIndicator(dotTexts);
        indicator.onPageSelected(position);
    }

    private void setupIndicator(List<String> dots) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, the dots keep their own width instead of being stretched across
        // the indicator.
        commonNavigator.setAdjustMode(false);

        indicator.setBackgroundColor(Color.TRANSPARENT);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return dots.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // ColorTransitionPagerTitleView blends between the normal and selected colors as
                // the pager scrolls, so the current dot turns white.
                simplePagerTitleView.setNormalColor(getResources().getColor(
                        R.color.common_light_black));

                simplePagerTitleView.setSelectedColor(getResources().getColor(
                        R.color.common_white));

                simplePagerTitleView.setText(dots.get(position));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                        .getDimension(R.dimen.text_size_10));

                // Tapping a dot jumps the pager to that dot's page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // This local indicator shadows the field. Its line is drawn in a transparent
                // color, so selection shows only through the dot colors.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.transparent));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    private void showTitleFromIntent() {
        String title = getIntent().getStringExtra("title");

        // A missing or empty title hides the whole title bar rather than showing it blank.
        if (TextUtils.isEmpty(title)) {
            setTitleLayoutVisible(false);
        } else {
            setTitleLayoutVisible(true);
            setTitleBarText(title);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
    }


}
