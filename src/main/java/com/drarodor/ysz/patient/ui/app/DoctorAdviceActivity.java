/*
 * Runs the doctor-advice screen. It reads the cached hospitalized patient, builds tab titles from
 * the patient's visit type, and feeds those titles to both the pager adapter and a MagicIndicator.
 * It also switches between a browsing mode and a batch-selection mode. The activity and its page
 * fragments talk only through EventBus MsgEvent integer types. The activity posts 17, 274, 18, 21
 * and 23, and handles 19, 20, 22 and 24 in onEventMsg. normalMode is the shared switch: the
 * floating button's click path and the right-hand title text both branch on it.
 */
package com.drarodor.ysz.patient.ui.app;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.commonbusiness.c.HospitalFlags;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.BottomPopupMenu;
import com.drarodor.framework.common.widget.CustomViewPager;
import com.drarodor.framework.common.widget.DialogHelper;
import com.drarodor.ysz.bloodglucose.AppResources;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.adapter.DoctorAdvicePagerAdapter;
import com.drarodor.ysz.patient.cache.DoctorAdviceCache;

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

@Route("hospitalizedpatient://DoctorAdviceActivity")
public class DoctorAdviceActivity extends BaseActivity {
    /**
     * Read from HospitalizedPatientCache in initListener. When it is null the activity finishes
     * before any tab or adapter is built.
     */
    private HospitalizedPatient currentPatient;
    /**
     * Built lazily on the first showChoosePopup call and reused afterwards, so its options and
     * click listener are set up only once.
     */
    private BottomPopupMenu choosePopup;
    private MagicIndicator adviceIndicator;
    private CustomViewPager viewPager;
    private DoctorAdvicePagerAdapter pagerAdapter;
    /**
     * Produced by buildTabTitles. The pager adapter and the indicator's getCount both read this
     * same list, so the tab count and the page count stay equal.
     */
    private ArrayList<String> tabTitles;
    private View checkLayout, multiEditLayout;
    private RadioButton chooseRadioButton;
    /**
     * checkNumText shows the selected count as "选中N项". It is reset to 0 on entering batch mode and
     * on message 24.
     */
    private TextView chooseText, checkNumText, choosedAdviceNoticeText;
    // 是否全选
    private boolean allChosen;

    private Button stopAllButton;
    /**
     * True while browsing and false in batch mode. enterBatchMode and the "done" branch of
     * onActionButtonClick each flip it, and message 24 forces it back to true.
     */
    private boolean normalMode = true;


    /**
     * Copied from the patient. updateActionButtonVisibility shows the floating button only when
     * this is true.
     */
    private boolean canStopDocAdvice = false;


    @Override
    protected void initIntent() {
        setContentView(PatientResources.LayoutRes.fragment_doctor_advice_main);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
        setTitleBarText("医嘱");

        // The button is shown here and then hidden again in initListener. It comes back only
        // through updateActionButtonVisibility.
        showFloatingButton();

    }

    /**
     * Visit type 16 yields the single tab "全部". Any other type yields four tabs in a fixed order,
     * so index 2 is "临时", the page on which onPageSelected hides the action button.
     */
    private ArrayList<String> buildTabTitles() {
        int visitType = currentPatient.getVisitType();

        ArrayList<String> strings = new ArrayList<>();
        if (16 == visitType) {
            strings.add("全部");
        } else {
            strings.add("当日有效");
            strings.add("全部");
            strings.add("临时");
            strings.add("长期");
        }
        return strings;
    }


    @Override
    protected void initListener() {
        // 注册消息监听
        EventBus.getDefault().register(this);

        LogUtils.logError("开始获取currentPatient=====");
        // The patient must be read before buildTabTitles, which dereferences it. With no cached
        // patient the screen closes; the EventBus registration above is still undone in onDestroy.
        currentPatient = HospitalizedPatientCache.getInstance().getPatient();
        LogUtils.logError("获取到currentPatient=====" + currentPatient);
        if (currentPatient == null) {
            finish();
            return;
        }
        canStopDocAdvice = currentPatient.isCanStopDocAdvice();
        tabTitles = buildTabTitles();
        pagerAdapter = new DoctorAdvicePagerAdapter(tabTitles, this, getSupportFragmentManager(), getIntent
                ().getStringExtra("emergencyType"));
        // The adapter also receives the intent's "emergencyType" extra, which is null when the
        // extra is absent. This needs viewPager, so initView must already have run.
        viewPager.setAdapter(pagerAdapter);
        bindIndicator(adviceIndicator, viewPager);
        floatingButton.setVisibility(View.GONE);

        // The button stays hidden at this point. This call only sets the right-hand title text and
        // the click listener.
        setupActionButton();
    }

