/*
 * Shows, full screen, the report items that the caller passes in the intent, and can filter them
 * down to the items flagged abnormal. It also has a swipe-in panel with a trend chart for one
 * chosen item. onCreate binds the views first, then initData builds two presenters that take this
 * activity as their ChartView, fills the list, sizes the chart panel and relabels the date
 * buttons, and last of all wires the listeners. Clicking an item or a date button goes through
 * loadTrend or onDateSelected on the presenters, while the ChartView callbacks here toggle the
 * panel, the labels, the chart, the no-data notice and a loading dialog. reportData keeps the full
 * list and displayItems is the list the adapter shows.
 */
package com.drarodor.ysz.patient.ui.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.github.mikephil.charting.charts.LineChart;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.constant.GcConstant;
import com.drarodor.framework.common.tools.common.AppManager;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.framework.common.tools.common.WatermarkUtil;
import com.drarodor.framework.common.widget.LoadingDialog2;
import com.drarodor.framework.common.widget.SwipeBackLayout;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.adapter.NormalTestReportAdapter;
import com.drarodor.ysz.patient.bean.NormalTestReportItem;
import com.drarodor.ysz.patient.callback.ReportItemListener;
import com.drarodor.ysz.patient.presenter.NormalTestReportView;
import com.drarodor.ysz.patient.presenter.TestItemTrendView;
import com.drarodor.ysz.patient.presenter2.TrendChartPresenter;
import com.drarodor.ysz.patient.presenter2.TrendPresenterImpl;
import com.drarodor.ysz.patient.ui.view.ChartView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 在院普通报告单放大展示
 */
@Route("hospitalizedpatient://ZoomNormalReportActivity")
public class ZoomNormalReportActivity extends Activity implements ChartView {
    /**
     * Created lazily by the first showLoadingDialog call, reused after that, and set to null in
     * onDestroy.
     */
    protected LoadingDialog2 loadingDialog;
    /**
     * Full item list from the "reportData" extra, or null when that extra is missing. It is never
     * changed here and is the source when the abnormal filter is turned off.
     */
    private ArrayList<NormalTestReportItem> reportData;
    /**
     * This list is only cleared and refilled, never reassigned, so the list given to the adapter
     * constructor is the one that changes before each notifyDataSetChanged.
     */
    private ArrayList<NormalTestReportItem> displayItems;
    /**
     * Created on the first delayed watermark run and recycled in onDestroy.
     */
    private WatermarkUtil zoomHelper;
    private RecyclerView recyclerView;
    private ImageView zoomImage;
    private CheckBox filterCheckBox;
    private NormalTestReportAdapter adapter;
    private SwipeBackLayout swipeBackLayout;
    private TextView noticeText;

    //趋势图展示区域
    private NormalTestReportView presenter;
    private ImageView trendSelectDateImage;
    private View trendChartLayout;
    private View noChartNotice;
    private TextView timeText, unitsText, itemNameText;
    private LineChart trendChart;
    /**
     * Handles the date picker and the date ranges. It is also passed into presenter, so it must
     * exist before presenter is built.
     */
    private TestItemTrendView trendDataPresenter;
    /**
     * Item from the "selectedItem" extra. When it is null, no trend is loaded on start.
     */
    private NormalTestReportItem selectedItem;
    private ImageView closeImage;

    //日期选择区域
    private RadioGroup dayRadioGroup;
    private RadioButton thisAttendRadio; // 本次就诊
    private RadioButton sevenDayRadio; // 七天
    private RadioButton thirtyDayRadio; // 三十天
    /**
     * When the patient has an admission record this button asks for 14 days. Without one it is
     * relabelled 半年 and asks for six months.
     */
    private RadioButton halfMonRadio; // 半年（无住院日期）

