/*
 * Shows a patient's medical record documents in a view pager, with a tab strip for doctor callers
 * only. The intent's "patientType" decides the mode. "doctor" builds a 正式 tab, plus 草稿 and 临时 tabs
 * where HospitalFlags allows them; any other value hides the strip. The pager adapter gets the
 * intent's "visitType" and that type. The right title image opens AddMedicalRecordActivity, and a
 * "modifyRecordData" EventBus string moves the pager to its second page.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.AppResources;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.c.HospitalFlags;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.adapter.MedicalRecordPagerAdapter;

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

@Route("hospitalizedpatient://MedicalRecordListActivity")
public class MedicalRecordListActivity extends BaseActivity {

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private MedicalRecordPagerAdapter pagerAdapter;
    private ArrayList<String> titles;
    /**
     * Set from the intent by isDoctorType as a side effect; the adapter built in initListener
     * reads it, so it is valid only after isDoctorType has run.
     */
    private String patientType;

    @Override
    protected void initIntent() {
        setContentView(PatientResources.LayoutRes.activity_medical_record_list);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
        // The add icon is shown only to doctors at hospitals that support temporary records, the
        // same flag that adds the 临时 tab.
        if (isDoctorType() && HospitalFlags.supportsTemporaryRecords()) {
            setRightImageRes(PatientResources.MipmapRes.add_external_icon);
        }
        setTitleBarText("病历文书");
        showFloatingButton();
    }

    /**
     * Reads "patientType" from the intent, caches it and returns true only for the exact string
     * "doctor"; a missing extra gives null and false.
     */
    private boolean isDoctorType() {
        patientType = getIntent().getStringExtra("patientType");
        return "doctor".equals(patientType);
    }

    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
        // Calling this again here, rather than reusing the result from initIntent, also refreshes
        // patientType before the adapter below needs it.
        if (isDoctorType()) {
            // Tab order is fixed: 正式 at index 0, then 草稿 and 临时 only when their flags are on, so
            // with only temporary records enabled 临时 sits at index 1.
            titles = new ArrayList<>();
            titles.add("正式");
            if (HospitalFlags.supportsDraftRecords()) {
                titles.add("草稿");
            }
            if (HospitalFlags.supportsTemporaryRecords()) {
                titles.add("临时");
            }
            // A single tab needs no switcher, so the strip is hidden, though setupIndicator still
            // binds it below.
            if (titles.size() == 1) {
                magicIndicator.setVisibility(View.GONE);
            }
            setupIndicator(magicIndicator, viewPager);
        } else {
            // Non-doctor callers get no tabs and titles stays null, so setupIndicator must not run
            // on this path because getCount reads titles.size().
            magicIndicator.setVisibility(View.GONE);
        }
        //设置适配器
        pagerAdapter = new MedicalRecordPagerAdapter(this, getSupportFragmentManager(), getIntent().getStringExtra("visitType"), patientType);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void initView() {
        viewPager = (ViewPager) findViewById(PatientResources.IdRes.patient_viewpager);
        magicIndicator = (MagicIndicator) findViewById(PatientResources.IdRes.doctor_advice_indicator);
        rightImageView = (ImageView) super.findViewById(AppResources.Id.iv_right);
    }

    @Override
    protected void initData() {
        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterHelper.startWithSlideIn("hospitalizedpatient://AddMedicalRecordActivity", MedicalRecordListActivity.this);
            }
        });
    }


    /**
     * 文件夹类型切换
     *
     * @param magicIndicator
     * @param viewPager
     */
    public void setupIndicator(MagicIndicator magicIndicator, final ViewPager viewPager) {
        // The navigator's adapter reads titles on each call, so titles must be filled first;
        // adjust mode spreads the tabs evenly across the strip.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setPadding(BaseApplication.appContext.getResources().getDimensionPixelOffset(PatientResources.DimenRes.patient_info_indicator_padding), 0, 0, 0);

        magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Each title fades between the normal and selected colour as the pager scrolls;
                // this colour change is the visible selection cue.
                SimplePagerTitleView clipPagerTitleView = new ColorTransitionPagerTitleView(context);
                clipPagerTitleView.setNormalColor(getResources().getColor(PatientResources.ColorRes.common_edit_text_color));
                clipPagerTitleView.setSelectedColor(getResources().getColor(PatientResources.ColorRes.patient_report_blue));
                clipPagerTitleView.setText(titles.get(position));
                clipPagerTitleView.setTextSize(0, getResources().getDimension(PatientResources.DimenRes.text_size_14));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured per tab, so tapping the third tab moves the pager
                        // to page 2.
                        viewPager.setCurrentItem(position);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // With zero line height and width in MODE_EXACTLY the underline has no size, so
                // the colour set below does not show.
                indicator.setLineHeight(0);
                indicator.setLineWidth(0);
                indicator.setColors(getResources().getColor(PatientResources.ColorRes.commonColorPrimary));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordListModify(String event) {
        if ("modifyRecordData".equals(event)) {
            // Index 1 is the second title built in initListener, for example 草稿 when draft records
            // are enabled.
            viewPager.setCurrentItem(1);
        }
    }
}
