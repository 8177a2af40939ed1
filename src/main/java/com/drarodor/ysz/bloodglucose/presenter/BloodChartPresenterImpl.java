/*
 * Runs the blood glucose chart screen: it reads patientId, visitNo and admissionTime from the
 * view's intent, keeps the query arguments in args, and fetches data for them through
 * BloodGlucoseRepository. The query starts on the last seven days and is replaced whenever a
 * date-selection MsgEvent arrives on EventBus. Each result refreshes three things in order:
 * chartBeans, the label list shown by LabelAdapter, and the chart drawn by renderer. When the user
 * picks labels, the label positions are mapped back into chartBeans and only those series are
 * redrawn. release must be called to dispose the pending request and to unregister from EventBus,
 * which the constructor registers.
 */
package com.drarodor.ysz.bloodglucose.presenter;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.ysz.bloodglucose.adapter.LabelAdapter;
import com.drarodor.ysz.bloodglucose.bean.BloodChartBean;
import com.drarodor.ysz.bloodglucose.bean.BloodGlucoseSubject;
import com.drarodor.ysz.bloodglucose.bean.Labelbean;
import com.drarodor.ysz.bloodglucose.models.GetBloodGlucoseDataListArgs;
import com.drarodor.ysz.bloodglucose.ui.view.LineChartProvider;
import com.drarodor.ysz.bloodglucose.util.ChartColors;
import com.drarodor.ysz.bloodglucose.util.ChartSettings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <dl>
 * <dt><b>Description:</b></dt>
 * <dd>血糖查询</dd>
 * <p>
 * </dl>
 */

public class BloodChartPresenterImpl implements LabelListView {

    protected com.drarodor.ysz.bloodglucose.ui.view.BloodChartView view;
    private String visitNo;
    private String patientId;
    private List<Labelbean> labels;
    private String admissionTime;

    private LabelAdapter adapter;
    /**
     * Draws on the LineChart supplied by the LineChartProvider; it receives the axis range and the
     * series to display.
     */
    private BloodChartView renderer;
    /**
     * Holds the series from the latest response in response order, so the label position i that
     * selectBeans receives refers to chartBeans entry i.
     */
    private List<BloodChartBean> chartBeans = new ArrayList<>();
    private DialogFragment dateDialog;
    private Observable<BloodGlucoseSubject> subscription;
    /**
     * Captured in doOnSubscribe so that release can cancel a request still in flight.
     */
    private Disposable disposable;
    private Context context;
    private GetBloodGlucoseDataListArgs args;

    public BloodChartPresenterImpl(Context context, com.drarodor.ysz.bloodglucose.ui.view.BloodChartView view, LineChartProvider provider) {
        this.context = context;
        this.view = view;
        renderer = new com.drarodor.ysz.bloodglucose.presenter.BloodChartPresenter(provider,context);
        // Registration makes onDateSelected receive events from now on; release performs the
        // matching unregister.
        EventBus.getDefault().register(this);
        patientId = view.getIntent().getStringExtra("patientId");
        visitNo = view.getIntent().getStringExtra("visitNo");
        admissionTime = view.getIntent().getStringExtra("admissionTime");
        labels = new ArrayList<>();
        // The same labels list is handed to the adapter; updateLabels refills it in place and then
        // notifies the adapter.
        adapter = new LabelAdapter(labels, context);
        adapter.setListener(new WeakSelectionListener(this));
        // args must be built before any loadChartData call, because the query reads its patient,
        // visit and time bounds.
        initArgs();
        //  初始化标题
        showDateRange("", "");
    }

