/*
 * Loads a lab item's result history for the cached hospitalized patient and draws it as a line
 * chart limited to a date window. The window defaults to admission day through today, or to the
 * last 90 days when the admission date is unknown. showReportItem fetches the history once into
 * trendItems. drawChart filters that list by the window, derives the Y range and the reference
 * band, sorts by time and hands the bounds and points to the chart. Date-selection bus events
 * replace the window and redraw from trendItems without a new request. The constructor registers
 * on the event bus and release undoes it, so release must be called when the screen goes away.
 */
package com.drarodor.ysz.patient.presenter2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.base.ResultCallback;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.ysz.patient.bean.GetTestItemTrendArgs;
import com.drarodor.ysz.patient.bean.NormalTestReportItem;
import com.drarodor.ysz.patient.bean.TestItemTrendBean;
import com.drarodor.ysz.patient.presenter.NormalTestReportView;
import com.drarodor.ysz.patient.presenter.TestItemTrendView;
import com.drarodor.ysz.patient.remote.MedicalRecordRepository;
import com.drarodor.ysz.patient.ui.view.ChartView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 检验项趋势图的实现，按日期范围过滤趋势数据.
 * <p/>
 * 默认时间段：
 * 如果患者有住院日期，将时间段设置成本次住院日期至今天
 * 如果没有住院日期，将时间段设置成最近的90天，注意：该条件是忽略时分秒的日期条件
 * 日期选择：
 * 用户在查看趋势数据时，会选择日期范围，按该范围过滤已获取的趋势数据
 */
public class TrendPresenterImpl implements NormalTestReportView {
    private TrendListener listener;
    private NormalTestReportItem reportItem;
    private HospitalizedPatient patient;
    private GetTestItemTrendArgs trendArgs;
    /**
     * Window bounds as yyyy-MM-dd strings; they only filter what is drawn, while the request
     * itself spans a century.
     */
    private String endDate;
    private String startDate;
    /**
     * Holds the full, unfiltered result of the last non-empty fetch, so date changes can redraw
     * without fetching again.
     */
    private List<TestItemTrendBean> trendItems;
    private TestItemTrendView chart;
    private ChartView view;
    private ResultCallback progressView;
    private Context context;
    private Observable subscription;
    /**
     * Captured when the request subscribes; it is disposed before the next request and on release.
     */
    private Disposable disposable;


    /**
     * A null chart is replaced by a TrendChartPresenter on the same view and context. A patient
     * must already be in the cache, because initArgs reads its id and admission date immediately.
     */
    public TrendPresenterImpl(Context context, ChartView view, TestItemTrendView chart) {
        this.view = view;
        this.context = context;

        if (null != chart) {
            this.chart = chart;
        } else {
            this.chart = new TrendChartPresenter(view, context);
        }

        this.patient = HospitalizedPatientCache.getInstance().getPatient();
        trendItems = new ArrayList<>();
        // The bus keeps this presenter registered until release unregisters it.
        EventBusUtil.register(this);
        LogUtils.logDebug("注册事件=============");
        initArgs();
    }

    @Override
    public void showReportDetail(TrendListener listener) {
        // Only stores the listener. It is told about the next fetched list, and a date selection
        // clears it.
        this.listener = listener;
    }

    /**
     * 初始化参数，比如时间区间参数等
     */
    private void initArgs() {
        trendArgs = new GetTestItemTrendArgs();
        trendArgs.setPatientId(patient.getPatientId());

        endDate = DateUtil.getCurrentTime("yyyy-MM-dd");

        startDate = patient.getAdmissionDatetimeStr("yyyy-MM-dd");
        // The admission-date getter gives this text when no admission date is known, and that
        // switches the default window to 90 days.
        if ("未知时间".equals(startDate)) {
            // 如果住院时间未知，则显示三个月的趋势
            if (null != view)
                view.setXLabel("近三个月");

            // Subtracts 90 days from today's date string, so the window is those 90 days plus
            // today, compared from midnight to 23:59:59.
            startDate = DateUtil.minusDays(endDate, "yyyy-MM-dd", 3 * 30);
        } else {
            // 按照本次住院的时间显示趋势图
            if (null != view)
                view.setXLabel("本次住院");
        }

        // Asking for 100 years back to today effectively fetches the whole history, and
        // filterByDate narrows it locally.
        trendArgs.setReportItemStartTime(DateUtil.minusYears(endDate, "yyyy-MM-dd", 100));
        trendArgs.setReportItemEndTime(endDate);
    }


