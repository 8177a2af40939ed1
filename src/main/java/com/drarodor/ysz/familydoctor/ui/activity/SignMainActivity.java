/*
 * Shows a family-doctor screen with three tabs in a NoScrollViewPager, fed by
 * SignMemberPagerAdapter and mirrored by a MagicIndicator tab strip built in initMagicIndicator.
 * The intent extras towhere, subIndex, index and title choose the starting tab, the checked title
 * radio button and the title text. One tab index (0, 1, 2) ties together the tab titles, the left
 * and right title texts, the search route and the message type posted when a title radio button is
 * clicked. EventBus carries traffic both ways: the activity posts a string when leaving and
 * MsgEvents on radio and filter clicks, and it reacts to MsgEvent types 129, 132 and 133.
 */
package com.drarodor.ysz.familydoctor.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.widget.NoScrollViewPager;
import com.drarodor.ysz.familydoctor.R;
import com.drarodor.ysz.familydoctor.adapter.SignMemberPagerAdapter;
import com.drarodor.ysz.familydoctor.ui.popup.FamdocMenuPopup;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("familydoctor://SignMainActivity")
public class SignMainActivity extends BaseActivity {

    private NoScrollViewPager viewPager;
    private SignMemberPagerAdapter pagerAdapter;
    /**
     * Value of the towhere extra. It picks the starting tab and is also handed to the pager
     * adapter; it is null when the extra is absent, which selects tab 0.
     */
    private String targetPage;
    private ArrayList<String> titles;
    private MagicIndicator magicIndicator;
    private ImageView moreImage, searchImage, backImage, filterImage;
    private TextView titleLeftText, titleRightText;
    private RadioGroup titleRadioGroup;
    private RadioButton leftRadioButton, rightRadioButton;

    /**
     * All views read in initView come from the layout set here.
     */
    @Override
    protected void initIntent() {
        setContentView(R.layout.activity_fam_doc_main);
        setStatusBarEnabled(true);
        setTitleLayoutVisible(false);
    }

    /**
     * This method needs initView to have run first, because viewPager, magicIndicator and the
     * radio buttons are used directly. EventBus throws if this instance is already registered, so
     * register must run only once per instance. onDestroy undoes it.
     */
    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
        titles = new ArrayList<>();

        // The order here fixes the tab index. Index 0, 1 and 2 must match the adapter's pages,
        // updateTitleForPage, the search branches and postRadioEvent.
        titles.add("待审核");
        titles.add("已签约");
        titles.add("待随访");

        viewPager.setScrollble(false);
        targetPage = getIntent().getStringExtra("towhere");
        // The default -1 is passed on to the adapter, and checkTitleRadio ignores it.
        int subIndex = getIntent().getIntExtra("subIndex", -1);
        pagerAdapter = new SignMemberPagerAdapter(this, getSupportFragmentManager(), targetPage, subIndex);
        viewPager.setAdapter(pagerAdapter);
        // ViewPager keeps up to this many pages on each side of the current one, and the farthest
        // distance between three pages is 2, so every tab's fragment stays alive once it is
        // created.
        viewPager.setOffscreenPageLimit(3);
        initMagicIndicator(magicIndicator, viewPager);

        // A missing or empty title extra falls back to the default text.
        setTitleBarText(TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "家庭医生" : getIntent().getStringExtra("title"));

        // For towhere = "clickToWaitVisit" the pager opens on tab 2 with the tab 2 titles, and any
        // other or missing value opens tab 0. updateTitleForPage is called directly because
        // setCurrentItem to the page the pager already shows (0 at start) does not fire
        // onPageSelected.
        if ("clickToSign".equals(targetPage)) {
            viewPager.setCurrentItem(1);
            updateTitleForPage(1);
        } else if ("clickToUnsign".equals(targetPage)) {
            viewPager.setCurrentItem(0);
            updateTitleForPage(0);
        } else if ("clickToWaitVisit".equals(targetPage)) {
            viewPager.setCurrentItem(2);
            updateTitleForPage(2);
        } else {
            viewPager.setCurrentItem(0);
            updateTitleForPage(0);
        }
        // Only subIndex 0 or 1 checks a radio button; -1 leaves the group as the layout set it.
        checkTitleRadio(subIndex);