    private void initArgs() {
        args = new GetBloodGlucoseDataListArgs();
        args.setVisitNo(visitNo);
        args.setPatientId(patientId);
        String currentDateNoTime = DateUtil.getCurrentTime("yyyy-MM-dd");
        // Subtracting 6 days, not 7, gives seven calendar days including today, running from
        // 00:00:00 on the first day to 23:59:59 today.
        String last7day = DateUtil.minusDays(currentDateNoTime, "yyyy-MM-dd", 6);
        args.setStartTime(last7day + " 00:00:00");
        args.setEndTime(currentDateNoTime + " 23:59:59");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateSelected(MsgEvent<SelectedDateBean> event) {
        // Other message types on the shared bus are ignored, as are events that carry no
        // SelectedDateBean.
        if (event == null || MsgEvent.selectDate != event.getMsgType()) {
            return;
        }
        SelectedDateBean bean = event.getMsgBean();
        if (null == bean) {
            return;
        }
        String startDate = bean.getStartDate();
        String endDate = bean.getEndDate();
        // The dialog reports dates like "yyyy年MM月dd日"; they are converted to yyyy-MM-dd so they
        // fit both the title and the query's "date time" format.
        startDate = DateUtil.reformatDate(startDate, "yyyy年MM月dd日", "yyyy-MM-dd");
        endDate = DateUtil.reformatDate(endDate, "yyyy年MM月dd日", "yyyy-MM-dd");
        showDateRange(startDate, endDate);
        args.setStartTime(startDate+" 00:00:00");
        args.setEndTime(endDate+" 23:59:59");
        loadChartData();
    }

    @Override
    public void loadChartData() {
        showProgress();
        // Each call replaces subscription and disposable; release only cancels the most recent
        // request.
        subscription = com.drarodor.ysz.bloodglucose.repository.BloodGlucoseRepository.getInstance().fetchBloodGlucoseData(args)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        disposable = d;
                    }
                });
        subscription.subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object object) {
                handleSubject((BloodGlucoseSubject) object);
            }

            public void handleSubject(BloodGlucoseSubject subject) {
                super.onNext(subject);
                hideProgress();
                if (null == subject) {
                    view.showEmptyMessage("暂无血糖数据");
                    return;
                }
                List<BloodChartBean> datas = subject.getList();
                fillBeanPositions(datas);
                // Label i takes ChartColors colour i, so each label's colour is chosen by its
                // series' position in the response.
                List<Labelbean> labels = buildLabels(datas);
                // The previous series are cleared even when the new response is empty, so a stale
                // label selection cannot map to old data.
                chartBeans.clear();
                if (datas != null && datas.size() != 0){
                    chartBeans.addAll(datas);
                }
                updateLabels(labels);
                renderChart(datas, subject.getMinValue(), subject.getMaxValue());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideProgress();
                // A null error still hides the progress indicator but leaves the current content
                // unchanged.
                if(e==null){
                    return;
                }
                view.showEmptyMessage(TextUtils.isEmpty(e.getMessage())?"加载失败":e.getMessage());
            }
        });
    }

    private void fillBeanPositions(List<BloodChartBean> datas) {
        if (datas != null){
            for (BloodChartBean data : datas){
                // Records each bean's index within the response list on the bean itself.
                data.setBeanPosition(datas.indexOf(data));
            }
        }
    }

    private List<Labelbean> buildLabels(List<BloodChartBean> datas) {
        List<Labelbean> labels = new ArrayList<>();
        if(datas!=null){
            for(BloodChartBean data : datas){
                Labelbean label = new Labelbean();
                label.setLebelName(data.getLabel());
                label.setLineColor(ChartColors.getInstance().getColor(datas.indexOf(data)));
                labels.add(label);
            }
        }
        return labels;
    }

    @Override
    public void showDateDialog() {
        if (view == null) {
            return;
        }
        // The dialog is created once, and ChartSettings is seeded with admissionTime only at that
        // point; later taps reshow the same instance, which keeps its own state.
        if (dateDialog == null) {
            ChartSettings.getInstance().setEndTime(admissionTime);
            ChartSettings.getInstance().setStartTime(admissionTime);
            String webUrl = "common://CommonDateSelectHorizontalDialog?admissionTime=" + admissionTime;
            dateDialog = (DialogFragment) RouterHelper.getSupportFragment(webUrl, context);
            dateDialog.show(view.getDialogFragmentManager(), "dateSelect");
        } else {
            dateDialog.show(view.getDialogFragmentManager(), "dateSelect");
        }
    }

    @Override
    public void showLabels(RecyclerView recyclerView) {
        if (recyclerView != null) {
            // Lays labels out in a grid of 10 columns; a null RecyclerView is ignored.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 10));
            recyclerView.setAdapter(adapter);
        }
    }

    public void showDateRange(String startDate, String endDate) {
        // If either bound is empty, both fall back to the default seven-day window, which is what
        // the constructor's ("", "") call shows.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            endDate = DateUtil.getCurrentTime("yyyy-MM-dd");
            startDate = DateUtil.minusDays(endDate, "yyyy-MM-dd", 6);
        }
        view.showTitle("血糖（" + startDate + "—" +endDate + "）");
    }


    private void selectBeans(List<Integer> selectedIndexs) {
        if (renderer != null) {
            List<BloodChartBean> selectedBeans = new ArrayList<>();
            // The positions come from the label adapter; a position beyond chartBeans.size() would
            // throw IndexOutOfBoundsException.
            for (int position : selectedIndexs) {
                selectedBeans.add(chartBeans.get(position));
            }
            // Replaces the drawn series with only the selected ones; the axis range from the last
            // response stays as it was.
            renderer.showChartData(selectedBeans);
        }
    }

    private void updateLabels(List<Labelbean> datas) {
        if (datas == null){
            return;
        }
        labels.clear();
        labels.addAll(datas);
        adapter.notifyDataSetChanged();
    }


    private void renderChart(List<BloodChartBean> datas, String minValue, String maxValue) {
        // An empty or missing list shows the no-data message and leaves the chart as it was.
        if (datas == null || datas.size() == 0) {
            view.showEmptyMessage("该用户暂无血糖数据");
            return;
        }

        if (renderer != null) {
            try {
                // minValue and maxValue arrive as strings; a null or non-numeric value throws, and
                // the catch below shows the data-error message instead of a chart.
                float minV = Float.parseFloat(minValue);
                float maxV = Float.parseFloat(maxValue);
                renderer.showAxisRange(minV, maxV);
                renderer.showChartData(datas);
                // The chart is made visible only after both the axis range and the data have been
                // applied.
                view.showChartContent();
            } catch (Exception e) {
                LogUtils.logDebug(e.getMessage());
                view.showEmptyMessage("血糖数据异常");
            }
        }
    }

    @Override
    public void release() {
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            subscription = null;
        }
        EventBus.getDefault().unregister(this);
    }

    protected void showProgress() {
        if (view != null) {
            view.showLoadingView();
        }
    }

    private void hideProgress() {
        if (view != null) {
            view.hideLoadingView();
        }
    }

    /**
     * Adapts the adapter's selection callback into a call to the private selectBeans.
     */
    static class WeakSelectionListener implements LabelAdapter.OnLabelSelectedListener {

        private WeakReference<BloodChartPresenterImpl> presenterRef;
        private BloodChartPresenterImpl presenter;

        public WeakSelectionListener(BloodChartPresenterImpl presenter) {
            presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onSelectionChanged(List<Integer> selectedIndexs) {
            if (presenter != null) {
                presenter.selectBeans(selectedIndexs);
            }
        }
    }
}