    private void showStatus(String status) {
        if (null != view) {
            view.setXLabel(status);
        }
    }

    private void showLoading() {
        if (null != view)
            view.onLoading();

        if (null != progressView)
            progressView.onLoading();
    }


    @Override
    public void showReportItem(NormalTestReportItem item) {
        if (item == null)
            return;

        this.reportItem = item;
        // These overwrite the shared trendArgs, so each call requests only the newly shown item.
        trendArgs.setLabItemNo(item.getLabItemNo());
        trendArgs.setLabItemName(item.getReportItemName());
        trendArgs.setResultReference(item.getResultReference());

        // Each call replaces the stored subscription and disposes the previous request.
        if (null != disposable) {
            disposable.dispose();
        }
        subscription = MedicalRecordRepository.getInstance().getTestItemTrend(trendArgs);
        showLoading();

        // Capturing the Disposable here lets a later showReportItem or release cancel this
        // request.
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ErrorObserver<List<TestItemTrendBean>>() {
            @Override
            public void onNext(List<TestItemTrendBean> list) {
                super.onNext(list);
                // Loading is hidden on both the success and error paths, so the view's progress
                // state is balanced.
                hideLoading();
                if (null != view) {
                    // A null or empty result keeps the earlier trendItems and only shows a toast.
                    if (null != list && list.size() != 0) {
                        trendItems.clear();
                        trendItems.addAll(list);
                        // drawChart gets the raw list and does its own date filtering, so
                        // trendItems stays complete.
                        view.onTrendLoaded();
                        // 显示线型图
                        drawChart(list);
                    } else {
                        showToast("无历史趋势信息");
                    }
                }

                // The listener gets the list even when view is null or the list is empty or null.
                if (null != listener)
                    listener.onTrendLoaded(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }
        });
    }

    private void showReference(String reference) {
        if (null != view)
            view.setYLabel("(参考值:" + reference + ")");
    }


    public void drawChart(List<TestItemTrendBean> list) {
        if (null == view)
            return;
        // 首先过滤一下数据
        list = filterByDate(list);
        // Nothing left after filtering, for example when every result falls outside the chosen
        // dates, hides the chart and shows the notice instead.
        if (null == chart || null == list || list.size() == 0) {
            view.setTrendChartVisible(false);
            view.setNoChartNoticeVisible(true);
            return;
        }

        ////////////////////// 首先绘制线型图
        TestItemTrendBean bean = list.get(0);
        showReference(bean.getResultReference());
        // parseReferenceRange always returns two values, so the get(0) and get(1) calls below
        // cannot go out of bounds.
        List<Float> referenceRange = parseReferenceRange(bean);

        List<Float> yRange = computeYRange(list);
        Float minY = 0f;
        Float maxY = 0f;
        // If computeYRange found no values it returns an empty list, and the axis then starts from
        // 0 to 0 before the reference widening.
        if (null != yRange && yRange.size() == 2) {
            minY = yRange.get(0);
            maxY = yRange.get(1);
        }

        float minRan = referenceRange.get(0);
        float maxRan = referenceRange.get(1);

        String result = bean.getResultReference();

        // 如果仅仅存在 a> 类型的数据,3.0,7.0，>130.0,显示区域 范围x~y
        if (maxRan == 0 && minRan != 0 && !TextUtils.isEmpty(result) && (result.contains(">") || result.contains("≥"))) {
            if (maxY < minRan) {
                maxY = minRan;
            }

            if (minY > minRan) {
                minY = minRan;
            }

            maxRan = 1000000f;
        } else {
            // For "3.0-7.0" with data 4 to 9, maxY stays 9 and minY drops to 3, so the whole band
            // is visible. For "<1.0" the band is 0 to 1, which pulls minY down to 0 for positive
            // data.
            if (maxY < maxRan) {
                maxY = maxRan;
            }

            // 考虑到 Y轴正负值的问题,可能参考范围为负值的情况
            if (minY > minRan) {
                minY = minRan;
            }
        }

        // Sorts the filtered copy ascending by time, leaving trendItems in fetched order.
        Collections.sort(list, dateComparator);

        // The X axis runs from midnight of the earliest result's day to 23:59:59 of the latest
        // result's day. A single day of results therefore still spans a full day.
        String tempStartTime = DateUtil.formatTimestamp(
                list.get(0).getResultDateTime(), "yyyy-MM-dd");
        tempStartTime = tempStartTime + " 00:00:00";
        long lowTimeLong = DateUtil.parseTimeMillis(tempStartTime, "yyyy-MM-dd HH:mm:ss");
        String tempEndTime = DateUtil.formatTimestamp(
                list.get(list.size() - 1).getResultDateTime(), "yyyy-MM-dd");
        tempEndTime = tempEndTime + " 23:59:59";
        long highTimeLong = DateUtil.parseTimeMillis(tempEndTime, "yyyy-MM-dd HH:mm:ss");

        view.setNoChartNoticeVisible(false);
        view.setTrendChartVisible(true);
        // The Y axis bounds and the reference band must be passed before setData supplies the
        // sorted points.
        chart.showTrend(lowTimeLong, highTimeLong, minY, maxY, minRan, maxRan, bean.getUnits(), bean.getResultReference());
        chart.setData(list);
    }

