/*
 * BloodChartActivity hosts the blood glucose chart screen and acts as both the view and the chart
 * provider for BloodChartPresenterImpl. It holds the LineChart, the label grid and the two panels
 * (chart and no-content) that the presenter switches between. Setup follows BaseActivity's hooks:
 * the layout is set, the views are looked up, then the presenter is created and the first load
 * starts. The right-hand title text opens the date filter.
 */
package com.drarodor.ysz.bloodglucose.ui.app;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.github.mikephil.charting.charts.LineChart;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.bloodglucose.AppResources;
import com.drarodor.ysz.bloodglucose.presenter.BloodChartPresenterImpl;
import com.drarodor.ysz.bloodglucose.presenter.LabelListView;
import com.drarodor.ysz.bloodglucose.ui.view.BloodChartView;
import com.drarodor.ysz.bloodglucose.ui.view.LineChartProvider;

@Route("bloodglucose://BloodChartActivity")
public class BloodChartActivity extends BaseActivity implements LineChartProvider, BloodChartView {

    private LineChart chart;
    private RecyclerView labelRecycler;
    private LabelListView presenter;
    private View noContentLayout;
    private View chartLayout;
    private TextView noticeText;

    @Override
    protected void initIntent() {
        // The layout must be inflated here, before initView's findViewById calls can resolve
        // anything.
        setContentView(AppResources.Layout.blood_chart_activity);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
        setRightText("筛选");
    }

    @Override
    protected void initListener() {
        // The activity fills all three roles: Context, BloodChartView and LineChartProvider. The
        // constructor reads the intent extras straight away, so they must already be on the
        // intent.
        presenter = new BloodChartPresenterImpl(this,this,this);
        // handed to BaseActivity so that onDestroy releases it (it unregisters from EventBus there)
        releasable = presenter;
        // The presenter only binds labels if labelRecycler has already been assigned by initView;
        // if it is still null, no adapter is set.
        presenter.showLabels(labelRecycler);
        // The first request uses the presenter's default seven-day range.
        presenter.loadChartData();
    }

    @Override
    protected void initView() {
        labelRecycler = (RecyclerView) findViewById(AppResources.Id.label_recycler);
        chart = (LineChart) findViewById(AppResources.Id.blood_chart);
        noContentLayout = findViewById(AppResources.Id.no_content_layout);
        chartLayout = findViewById(AppResources.Id.chart_layout);
        noticeText = (TextView) findViewById(AppResources.Id.notice_text);
    }

    @Override
    protected void initData() {
        // Tapping the "筛选" right-hand text opens the date-selection dialog through showDateDialog.
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != presenter){
                    presenter.showDateDialog();
                }
            }
        });
    }

    @Override
    public void showEmptyMessage(String text) {
        chartLayout.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        // An empty text keeps whatever notice was shown before, while the no-content panel is
        // still shown.
        if(!TextUtils.isEmpty(text)){
            noticeText.setText(text);
        }
    }

    @Override
    public void showChartContent() {
        chartLayout.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingView() {
        // Progress is shown through BaseActivity's wait dialog, so loading blocks the screen
        // instead of showing an inline spinner.
        showWaitDialog();
    }

    @Override
    public void hideLoadingView() {
        hideWaitDialog();
    }

    @Override
    public FragmentManager getDialogFragmentManager() {
        // The presenter shows its date dialog on the support fragment manager.
        return getSupportFragmentManager();
    }

    @Override
    public LineChart getChart() {
        return chart;
    }

    @Override
    public void showTitle(String text) {
        setTitleBarText(text);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        //忽略方向修改请求
    }
}
