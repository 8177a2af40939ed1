/*
 * Shows one routine test report and its trend chart, acting as the view that ReportDetailPresenter
 * drives through the RecyclerListView setters and getters below. initView looks up every widget,
 * initListener reads the cached patient's admission time and creates the presenter, and initData
 * attaches listeners that forward taps to that presenter. The trend chart sits in a
 * SwipeBackLayout panel that openTrendPanel opens and that the close button, the blank area, a
 * finished swipe or the back key put away. The date radio buttons turn a period into a yyyy-MM-dd
 * start and end pair for showDateRange, with longer periods when no admission time is known.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.github.mikephil.charting.charts.LineChart;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.framework.common.widget.SwipeBackLayout;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.presenter.ReportDetailPresenter;
import com.drarodor.ysz.patient.presenter2.TrendView;
import com.drarodor.ysz.patient.ui.view.RecyclerListView;

/**
 *  常规检查化验报告详情页面
 */
@Route("hospitalizedpatient://NormalTestReportDetailsActivity")
public class NormalTestReportDetailsActivity extends BaseActivity implements RecyclerListView {

    /**
     * Report header texts filled by the presenter through the setters below; thisTitleText holds
     * the page title.
     */
    private TextView reportTitleText,reportDoctorNameText,reportStatusText,reportTimeText,memoText,timeText,thisTitleText;

    /**
     * unitsText and timeText are the chart's axis labels set by setYLabel and setXLabel,
     * itemNameText is the chart title, and reportPageText receives the paging text.
     */
    private TextView unitsText,itemNameText, reportPageText;

    private CheckBox filterCheckbox;

    private ImageView trendSelectDateImg,zoomImage;

    private LineChart trendChart;

    /**
     * Panels whose visibility the presenter toggles; trendChartLayout is also resized in
     * setTrendChartLayoutSize and restyled in setShadowVisible.
     */
    private View leftShadowImg,topShadowImg,trendChartLayout,noChartNotice,testItemTitleLayout,memoLayout,adviceNoticeText,allReportLayout;

    /**
     * parentTrendLayout wraps the trend panel: it is shown before the panel opens and hidden after
     * a finished swipe, and taps on swipeBlankView close the panel.
     */
    private View parentTrendLayout, swipeBlankView,dateLayout, thisBackImg;

    private SwipeBackLayout swipeBackLayout;

    /**
     * Holds the four period buttons so clearDateRange can uncheck them all at once.
     */
    private RadioGroup dayRadioGroup;

    private RadioButton thisAttendRadio;

    private RadioButton sevenDayRadio;

    private RadioButton thirtyDayRadio;

    private RadioButton halfMonthRadio;

    private ImageView closeImage,backImg,nextImg;

    private RecyclerView recyclerView;

    /**
     * Set in initListener, and every listener attached in initData calls through it, so they rely
     * on initListener having run.
     */
    private TrendView presenter;

    /**
     * Text form of the patient's admission time, set once in initListener; empty text or "0"
     * counts as no admission time in hasAdmissionDate.
     */
    private String admissionDate;

    private NestedScrollView nestedScrollView;

    /**
     * Cached hospitalized patient, read once in initListener.
     */
    private HospitalizedPatient patient;

    /**
     *  方法描述：获取Activity布局文件
     */
    @Override
    protected void initIntent() {
        setContentView(PatientResources.LayoutRes.activity_normal_test_report_details);//布局文件
        setTitleLayoutVisible(false);
        setStatusBarEnabled(true);
        showFloatingButton();//显示浮动按钮
    }

    /**
     *  方法描述：处理Activity业务逻辑，如保存的数据，获取的intent值等
     */
    @Override
    protected void initListener() {
        patient = HospitalizedPatientCache.getInstance().getPatient();
        // Appending "" turns the admission time into text, so a value of 0 becomes "0", which
        // hasAdmissionDate treats as missing.
        admissionDate = patient.getAdmissionDatetime()+"";
        presenter = new ReportDetailPresenter(this,this);
        releasable = presenter;
        // Both steps read views found in initView, so initView must have run before this method.
        setTrendChartLayoutSize();//设置趋势图布局大小
        // Must follow the admissionDate assignment above, because it chooses the period buttons
        // and labels from it.
        setupDateOptions();
    }