    /**
     * 指定数据范围内，找出min，max的值
     */
    private List<Float> computeYRange(List<TestItemTrendBean> list) {
        // Expects a non-empty list, which drawChart guarantees before calling.
        List<Float> rangs = new ArrayList<>();
        int size = list.size();
        TestItemTrendBean bean = list.get(0);
        Float min = bean.getResultFloat();
        Float max = bean.getResultFloat();

        // Scans every item, starting from the first item's value. For example 5.2, 3.1 and 8.4
        // yield [3.1, 8.4].
        for (int i = 0; i < size; i++) {
            Float val = list.get(i).getResultFloat();

            if (val > max)
                max = val;
            if (val < min)
                min = val;
        }

        // If no extreme was found, an empty list is returned and the caller keeps 0 to 0.
        if (null != min && null != max) {
            rangs.add(min);
            rangs.add(max);
        }

        return rangs;
    }


    /**
     * 开始日期零点的毫秒值
     */
    private long getStartMillis() {
        return DateUtil.parseTimeMillis(startDate + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Uses the last second of endDate, so results taken on the end day are still included.
     */
    private long getEndMillis() {
        return DateUtil.parseTimeMillis(endDate + " 23:59:59", "yyyy-MM-dd HH:mm:ss");
    }


    /**
     * 解析参考范围
     */
    private List<Float> parseReferenceRange(TestItemTrendBean bean) {
        String unit = bean.getUnits();
        String reference = bean.getResultReference();
        // Strips the unit from the reference text, so "3.0-7.0mmol/L" with unit "mmol/L" becomes
        // "3.0-7.0".
        if (!TextUtils.isEmpty(reference) && !TextUtils.isEmpty(unit)
                && reference.contains(unit)) {
            reference = reference.replace(unit, "");
        }

        if (TextUtils.isEmpty(reference))
            reference = "";

        // Each later match overrides an earlier one, so "≥" wins over ">", then "≤", "<", "~" and
        // "-".
        String ope = "";
        if (reference.contains("-"))
            ope = "-";
        if (reference.contains("~"))
            ope = "~";
        if (reference.contains("<"))
            ope = "<";
        if (reference.contains("≤"))
            ope = "≤";
        if (reference.contains(">"))
            ope = ">";
        if (reference.contains("≥"))
            ope = "≥";

        String[] refRans = new String[]{};
        List<String> refRanList = new ArrayList<>();

        if (!TextUtils.isEmpty(ope))
            refRans = reference.split(ope);

        if (null != refRans && refRans.length != 0)
            refRanList = Arrays.asList(refRans);

        String sref = "0";
        String eref = "0";
        // Only a two-part split sets bounds. "<1.0" splits into "" and "1.0", giving 0 to 1.0.
        // ">130" gives 130 to 0, and "3.0-7.0" gives 3.0 to 7.0. "≤1.0" takes the last branch,
        // where its empty first part later parses to 0.
        if (null != refRanList && refRanList.size() == 2) {
            // 参考范围是这种类型的 <1.0
            if (reference.contains("<")) {
                sref = "0";
                eref = refRanList.get(1);
            } else if (reference.contains(">") || reference.contains("≥")) {
                sref = refRanList.get(1);
                eref = "0";
            } else {
                sref = refRanList.get(0);
                eref = refRanList.get(1);
            }
        }

        float fsref = 0;
        float feref = 0;
        // Unparseable parts, including empty strings, leave the bound at 0 without any error.
        try {
            fsref = Float.parseFloat(sref);
        } catch (Exception e) {

        }

        try {
            feref = Float.parseFloat(eref);
        } catch (Exception e) {

        }

        // Always returns exactly two values in the order start, end.
        List<Float> ranges = new ArrayList<>();
        ranges.add(fsref);
        ranges.add(feref);

        return ranges;
    }


    private void hideLoading() {
        if (null != view)
            view.onComplete();

        if (null != progressView)
            progressView.onComplete();
    }

    private void showToast(String msg) {
        // Uses the context passed to the constructor.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void release() {
        if (null != subscription) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        // Disposing cancels an in-flight request, so its callbacks no longer reach the view after
        // release.
        if (null != disposable) {
            disposable.dispose();
            disposable = null;
        }

        EventBusUtil.unregister(this);
    }

    /**
     * 日期选择框的信息回调函数
     *
     * @param event 日期选择消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateSelected(MsgEvent<SelectedDateBean> event) {
        LogUtils.logDebug("收到通知=======================");
        if (null == event)
            return;

        // Events with any other message type are ignored.
        if (event.getMsgType() == 133) {
            SelectedDateBean msgBean = event.getMsgBean();
            if (null != msgBean) {
                // The dates must be in yyyy-MM-dd, because getStartMillis and getEndMillis append
                // a time and parse them with that pattern.
                startDate = msgBean.getStartDate();
                endDate = msgBean.getEndDate();
                // After a date change, later fetches do not notify the earlier listener until
                // showReportDetail sets one again.
                listener = null;

                // Fast selections redraw without clearing the date choice first.
                if (null != view && !msgBean.isFastSelected())
                    view.clearDateRange();
                // Redraws from the cached items without a new request. If nothing was loaded yet,
                // this only hides the chart and shows the notice.
                drawChart(trendItems);
                showStatus(startDate + " 至 " + endDate);
            }
        }
    }

    /**
     * 根据展示的时间区域，过滤检验项
     */
    private List<TestItemTrendBean> filterByDate(List<TestItemTrendBean> list) {
        // Always returns a new list, never null. Both window ends are inclusive.
        List<TestItemTrendBean> resultList = new ArrayList<>();
        if (null == list || list.size() == 0)
            return resultList;

        long timeStart = getStartMillis();
        long timeEnd = getEndMillis();
        for (TestItemTrendBean bean : list) {
            long time = bean.getResultDateTimeLong();
            if (time >= timeStart && time <= timeEnd) {
                resultList.add(bean);
            }
        }

        return resultList;
    }

    /**
     * Sorts null items first, then ascending by result time.
     */
    private Comparator<TestItemTrendBean> dateComparator = new Comparator<TestItemTrendBean>() {
        @Override
        public int compare(TestItemTrendBean o1, TestItemTrendBean o2) {
            return compareByTime(o1, o2);
        }

        public int compareByTime(TestItemTrendBean o1, TestItemTrendBean o2) {
            if (o1 == null && o2 == null) {
                return 0;
            }
            if (o1 == null) {
                return -1;
            }
            if (o2 == null) {
                return 1;
            }

            long o1T = o1.getResultDateTimeLong();
            long o2T = o2.getResultDateTimeLong();
            if (o1T > o2T) {
                return 1;
            } else if (o1T == o2T) {
                return 0;
            } else if (o1T < o2T) {
                return -1;
            } else {
                return 0;
            }
        }
    };

    /**
     * Receives the raw fetched list, possibly null or empty, before any date filtering.
     */
    public interface TrendListener {
        /**
         * 获取到趋势图的数据
         *
         * @param trendData 趋势数据
         */
        void onTrendLoaded(List<TestItemTrendBean> trendData);
    }
}