    private View zoomReport;
    private HospitalizedPatient patient;
    /**
     * Admission datetime turned into a string. Empty or "0" means there is no admission record, as
     * hasAdmissionRecord checks.
     */
    private String admissionDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // finish() only schedules the close, so the rest of onCreate still runs after it.
        if (GcConstant.getInstance().isGced()) {
            // app被回收,关闭该页
            finish();
        }
        //把当前activity加入到管理器
        AppManager.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);

        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(PatientResources.LayoutRes.activity_zoom_normal_reprot);

        // The order matters. initViews must come after setContentView so findViewById can find the
        // views. initData uses those views. setListeners comes last because its handlers use the
        // presenters and admissionDate that initData sets.
        initViews();
        initData();
        setListeners();
    }

    protected void initData() {
        // admissionDate is taken from the cached patient here, and the date buttons and
        // hasAdmissionRecord depend on it.
        patient = HospitalizedPatientCache.getInstance().getPatient();
        admissionDate = patient.getAdmissionDatetime() + "";
        trendDataPresenter = new TrendChartPresenter(this, this);
        // Both presenters get this activity as their context and their view. presenter also gets
        // trendDataPresenter.
        presenter = new TrendPresenterImpl(this, this, trendDataPresenter);

        noticeText.setVisibility(View.GONE);

        displayItems = new ArrayList<>();
        adapter = new NormalTestReportAdapter(displayItems, this);
        adapter.setOnItemClickListener(new WeakItemListener(this, this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The trend panel starts hidden. openTrendPanel opens it only while it is GONE.
        swipeBackLayout.setVisibility(View.GONE);
        // This may call loadTrend, so it must run after presenter exists.
        loadIntentData();
        setTrendLayoutWidth();
        setDefaultRadios();
    }

    private void setTrendLayoutWidth() {
        // The panel width is three quarters of the screen height. For example, a height of 1920
        // gives 1440.
        int width = ScreenUtil.screenHeight * 3 / 4;
        LogUtils.logDebug("width=" + ScreenUtil.screenWidth);
        // This runs in onCreate before the first layout pass, so changing the params in place
        // takes effect without requestLayout.
        trendChartLayout.getLayoutParams().width = width;
    }

    private void loadIntentData() {
        Intent intent = getIntent();
        // Unchecked cast of the serialized extra. A missing extra gives null, and showReportList
        // then does nothing.
        reportData = (ArrayList<NormalTestReportItem>) intent.getSerializableExtra("reportData");
        selectedItem = (NormalTestReportItem) intent.getSerializableExtra("selectedItem");
        showReportList(reportData);
        // 加载检验项目趋势
        if (selectedItem != null) {
            // The title is set here because loadTrend itself does not set a title.
            setChartTitle(selectedItem.getReportItemName());
            loadTrend(selectedItem); //展示所选的检验条目的趋势图.
        }
    }

    /**
     * Does nothing when given null. Otherwise it replaces the shown items and reapplies the
     * watermark each time, including when the filter is turned off.
     */
    private void showReportList(ArrayList<NormalTestReportItem> result) {
        if (result != null) {
            displayItems.clear();
            displayItems.addAll(result);
            adapter.notifyDataSetChanged();

            //给水印布局设置size
            if (zoomReport != null) {
                // The size is read inside the delayed runnable and not right away, because during
                // onCreate the view has not been laid out yet and getWidth and getHeight return 0.
                zoomReport.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // One helper is reused; applyWatermark recycles its previous bitmap only
                        // when it draws a new one.
                        if (zoomHelper == null) {
                            zoomHelper = new WatermarkUtil();
                        }
                        zoomHelper.applyWatermark(zoomReport, zoomReport.getWidth(),
                                zoomReport.getHeight());
                    }
                }, 100);
            }
        }
    }

    protected void initViews() {
        recyclerView = (RecyclerView) findViewById(PatientResources.IdRes.recycler_view);
        zoomImage = (ImageView) findViewById(PatientResources.IdRes.zoom_image);
        closeImage = (ImageView) findViewById(PatientResources.IdRes.close_image);
        trendSelectDateImage = (ImageView) findViewById(PatientResources.IdRes.trend_select_date_img);
        filterCheckBox = (CheckBox) findViewById(PatientResources.IdRes.filter_checkbox);
        zoomReport = findViewById(PatientResources.IdRes.zoom_report);

        // 趋势图展示
        itemNameText = (TextView) findViewById(PatientResources.IdRes.item_name_text);
        trendChartLayout = findViewById(PatientResources.IdRes.trend_chart_layout);
        noChartNotice = findViewById(PatientResources.IdRes.nochart_notice);
        unitsText = (TextView) findViewById(PatientResources.IdRes.units_text);
        timeText = (TextView) findViewById(PatientResources.IdRes.time_text);
        trendChart = (LineChart) findViewById(PatientResources.IdRes.trend_chart);
        swipeBackLayout = (SwipeBackLayout) findViewById(PatientResources.IdRes.swipe_back_layout);
        swipeBackLayout.setModel(8);
        swipeBackLayout.setComputeScrollFinish(true);
        noticeText = (TextView) findViewById(PatientResources.IdRes.notice_text);

        //日期选择
        thisAttendRadio = (RadioButton) findViewById(PatientResources.IdRes.this_attend_radio);
        sevenDayRadio = (RadioButton) findViewById(PatientResources.IdRes.seven_day_radio);
        thirtyDayRadio = (RadioButton) findViewById(PatientResources.IdRes.thirty_day_radio);
        halfMonRadio = (RadioButton) findViewById(PatientResources.IdRes.half_mon_radio);
        dayRadioGroup = (RadioGroup) findViewById(PatientResources.IdRes.day_radio_group);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (zoomHelper != null) {
            // Frees the watermark bitmap that the helper holds.
            zoomHelper.recycle();
        }
        // 把当前activity移除出管理器
        AppManager.getInstance().removeActivity(this);
        loadingDialog = null;
        // The null checks cover the case where onCreate ended before initData built the
        // presenters.
        if (trendDataPresenter != null) {
            trendDataPresenter.release();
        }
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    public LineChart getChart() {
        // Gives the presenters the LineChart to draw into.
        return trendChart;
    }

    /**
     * 加载检验项目趋势
     */
    public void loadTrend(NormalTestReportItem item) {
        //1、所选的检验项目展示在趋势图。
        presenter.showReportItem(item);
    }

    protected void setListeners() {
        zoomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The zoom icon closes the whole page and not just the trend panel.
                ZoomNormalReportActivity.this.finish();
            }
        });
        filterCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onAbnormalFilterChanged(isChecked);
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the panel. When the swipe finishes, the finish listener sets it to GONE.
                swipeBackLayout.close();
            }
        });

        trendSelectDateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the raw admission string, which may be empty or "0", to the date picker.
                trendDataPresenter.showDatePicker(admissionDate);
            }
        });
        swipeBackLayout.setOnSwipeFinishListener(new SwipeBackLayout.SwipeFinishListener() {
            @Override
            public void onSwipeFinish() {
                // Setting GONE here lets openTrendPanel open the panel again for the next item,
                // and lets the back key fall through to finishing the page.
                swipeBackLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSwipeCancel() {

            }
        });
        thisAttendRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an admission record both dates stay empty and a toast is shown.
                // setDefaultRadios also hides this button in that case.
                String startDate = "";
                String endDate = "";
                if (hasAdmissionRecord()) {
                    endDate = DateUtil.getCurrentTime("yyyy-MM-dd");  // 当前时间
                    // The range runs from the admission day, formatted as yyyy-MM-dd, to today.
                    startDate = DateUtil.formatTimestamp(admissionDate, "yyyy-MM-dd");
                } else {
                    Toast.makeText(ZoomNormalReportActivity.this, "就诊史无入院记录信息", Toast.LENGTH_SHORT).show();
                }

                trendDataPresenter.onDateSelected(startDate, endDate);
            }
        });

        sevenDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String endDate;
                String startDate;

                if (hasAdmissionRecord()) {
                    endDate = DateUtil.getCurrentTime("yyyy-MM-dd");  // 当前时间
                    // Going back 6 days keeps today in range, so the span is seven days counting
                    // both ends. If today is the 10th, the start is the 4th.
                    startDate = DateUtil.minusDays(endDate, "yyyy-MM-dd", 6); // 6天前
                } else {
                    endDate = DateUtil.getCurrentTime("yyyy-MM-dd");
                    // Without an admission record this button is labelled 3个月, so it asks for
                    // three months back from today.
                    startDate = DateUtil.minusMonths(endDate, "yyyy-MM-dd", 3); // 3月前
                }
                trendDataPresenter.onDateSelected(startDate, endDate);
            }
        });

        halfMonRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String endDate = "";
                String startDate = "";

                if (hasAdmissionRecord()) {
                    endDate = DateUtil.getCurrentTime("yyyy-MM-dd");
                    // Going back 14 days gives a span of 15 days counting both ends.
                    startDate = DateUtil.minusDays(endDate, "yyyy-MM-dd", 14); // 14天前
                } else {
                    endDate = DateUtil.getCurrentTime("yyyy-MM-dd");
                    startDate = DateUtil.minusMonths(endDate, "yyyy-MM-dd", 6); // 6个月前
                }
                trendDataPresenter.onDateSelected(startDate, endDate);
            }
        });
        thirtyDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String endDate = "";
                String startDate = "";
                if (hasAdmissionRecord()) {
                    endDate = DateUtil.getCurrentTime("yyyy-MM-dd");
                    // Going back 29 days gives a span of 30 days counting both ends. If today is
                    // the 30th, the start is the 1st.
                    startDate = DateUtil.minusDays(endDate, "yyyy-MM-dd", 29); // 29天前
                } else {
                    endDate = DateUtil.getCurrentTime("yyyy-MM-dd"); // 当前时间
                    // Without an admission record this button is labelled 一年 and asks for one year
                    // back from today.
                    startDate = DateUtil.minusMonths(endDate, "yyyy-MM-dd", 12); // 一年前
                }
                trendDataPresenter.onDateSelected(startDate, endDate);
            }
        });
    }

    private void setDefaultRadios() {
        // Only the case with no admission record changes anything. The buttons are relabelled to
        // 3个月, 半年 and 一年, the first one is checked, and the admission-based button is hidden. With
        // a record, no button is checked here.
        if (!hasAdmissionRecord()) {
            thisAttendRadio.setVisibility(View.GONE);
            sevenDayRadio.setText("3个月");
            sevenDayRadio.setChecked(true);

            halfMonRadio.setText("半年");
            thirtyDayRadio.setText("一年");
        }
    }

    private boolean hasAdmissionRecord() {
        // An admission time of 0 becomes "0" in initData, and that string counts as no record,
        // just like an empty or null string.
        if (TextUtils.isEmpty(admissionDate) || "0".equals(admissionDate))
            return false;
        return true;
    }

    public void onAbnormalFilterChanged(boolean current) {
        // Checked keeps only the flagged items. Unchecked shows the full reportData again through
        // showReportList, which also redraws the watermark.
        if (current) { //选中了异常值，进行过滤
            filterAbnormalItems();
        } else {
            //设置全部
            showReportList(reportData);
        }
    }

    @Override
    public void openTrendPanel() {
        // 滑动返回布局隐藏时将其展开
        if (swipeBackLayout != null && swipeBackLayout.getVisibility() == View.GONE) {
            swipeBackLayout.open();
        }
    }

    @Override
    public void setXLabel(String xLabel) {
        if (xLabel != null && timeText != null) {
            timeText.setText(xLabel);
        }
    }

    @Override
    public void setYLabel(String yLabel) {
        if (yLabel != null && unitsText != null) {
            unitsText.setText(yLabel);
        }
    }

    @Override
    public void setLegendVisible(boolean visible) {

    }

    @Override
    public void clearDateRange() {
        if (dayRadioGroup != null) {
            // Unchecks every date button, so no range is shown as selected.
            dayRadioGroup.clearCheck();
        }
    }

    @Override
    public void setChartTitle(String title) {
        if (itemNameText != null && title != null) {
            itemNameText.setText(title);
        }
    }

    @Override
    public void onDataCleared() {

    }

    @Override
    public void setTrendChartVisible(boolean visible) {
        if (trendChart != null) {
            trendChart.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setNoChartNoticeVisible(boolean visible) {
        if (noChartNotice != null) {
            noChartNotice.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDateRangeChanged() {

    }

    /**
     * Builds the dialog once and reuses it after that. Any exception thrown while showing it is
     * caught and dropped.
     */
    public void showLoadingDialog() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog2(this);
                loadingDialog.show();
            } else {
                loadingDialog.show();
                Log.e("ImageViewActivity", "loadingDialog show error:已经存在，但是没有show出来");
            }
        } catch (Exception ignored) {
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    /**
     * 以弱引用持有Activity的检验条目点击监听
     */
    private static class WeakItemListener implements ReportItemListener {

        /**
         * The activity is read once from this reference at construction and kept in the activity
         * field. onItemSelected checks only that field.
         */
        private WeakReference<ZoomNormalReportActivity> activityRef;
        private ZoomNormalReportActivity activity;

        public WeakItemListener(Context context, ZoomNormalReportActivity activity) {
            activityRef = new WeakReference<ZoomNormalReportActivity>(activity);
            this.activity = activityRef.get();
        }

        @Override
        public void onItemSelected(NormalTestReportItem reportItem) {
            if (activity != null) {
                activity.loadTrend(reportItem);
                // Puts the clicked item's name in the chart header after its trend load has been
                // requested.
                activityRef.get().setChartTitle(reportItem.getReportItemName());
            }
        }
    }

    private void filterAbnormalItems() {
        // With a null or empty reportData the method returns early, and the shown list stays as it
        // was.
        if (reportData == null || reportData.size() == 0) {
            return;
        }

        // 过滤出异常值
        String abnormalFlag;
        displayItems.clear();
        for (NormalTestReportItem item : reportData) {
            // An item counts as abnormal when its flag contains L or H in either case. For example
            // "H" or "l" is kept, and "N" or "" is dropped.
            abnormalFlag = item.getAbnormalIndicator();

            //异常的检验项目List
            if (abnormalFlag.contains("L") || abnormalFlag.contains("l")
                    || abnormalFlag.contains("H") || abnormalFlag.contains("h")) {
                displayItems.add(item);
            }
        }
        // Unlike showReportList, this path does not reapply the watermark.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoading() {
        // The presenters' loading callbacks are mapped onto the loading dialog.
        showLoadingDialog();
    }

    @Override
    public void onComplete() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void onTrendLoaded() {
    }

    @Override
    public void onBackPressed() {
        //如果trend展示着，就关掉它
        if (swipeBackLayout != null && swipeBackLayout.getVisibility() == View.VISIBLE) {
            swipeBackLayout.close();
        } else {
            super.onBackPressed();
        }
    }
}