    @Override
    protected void initView() {
        // 初始化控件
        reportTitleText = (TextView) findViewById(PatientResources.IdRes.report_title_text);
        reportDoctorNameText = (TextView) findViewById(PatientResources.IdRes.report_doctor_name);
        reportStatusText = (TextView) findViewById(PatientResources.IdRes.report_status);
        reportTimeText = (TextView) findViewById(PatientResources.IdRes.report_time_text);
        memoText = (TextView) findViewById(PatientResources.IdRes.memo_text);
        thisTitleText = (TextView) findViewById(PatientResources.IdRes.this_title_text);
        dateLayout = findViewById(PatientResources.IdRes.date_layout);
        thisBackImg = findViewById(PatientResources.IdRes.this_back_img);

        recyclerView = (RecyclerView) findViewById(PatientResources.IdRes.recycler_view);
        zoomImage = (ImageView) findViewById(PatientResources.IdRes.zoom_image);
        filterCheckbox = (CheckBox) findViewById(PatientResources.IdRes.filter_checkbox);
        allReportLayout = findViewById(PatientResources.IdRes.all_report_layout);
        reportPageText = (TextView) findViewById(PatientResources.IdRes.report_page_text);
        backImg = (ImageView) findViewById(PatientResources.IdRes.back_img);
        nextImg = (ImageView) findViewById(PatientResources.IdRes.next_img);
        testItemTitleLayout = findViewById(PatientResources.IdRes.test_item_title_layout);
        memoLayout = findViewById(PatientResources.IdRes.memo_layout);
        adviceNoticeText = findViewById(PatientResources.IdRes.advice_notice_text);
        nestedScrollView = (NestedScrollView) findViewById(PatientResources.IdRes.nested_scrollview);
        itemNameText = (TextView) findViewById(PatientResources.IdRes.item_name_text);
        trendChartLayout = findViewById(PatientResources.IdRes.trend_chart_layout);
        noChartNotice = findViewById(PatientResources.IdRes.nochart_notice);
        unitsText = (TextView) findViewById(PatientResources.IdRes.units_text);
        timeText = (TextView) findViewById(PatientResources.IdRes.time_text);
        trendChart = (LineChart) findViewById(PatientResources.IdRes.trend_chart);
        closeImage = (ImageView) findViewById(PatientResources.IdRes.close_image);
        leftShadowImg = findViewById(PatientResources.IdRes.left_shadow_img);
        parentTrendLayout = findViewById(PatientResources.IdRes.parent_trend_layout);
        swipeBlankView = findViewById(PatientResources.IdRes.swipe_blank_view);
        topShadowImg = findViewById(PatientResources.IdRes.top_shadow_img);
        trendSelectDateImg = (ImageView) findViewById(PatientResources.IdRes.trend_select_date_img);
        swipeBackLayout = (SwipeBackLayout) findViewById(PatientResources.IdRes.swipe_back_layout);
        swipeBackLayout.setModel(8);
        swipeBackLayout.setComputeScrollFinish(true);
        thisAttendRadio = (RadioButton) findViewById(PatientResources.IdRes.this_attend_radio);
        sevenDayRadio = (RadioButton) findViewById(PatientResources.IdRes.seven_day_radio);
        thirtyDayRadio = (RadioButton) findViewById(PatientResources.IdRes.thirty_day_radio);
        halfMonthRadio = (RadioButton) findViewById(PatientResources.IdRes.half_mon_radio);
        dayRadioGroup = (RadioGroup) findViewById(PatientResources.IdRes.day_radio_group);
    }
	
	/*
     * 方法描述：设置趋势图的布局尺寸
	 */
    private void setTrendChartLayoutSize() {
        // The width fills the parent and the height is half the screen height, e.g. 960 px on a
        // 1920 px tall screen.
        trendChartLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        trendChartLayout.getLayoutParams().height = ScreenUtil.screenHeight/2;
    }

    /**
     * 方法描述：设置日期选择面板中的内容
     */
    private void setupDateOptions() {
        // Without an admission time the since-admission option disappears and the seven-day button
        // becomes the checked default. The other three buttons are relabelled to 3 months, half a
        // year and one year, matching the spans their click listeners use in that case. setChecked
        // does not fire an OnClickListener, so no range is requested here.
        if(!hasAdmissionDate()){
            thisAttendRadio.setVisibility(View.GONE);
            sevenDayRadio.setChecked(true);
            sevenDayRadio.setText("3个月");
            halfMonthRadio.setText("半年");
            thirtyDayRadio.setText("一年");
        }
    }

    /**
     * 方法描述：是否有就诊记录的时间信息
     */
    private boolean hasAdmissionDate() {
        // Both empty text and "0" give false; any other text, even non-numeric, gives true.
        return !TextUtils.isEmpty(admissionDate)&&!"0".equals(admissionDate);
    }