    @Override
    protected void initView() {
        viewPager = (CustomViewPager) findViewById(PatientResources.IdRes.patient_viewpager);
        adviceIndicator = (MagicIndicator) findViewById(PatientResources.IdRes.doctor_advice_indicator);
        multiEditLayout = findViewById(PatientResources.IdRes.multi_edit_layout);
        checkLayout = findViewById(PatientResources.IdRes.check_layout);
        chooseRadioButton = (RadioButton) findViewById(PatientResources.IdRes.choose_radio_button);
        chooseText = (TextView) findViewById(PatientResources.IdRes.choose_text);
        checkNumText = (TextView) findViewById(PatientResources.IdRes.check_num_text);
        choosedAdviceNoticeText = (TextView) findViewById(PatientResources.IdRes.choosed_advice_notice_text);
        stopAllButton = (Button) findViewById(PatientResources.IdRes.stop_all_button);
    }

    @Override
    protected void initData() {
        // Toggles the local allChosen flag and updates the header. It then posts type 21 with
        // "true" or "false" so the visible fragment selects or clears every item.
        checkLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                allChosen = !allChosen;

                if (allChosen) {
                    showAllChosenState();
                } else {
                    showNoneChosenState();
                }
                sendSelectAllEvent(allChosen);

            }
        });
        stopAllButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Type 23 is routed by the fragment to its presenter's onBatchStop.
                sendBatchStopEvent();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any page other than index 2 re-evaluates canStopDocAdvice and reattaches the
                // click listener. With a single tab, position 2 never occurs.
                if (position == 2) {
                    hideActionButton();
                } else {
                    updateActionButtonVisibility();
                    setupActionButton();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Carries no payload; the message type alone triggers the batch stop.
     */
    private void sendBatchStopEvent() {
        MsgEvent<String> msgEvent = new MsgEvent<>();
        msgEvent.setMsgType(23);
        EventBus.getDefault().post(msgEvent);
    }

    /**
     * The flag travels as the string "true" or "false" because the event is typed
     * MsgEvent<String>.
     */
    private void sendSelectAllEvent(boolean isAllChoose) {
        MsgEvent<String> msgEvent = new MsgEvent<>();
        msgEvent.setMsgType(21);
        if (isAllChoose) {
            msgEvent.setMsg("true");
        } else {
            msgEvent.setMsg("false");
        }
        EventBus.getDefault().post(msgEvent);
    }

    /**
     * Updates only the header views. Callers set allChosen themselves, so the flag and the UI
     * change together.
     */
    private void showAllChosenState() {
        chooseRadioButton.setChecked(true);
        chooseText.setText("取消全选");
    }

    private void showNoneChosenState() {
        chooseRadioButton.setChecked(false);
        // The label comes from a string resource, while the opposite state uses the literal
        // "取消全选".
        chooseText.setText(getResources().getText(PatientResources.StringRes.all_choose_text));
    }

    /**
     * 绑定指示器和ViewPager关系
     *
     * @param magicIndicator 指示器
     * @param viewPager      viewPager
     */
    public void bindIndicator(MagicIndicator magicIndicator, final ViewPager viewPager) {
        // With one tab no navigator is ever set. As a result, exitBatchMode's getNavigator() check
        // keeps the indicator hidden when batch mode ends.
        if (tabTitles.size() == 1) {
            if (magicIndicator != null) {

                magicIndicator.setVisibility(View.GONE);
            }

        } else {
            CommonNavigator commonNavigator = new CommonNavigator(this);
            // Adjust mode spreads the titles evenly across the indicator's width instead of
            // letting them scroll.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setPadding(BaseApplication.appContext.getResources().getDimensionPixelOffset
                    (PatientResources.DimenRes
                            .patient_info_indicator_padding), 0, 0, 0);
            magicIndicator.setBackgroundColor(Color.WHITE);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return tabTitles.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    // ColorTransitionPagerTitleView blends from the normal colour to the selected
                    // colour as the pager scrolls, so the current tab is marked by colour alone.
                    SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                    simplePagerTitleView.setNormalColor(getResources().getColor(PatientResources.ColorRes
                            .common_edit_text_color));
                    simplePagerTitleView.setSelectedColor(getResources().getColor(PatientResources.ColorRes
                            .patient_report_blue));
                    simplePagerTitleView.setText(tabTitles.get(index));

                    simplePagerTitleView.setTextSize(COMPLEX_UNIT_PX, getResources().getDimension(PatientResources
                            .DimenRes.text_size_14));
                    simplePagerTitleView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping a title moves the pager to that index. ViewPagerHelper then
                            // carries the change back to the indicator.
                            viewPager.setCurrentItem(index);
                        }
                    });

                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    // A height and width of 0 draw no underline, so only the title colour shows
                    // the selection.
                    linePagerIndicator.setLineHeight(0);
                    linePagerIndicator.setLineWidth(0);
                    linePagerIndicator.setColors(getResources().getColor(PatientResources.ColorRes
                            .commonColorPrimary));


                    return linePagerIndicator;
                }
            });
            magicIndicator.setNavigator(commonNavigator);
            // Forwards the pager's scroll and selection callbacks to the indicator so the two stay
            // in step.
            ViewPagerHelper.bind(magicIndicator, viewPager);
        }
    }

    private void setupActionButton() {
        updateTitle();
        // A new listener replaces the old one on each call. Because the permission check runs
        // inside it, the check happens on every click.
        floatingButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission is the stored string under "prescCapability" plus the doctor's
                // HIS id. A missing entry defaults to "0", which counts as no permission.
                if (hasPrescriptionPermission()) {//如果有处方权
                    onActionButtonClick();
                } else {
                    DialogHelper.showSimpleDialog(DoctorAdviceActivity.this, "您没有处方权，不能进行该操作", null);
                }

            }
        });
    }

    private void showStopOptions(String... params) {

        choosePopup = new BottomPopupMenu(this);
        final Resources resources = getResources();


        choosePopup.setBackgroundRes(AppResources.Drawable
                .common_pop_white_btn_select);

        choosePopup.setPaddingRemoved();
        // params must hold at least one option, or the write to optionTextColors[len - 1] throws.
        int len = params.length;
        choosePopup.setOptions(params);

        int[] optionTextColors = new int[len];
        for (int i = 0; i < len; i++) {
            optionTextColors[i] = resources.getColor(AppResources.Color
                    .commonColorPrimary);
        }

        // Every option uses the primary colour except the last, which is gray. For the three
        // options passed by showChoosePopup, indices 0 and 1 are primary and index 2 is gray.
        optionTextColors[len - 1] = resources.getColor(AppResources.Color
                .common_default_text_gray);

        choosePopup.setOptionTextColors(optionTextColors);

        choosePopup.setOptionClickListener(new BottomPopupMenu.OnOptionClickListener() {
            @Override
            public void onOptionClick(int position) {

                // Position 0 posts stop (17) and position 1 posts continue (274) before entering
                // batch mode. Any other position, such as the last option, only dismisses the
                // popup. The title set afterwards stays until exitBatchMode restores "医嘱".
                if (position == 0) {
                    sendStopEvent();
                    enterBatchMode("勾选批量停嘱", "停嘱");
                    setTitleBarText("停止");
                } else if (position == 1) {
                    sendContinueEvent();
                    enterBatchMode("勾选批量续用", "续用");
                    setTitleBarText("续用（已发药）");
                }


                choosePopup.dismiss();
            }
        });
    }

    private void sendStopEvent() {
        MsgEvent<String> msgEvent = new MsgEvent<>();
        msgEvent.setMsgType(17);
        EventBus.getDefault().post(msgEvent);
    }

    private void sendContinueEvent() {
        MsgEvent<String> msgEvent = new MsgEvent<>();
        msgEvent.setMsgType(274);
        EventBus.getDefault().post(msgEvent);
    }

    private void sendResetEvent() {
        MsgEvent<String> msgEvent = new MsgEvent<>();
        msgEvent.setMsgType(18);
        EventBus.getDefault().post(msgEvent);
    }

    /**
     * The first call builds the popup with three fixed options and then shows it. Later calls just
     * show the existing popup.
     */
    void showChoosePopup() {
        if (choosePopup == null) {
            showStopOptions("停止", "续用（已发药）", "作废（暂不支持，请前往PC操作）");
            choosePopup.showPopup();
        } else {
            choosePopup.showPopup();
        }
    }

    private void onActionButtonClick() {
        // 可能需要弹出选择框
        // 表示是停止or续用
        if (normalMode) {
            // 弹出停止、续用、作废选项
            if (HospitalFlags.isStopOptionsEnabled()) {
                // When HospitalFlags enables the options, the choice between stop and continue is
                // made in the popup. Otherwise the code goes straight to stop mode below.
                showChoosePopup();
                return;
            }
            // Same sequence as popup option 0: post 17, enter batch mode with the stop texts, then
            // set the title.
            sendStopEvent();
            enterBatchMode("勾选批量停嘱", "停嘱");
            setTitleBarText("停止");
        } else {
            // 完成
            // 需要发送给子fragment
            sendResetEvent();
            exitBatchMode();
            // exitBatchMode does not touch normalMode, so the flag is flipped back here.
            // updateTitle then restores the "批量" text.
            normalMode = !normalMode;
            updateTitle();
        }

    }

    /**
     * 判断当前登录医生是否有处方权
     */
    private boolean hasPrescriptionPermission() {
        /** 处方权，值为1时有权限 **/
        return "1".equals(PrefsHelper.getStringWithDefault(("prescCapability" +
                CommonBusiConstant
                        .getInstance
                                ().getDoctorHisId
                                ()), "0"));
    }

    private void enterBatchMode(String noticeText, String buttonText) {
        // Hides the tabs and shows the selection bar with a zero count and the select-all cleared.
        // It locks paging so selection stays on the current page.
        adviceIndicator.setVisibility(View.GONE);
        multiEditLayout.setVisibility(View.VISIBLE);
        checkNumText.setText("选中0项");
        choosedAdviceNoticeText.setText(noticeText);
        stopAllButton.setText(buttonText);
        showNoneChosenState();
        allChosen = false;

        viewPager.setScrollble(false);

        setBackImageVisible(false);

        // This is only reached while normalMode is true, so the flip always lands on batch mode
        // before updateTitle reads the flag.
        normalMode = !normalMode;
        updateTitle();
    }

    private void exitBatchMode() {

        // The navigator is only set when there is more than one tab, so a single-tab screen keeps
        // its indicator hidden.
        if (adviceIndicator.getNavigator() != null) {
            adviceIndicator.setVisibility(View.VISIBLE);
        }
        multiEditLayout.setVisibility(View.GONE);

        viewPager.setScrollble(true);

        setBackImageVisible(true);
        setTitleBarText("医嘱");
    }

    /**
     * Uses only normalMode. It sets "批量" with the back image visible and the back text hidden, or
     * "完成" with the back image hidden.
     */
    private void updateTitle() {
        if (normalMode) {
            setRightText("批量");
            setBackImageVisible(true);
            backTextView.setVisibility(View.GONE);
        } else {
            setRightText("完成");
            setBackImageVisible(false);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears DoctorAdviceCache groups and unregisters from EventBus. This also runs after the
        // early finish in initListener, which matches the registration made before the null check.
        DoctorAdviceCache.getInstance().clearGroups();
        // 取消消息的监听
        EventBus.getDefault().unregister(this);
    }

    /**
     * 处理接收到的EventBus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(MsgEvent msgEvent) {

        // Event types not matched below are ignored.
        if (null == msgEvent) {
            return;

        }


        // Type 19 carries JSON with adviceNum and adviceNotice. An empty count shows 0 and an
        // empty notice shows the default stop notice; for example, adviceNum "3" yields "选中3项".
        if (19 == msgEvent.getMsgType()) {
            String msg = msgEvent.getMsg();
            JSONObject jsonObject = JSONObject.parseObject(msg);
            String adviceNum = jsonObject.getString("adviceNum");
            String adviceNotice = jsonObject.getString("adviceNotice");
            // 更改文字
            if (!TextUtils
                    .isEmpty(adviceNum)) {
                checkNumText.setText("选中" + adviceNum + "项");
            } else {
                checkNumText.setText("选中0项");
            }
            if (!TextUtils
                    .isEmpty(adviceNotice)) {
                choosedAdviceNoticeText.setText(adviceNotice);
            } else {
                choosedAdviceNoticeText.setText("勾选批量停嘱");
            }
        } else if (20 == msgEvent.getMsgType()) {
            // "true" re-evaluates canStopDocAdvice rather than forcing the button visible. Strings
            // other than "true" and "false" change nothing.
            String msg = msgEvent.getMsg();
            if ("true".equals(msg)) {
                updateActionButtonVisibility();
            } else if ("false".equals(msg)) {
                hideActionButton();
            }
        } else

            // 全选or取消全选
            if (22 == msgEvent.getMsgType()) {
                // Syncs the header with the fragment's own selection state. It does not post 21
                // again, so a fragment-driven change does not echo back.
                String resultMsg = msgEvent.getMsg();
                if ("allChoose".equals(resultMsg)) {
                    allChosen = true;
                    showAllChosenState();
                } else if ("noAllChoose".equals(resultMsg)) {
                    allChosen = false;
                    showNoneChosenState();
                }
            } else

                // 退出批量模式并发送重置指令
                if (24 == msgEvent.getMsgType()) {
                    // Type 24 leaves batch mode and posts reset (18) to the fragments. normalMode
                    // is set to true rather than flipped, so the result is right whatever the
                    // earlier state.
                    MsgEvent<String> resetEvent = new MsgEvent<>();
                    resetEvent.setMsgType(18);
                    exitBatchMode();
                    EventBus.getDefault().post(resetEvent);
                    normalMode = true;
                    updateTitle();
                    checkNumText.setText("选中0项");
                    choosedAdviceNoticeText.setText("勾选批量停嘱");
                }
    }

    private void hideActionButton() {
        floatingButton.setVisibility(View.GONE);
    }

    /**
     * Called on page changes and for message 20. A patient without canStopDocAdvice never sees the
     * button.
     */
    private void updateActionButtonVisibility() {
        if (canStopDocAdvice) {
            floatingButton.setVisibility(View.VISIBLE);
        } else {
            floatingButton.setVisibility(View.GONE);
        }
    }
}