        // Runs after the tab is chosen, because the simulated click reaches postRadioEvent, which
        // reads viewPager.getCurrentItem() to pick the message type.
        applyIndexExtra();
    }

    /**
     * callOnClick invokes only the attached click listener and does not toggle the button, so an
     * index extra of 1 posts postRadioEvent(1) if initData has set that listener, without checking
     * the right button.
     */
    private void applyIndexExtra() {
        int index = getIntent().getIntExtra("index", -1);
        if (index != -1 && index == 1) {
            rightRadioButton.callOnClick();
        }
    }

    @Override
    protected void initView() {
        viewPager = (NoScrollViewPager) findViewById(R.id.patient_viewpager);
        magicIndicator = (MagicIndicator) findViewById(R.id.doctor_advice_indicator);
        moreImage = (ImageView) findViewById(R.id.more_image);
        searchImage = (ImageView) findViewById(R.id.search_image);
        backImage = (ImageView) findViewById(R.id.back_image);
        filterImage = (ImageView) findViewById(R.id.filter_image);
        titleLeftText = (TextView) findViewById(R.id.title_left_text);
        titleRightText = (TextView) findViewById(R.id.title_right_text);
        titleRadioGroup = (RadioGroup) findViewById(R.id.title_radio_group);
        // title_left_text and title_right_text are each looked up twice, so leftRadioButton is the
        // same view as titleLeftText and rightRadioButton the same as titleRightText. setLeftTitle
        // and setRightTitle therefore relabel the radio buttons, and hiding titleRightText hides
        // the right button.
        leftRadioButton = (RadioButton) findViewById(R.id.title_left_text);
        rightRadioButton = (RadioButton) findViewById(R.id.title_right_text);
    }

    @Override
    protected void initData() {
        // Posts the data-request string first and defers closePage by 100 ms on the view's message
        // queue, so the post goes out before the page starts closing; the back-key path in
        // onKeyDown closes at once.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestFamDocData();
                backImage.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closePage();
                    }
                }, 100);
            }
        });

        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab opens the same search route with its own fromWhere value; a current
                // item outside 0 to 2 opens nothing.
                if (viewPager.getCurrentItem() == 0) {
                    // 搜索待审核的患者
                    Bundle bundle = new Bundle();
                    bundle.putString("fromWhere", "todoSign");
                    RouterHelper.startWithBundle("familydoctor://FamDocSearchActivity",
                            SignMainActivity.this, bundle);
                } else if (viewPager.getCurrentItem() == 1) {
                    // 搜索已签约的患者
                    Bundle bundle = new Bundle();
                    bundle.putString("fromWhere", "FromSign");
                    RouterHelper.startWithBundle("familydoctor://FamDocSearchActivity",
                            SignMainActivity.this, bundle);
                } else if (viewPager.getCurrentItem() == 2) {
                    // 搜索待随访的患者
                    Bundle bundle = new Bundle();
                    bundle.putString("fromWhere", "unserver");
                    RouterHelper.startWithBundle("familydoctor://FamDocSearchActivity",
                            SignMainActivity.this, bundle);
                }
            }
        });
        moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FamdocMenuPopup.getInstance().withContext(SignMainActivity.this).showBelow(moreImage, SignMainActivity.this);
            }
        });
        filterImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickBeVisitFilterMsg carries no payload. It is visible only on page 2, because
                // onPageSelected hides the filter icon on the other pages.
                EventBus.getDefault().post(new MsgEvent<>(MsgEvent.clickBeVisitFilterMsg));
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tabs 0 and 1 show search and more and hide filter, while tab 2 also shows
                // filter. MsgEvent types 132 and 133 can later change the filter and search icons
                // without a page change.
                if (position == 0) {
                    searchImage.setVisibility(View.VISIBLE);
                    moreImage.setVisibility(View.VISIBLE);
                    filterImage.setVisibility(View.GONE);
                } else if (position == 1) {
                    searchImage.setVisibility(View.VISIBLE);
                    moreImage.setVisibility(View.VISIBLE);
                    filterImage.setVisibility(View.GONE);
                } else if (position == 2) {
                    searchImage.setVisibility(View.VISIBLE);
                    moreImage.setVisibility(View.VISIBLE);
                    filterImage.setVisibility(View.VISIBLE);
                }
                updateTitleForPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        leftRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                postRadioEvent(0);
            }
        });
        rightRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postRadioEvent( 1);
            }
        });

    }

    /**
     * Posts a MsgEvent whose type follows the current tab (1 gives 130, 2 gives 131, anything else
     * gives 0) and whose bean is the clicked side, 0 for left and 1 for right. Example: on tab 2,
     * clicking the right button posts type 131 with bean 1. This activity's own subscriber
     * receives it too but acts only on 129, 132 and 133.
     */
    private void postRadioEvent(int index) {
        int currentItem = viewPager.getCurrentItem();
        int msgType;
        if (currentItem == 1) {
            msgType = 130;
        } else if (currentItem == 2) {
            msgType = 131;
        } else {
            msgType = 0;
        }
        MsgEvent msgEvent = new MsgEvent(msgType);
        msgEvent.setMsgBean(index);
        EventBus.getDefault().post(msgEvent);
    }

    /**
     * Tab 0 has no right label, so setTitleTexts hides the right title; positions outside 0 to 2
     * leave the titles unchanged.
     */
    private void updateTitleForPage(int position) {
        if (position == 0) {
            setTitleTexts("待审核", "");
        } else if (position == 1) {
            setTitleTexts("已签约", "待续签");
        } else if (position == 2) {
            setTitleTexts("待随访", "未服务");
        }
    }

    /**
     * A null or empty right text hides the right title instead of showing a blank one; the left
     * title is set in every case.
     */
    private void setTitleTexts(String left, String right) {
        if (TextUtils.isEmpty(right)) {
            titleRightText.setVisibility(View.GONE);
        } else {
            titleRightText.setVisibility(View.VISIBLE);
            setRightTitle(right);
        }
        setLeftTitle(left);
    }

    /**
     * Maps 0 to the left button and 1 to the right; any other value changes nothing. It is fed by
     * the subIndex extra at start and by the bean of type 129 events.
     */
    private void checkTitleRadio(int index) {
        if (index == 0) {
            titleRadioGroup.check(R.id.title_left_text);
        } else if (index == 1) {
            titleRadioGroup.check(R.id.title_right_text);
        }
    }

    private void setLeftTitle(String title) {
        titleLeftText.setText(title);
    }

    private void setRightTitle(String title) {
        titleRightText.setText(title);
    }


    /**
     * Builds the tab strip from titles, so titles must be filled before this runs. Adjust mode
     * spreads the titles across the width, ViewPagerHelper.bind feeds the pager's scroll and
     * selection into the indicator, and tapping a title moves the pager.
     */
    public void initMagicIndicator(MagicIndicator magicIndicator, final ViewPager viewPager) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setPadding(0, 0, 0, 0);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigatorAdapter commonAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The color-transition title blends between the normal and selected colors as the
                // page changes. getDimension returns pixels, hence COMPLEX_UNIT_PX.
                SimplePagerTitleView patientPagerTitleView = new ColorTransitionPagerTitleView(context);
                patientPagerTitleView.setNormalColor(getResources().getColor(R.color.common_edit_text_color));
                patientPagerTitleView.setSelectedColor(getResources().getColor(R.color.fam_doc_indicator_selected));
                patientPagerTitleView.setText(titles.get(index));
                patientPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_14));
                patientPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });

                return patientPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // A line height of 0 leaves the indicator line with no visible height, so the
                // title color is what marks the selected tab.
                indicator.setLineHeight(0);
                indicator.setLineWidth(0);
                indicator.setColors(SignMainActivity.this.getResources().getColor(R.color.commonColorPrimary));
                return indicator;
            }
        };

        commonNavigator.setAdapter(commonAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Alpha runs from 0 (transparent) to 1 (opaque) for the whole window; the change applies only
     * once the attributes are set back on the window.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled, and held-key repeats go to super. Returning true
        // consumes the key, so closePage replaces the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            requestFamDocData();
            closePage();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener, so this instance gets no more events once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts a plain String event. Subscribers match on the String type and compare the text.
     */
    private void requestFamDocData() {
        EventBus.getDefault().post("GET_FAM_DOC_DATA");
    }

    /**
     * Receives every MsgEvent posted on the bus, including this activity's own, and runs on the
     * main thread because it touches views. The three type checks are independent. Type 129 must
     * carry an Integer bean, 132 shows search and hides filter, and 133 does the reverse.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCrisisNoticeUpdate(MsgEvent<Integer> msgEvent) {
        if (msgEvent == null) {
            return;
        }
        if (msgEvent.getMsgType() == 129) {
            checkTitleRadio(msgEvent.getMsgBean());
        }
        if (msgEvent.getMsgType() == 132) {
            if (filterImage != null) {
                filterImage.setVisibility(View.GONE);
                searchImage.setVisibility(View.VISIBLE);
                LogUtils.logDebug("未服务==========================");
            }
        }
        if (msgEvent.getMsgType() == 133) {
            if (filterImage != null) {
                filterImage.setVisibility(View.VISIBLE);
                searchImage.setVisibility(View.GONE);
                LogUtils.logDebug("待随访=====================");
            }
        }
    }
}