    /**
     * 方法描述：设置控件事件监听
     */
    @Override
    protected void initData() {
        zoomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openZoomReport();
            }
        });
        filterCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The abnormal-only filter follows the checkbox. uncheckFilter() unchecks it, which
                // fires this listener with false.
                presenter.setAbnormalOnly(isChecked);
            }
        });
        // The close icon and the blank area beside the panel both close the swipe panel, and the
        // finish callback below then hides it.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeBackLayout.close();
            }
        });
        swipeBlankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeBackLayout.close();
            }
        });
        // Passes the raw admissionDate text, so the picker may receive empty text or "0" when no
        // admission time is known.
        trendSelectDateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showDatePicker(admissionDate);
            }
        });
        swipeBackLayout.setOnSwipeFinishListener(new SwipeBackLayout.SwipeFinishListener() {
            @Override
            public void onSwipeFinish() {
                // Hiding both views here lets openTrendPanel open the panel again, because it only
                // opens while swipeBackLayout is GONE.
                parentTrendLayout.setVisibility(View.GONE);
                swipeBackLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSwipeCancel() {

            }
        });
        // 就诊以来
        thisAttendRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both dates stay empty when no admission time is known, so after the toast the
                // presenter still gets a showDateRange call with two empty strings.
                String endDate = "";
                String startDate = "";
                if(hasAdmissionDate()){
                    endDate = DateUtil.getCurrentTime("yyyy-MM-dd");
                    // The range runs from the admission day to today, both formatted as
                    // yyyy-MM-dd.
                    startDate = DateUtil.formatTimestamp(admissionDate, "yyyy-MM-dd");
                } else {
                    Toast.makeText(NormalTestReportDetailsActivity.this, "就诊史无入院记录信息", Toast.LENGTH_SHORT).show();
                }
                presenter.showDateRange(startDate, endDate);
            }
        });
        // 七天
        sevenDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String endDate;
                String startDate;
                if(hasAdmissionDate()){
                    endDate = DateUtil.getCurrentTime("yyyy-MM-dd");
                    // Going back 6 days gives seven calendar days counting today; without an
                    // admission time the span is 3 months instead, matching the relabelled button.
                    startDate = DateUtil.minusDays(endDate, "yyyy-MM-dd", 6);
                } else {
                    endDate = DateUtil.getCurrentTime("yyyy-MM-dd");
                    startDate = DateUtil.minusMonths(endDate, "yyyy-MM-dd", 3);
                }
                presenter.showDateRange(startDate, endDate);
            }
        });
        // 半月
        halfMonthRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String endDate;
                String startDate;
                if(hasAdmissionDate()){
                    endDate = DateUtil.getCurrentTime("yyyy-MM-dd");
                    // Going back 14 days gives fifteen days counting today; the fallback span of 6
                    // months matches the half-year label.
                    startDate = DateUtil.minusDays(endDate, "yyyy-MM-dd", 14);
                } else {
                    endDate = DateUtil.getCurrentTime("yyyy-MM-dd");
                    startDate = DateUtil.minusMonths(endDate, "yyyy-MM-dd", 6);
                }
                presenter.showDateRange(startDate, endDate);
            }
        });
        // 一个月
        thirtyDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String endDate;
                String startDate;
                if(hasAdmissionDate()){
                    endDate = DateUtil.getCurrentTime("yyyy-MM-dd");
                    // One month back, or 12 months when no admission time is known, matching the
                    // one-year label set in setupDateOptions.
                    startDate = DateUtil.minusMonths(endDate, "yyyy-MM-dd", 1);
                } else {
                    endDate = DateUtil.getCurrentTime("yyyy-MM-dd");
                    startDate = DateUtil.minusMonths(endDate, "yyyy-MM-dd", 12);
                }
                presenter.showDateRange(startDate, endDate);
            }
        });

        // These arrows only call into the presenter: back calls showPreviousReport() and next calls
        // showNextReport(). No view is changed here directly.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.showPreviousReport();
            }
        });

        nextImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.showNextReport();
            }
        });
        // Routes through onBackPressed so that an open trend panel is closed before the page is
        // left.
        thisBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onLoadStart() {

    }

    /**
     * onLoading shows and onComplete hides the base-class loading indicator, so the two must stay
     * paired.
     */
    @Override
    public void onLoading() {
        showWaitDialog();
    }

    @Override
    public void onComplete() {
        hideWaitDialog();
    }

    @Override
    public void onContentLoaded() {

    }

    @Override
    public Intent getReportIntent() {
        // The presenter reads the report to show from the intent that started this activity.
        return getIntent();
    }

    @Override
    public void setReportStatusText(String text) {
        reportStatusText.setText(text);
    }

    @Override
    public void setReportTimeText(String text) {
        reportTimeText.setText(text);
    }

    @Override
    public void setReportTitleText(String text) {
        reportTitleText.setText(text);
    }


    @Override
    public void setShadowVisible(boolean visibility) {
        // Only the hide path restyles the chart panel: it drops the left margin, sets a 6 dp top
        // margin, shows the top shadow and gives the panel a white rounded-top background. Passing
        // true later shows the left shadow again but leaves those changes in place.
        if (leftShadowImg != null) {
            leftShadowImg.setVisibility(visibility ? View.VISIBLE : View.GONE);
            if (!visibility) {
                // The cast needs trendChartLayout's parent to be a FrameLayout; any other parent
                // type throws ClassCastException here.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) trendChartLayout.getLayoutParams();
                layoutParams.leftMargin = 0;
                layoutParams.topMargin = DensityUtil.dp2px(
                        BaseApplication.getAppContext(),
                                6.0F);
                topShadowImg.setVisibility(View.VISIBLE);
                trendChartLayout
                        .setBackgroundResource(PatientResources.DrawableRes.common_white_top_rounde_rectangle_shape);
            }
        }
    }

    @Override
    public void setPageTitleText(String text) {
        // A null text or a missing view leaves the current title unchanged.
        if(thisTitleText!=null&&text!=null){
            thisTitleText.setText(text);
        }
    }

    @Override
    public void setDoctorText(String text) {
        reportDoctorNameText.setText(text);
    }

    @Override
    public void setMemoText(String text) {
        // Unlike the neighbouring setters, a null text is not filtered out and clears the memo
        // text.
        if(memoText!=null) {
            memoText.setText(text);
        }
    }

    @Override
    public void hideDateLayout() {
        dateLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideAllReportLayout() {
        allReportLayout.setVisibility(View.GONE);
    }

    @Override
    public void scrollContentToTop() {
        if (nestedScrollView != null) {
            // FOCUS_UP makes fullScroll jump to the top of the scroll content.
            nestedScrollView.fullScroll(View.FOCUS_UP);
        }
    }

    @Override
    public void setReportPageText(String text) {
        // Null text keeps whatever page text is already shown.
        if(text!=null&&reportPageText!=null) {
            reportPageText.setText(text);
        }
    }

    @Override
    public void setItemTitleVisible(boolean visibility) {
        if(testItemTitleLayout!=null) {
            testItemTitleLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setMemoVisible(boolean visiable) {
        if(memoLayout!=null) {
            memoLayout.setVisibility(visiable ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setFilterVisible(boolean visiable) {
        if (filterCheckbox != null) {
            filterCheckbox.setVisibility(visiable ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setAdviceNoticeVisible(boolean visibility) {
        if (adviceNoticeText != null) {
            adviceNoticeText.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void uncheckFilter() {
        if (filterCheckbox != null) {
            filterCheckbox.setChecked(false);
        }
    }

    @Override
    public void setTrendChartVisible(boolean visibility) {
        if (trendChart != null) {
            trendChart.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setNoChartNoticeVisible(boolean visibility) {
        if (noChartNotice != null) {
            noChartNotice.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Handed to the presenter; this activity itself never sets an adapter or layout manager on
        // it.
        return recyclerView;
    }

    @Override
    public LineChart getChart() {
        // The chart is handed over whole as well; this class sets no chart data or styling.
        return trendChart;
    }

    @Override
    public void openTrendPanel() {
        // The panel opens only from the hidden state, so repeated calls while it is shown do
        // nothing. parentTrendLayout is made visible first so the panel's container is on screen
        // when it opens.
        if (swipeBackLayout != null && swipeBackLayout.getVisibility() == View.GONE) {
            parentTrendLayout.setVisibility(View.VISIBLE);
            swipeBackLayout.open();
        }
    }

    @Override
    public void setXLabel(String timeText) {
        // The parameter shadows the field, so this.timeText is the view; a null label keeps the
        // old one.
        if(timeText!=null&&this.timeText!=null) {
            this.timeText.setText(timeText);
        }
    }

    @Override
    public void setYLabel(String unitsText) {
        if (unitsText != null && this.unitsText != null) {
            this.unitsText.setText(unitsText);
        }
    }

    @Override
    public void clearDateRange() {
        if (dayRadioGroup != null) {
            // clearCheck leaves no period selected and does not fire the buttons' click listeners,
            // so no new range is requested.
            dayRadioGroup.clearCheck();
        }
    }

    @Override
    public void setChartTitle(String itemName) {
        if(itemNameText!=null&&itemName!=null) {
            itemNameText.setText(itemName);
        }
    }

    @Override
    public void onBackPressed() {
        // While the trend panel is visible, back closes it instead of leaving the activity.
        if (swipeBackLayout != null && swipeBackLayout.getVisibility() == View.VISIBLE) {
            swipeBackLayout.close();
        } else {
            super.onBackPressed();
        }
    }

}
