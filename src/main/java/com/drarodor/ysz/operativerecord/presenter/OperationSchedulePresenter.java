/*
 * Runs a schedule screen made of a paging calendar and a list of one day's operations.
 * loadMonthSchedule fetches the day records for the shown range, stores them as monthDays, renders
 * their selection and marker flags as a JSON map on the current CalendarWeekView, and selectToday
 * then loads the operations of today or of a date passed in the intent. Tapping a day reloads the
 * list and redraws the selection, while backToToday returns both to today. bindViewPager must come
 * before paging or week changes, since the pager is used there, and setupList attaches the list;
 * release disposes both pending requests.
 */
package com.drarodor.ysz.operativerecord.presenter;

import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.SpeedScroller;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.framework.common.widget.HackyViewPager;
import com.drarodor.framework.common.widget.calendarView.adapter.CalendarPagerAdapter;
import com.drarodor.framework.common.widget.calendarView.bean.CalendarDay;
import com.drarodor.framework.common.widget.calendarView.view.CalendarWeekView;
import com.drarodor.ysz.operativerecord.R;
import com.drarodor.ysz.operativerecord.adapter.OperationScheduledAdapter;
import com.drarodor.ysz.operativerecord.bean.OperationDayScheduledBean;
import com.drarodor.ysz.operativerecord.bean.OperationScheduledBean;
import com.drarodor.ysz.operativerecord.models.GetMonthScheduledArgs;
import com.drarodor.ysz.operativerecord.models.GetOperationScheduledArgs;
import com.drarodor.ysz.operativerecord.data.OperationRecordRepository;
import com.drarodor.ysz.operativerecord.ui.view.OperationDetailView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OperationSchedulePresenter implements OperationRecordView {
    private Context context;
    private OperationDetailView view;
    /**
     * Holds the month request wrapped with doOnSubscribe; release checks it before disposing
     * monthDisposable.
     */
    private Observable monthSubscription;
    private Disposable monthDisposable;
    private Disposable dayDisposable;
    private CalendarPagerAdapter calendarAdapter;
    private HackyViewPager pager;
    //当前页索引,默认500，表示当前页
    private int currentPage = 500;
    //默认当前日历一个月显示5周，会在滑动过程中动态改变
    private int weekCount = 5;
    /**
     * Same pattern for the day list: the disposable is captured on subscribe so release can cancel
     * it.
     */
    private Observable daySubscription;
    //这个月的手术安排详情
    private List<OperationDayScheduledBean> monthDays;
    //选中的日期
    private String selectedDate = "";
    //今天的日期
    private String todayDate = "";
    /**
     * Refilled in place, never replaced, because operationAdapter was built on this instance.
     */
    private List<OperationScheduledBean> operationList;
    private OperationScheduledAdapter operationAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Day record whose date the header shows and whose ifToday flag is copied onto every loaded
     * operation.
     */
    private OperationDayScheduledBean selectedDay;
    private String noOperationText = "无手术安排";
    /**
     * Last map handed to the calendar view, keyed by each day's clinic date format.
     */
    private JSONObject dayJson;

    public OperationSchedulePresenter(OperationDetailView view, Context context) {
        this.view = view;
        this.context = context;
        this.calendarAdapter = new CalendarPagerAdapter(context, this);
        this.operationList = new ArrayList<>();
        this.operationAdapter = new OperationScheduledAdapter(operationList, context);
    }

    /**
     * The pager is stored first because setCalendarHeight reads its layout params at the end;
     * ViewPager itself raises an offscreen limit below 1 to 1, so one neighbouring page is still
     * kept.
     */
    @Override
    public void bindViewPager(HackyViewPager pager) {
        this.pager = pager;
        //初始化view-pager
        pager.setAdapter(calendarAdapter);
        //设置预加载页面个数（以保持不被回收）
        pager.setOffscreenPageLimit(0);
        //设置选中页
        pager.setCurrentItem(currentPage);
        //改变viewpger滑动速度
        setScrollerSpeed(pager);
        //默认5个周
        setCalendarHeight(weekCount);
    }

    /**
     * Returns the intent's "scheduleDateTime" timestamp as "yyyy/MM/dd 00:00:00", or an empty
     * string when the extra is missing or cannot be formatted; the intent is read again on each
     * call.
     */
    private String getScheduleDateTime() {
        Intent scheduleIntent = view.getIntent();
        String dateTime = scheduleIntent.getStringExtra("scheduleDateTime");
        LogUtils.logDebug("scheduleDateTime=" + dateTime);
        String selectedDate = "";
        if (!TextUtils.isEmpty(dateTime)) {
            selectedDate = DateUtil.formatTimestamp(dateTime, "yyyy/MM/dd");
            if (!TextUtils.isEmpty(selectedDate) && !TextUtils.isEmpty("未知时间")) {
                selectedDate = selectedDate + " 00:00:00";
            }
        }
        return selectedDate;
    }

    /**
     * 更新月份标题
     *
     * @param text
     */
    @Override
    public void showMonthTitle(String text) {
        // A title such as Y年M月 becomes Y-M; a null text leaves the shown title unchanged.
        if (text != null) {
            if (text.contains("年")) {
                text = text.replace("年", "-");
            }
            if (text.contains("月")) {
                text = text.replace("月", "");
            }
            view.setMonthTitle(text);
        }
    }

    @Override
    public void backToToday() {
        if (pager != null) {
            selectedDate = todayDate;
            // Page 500 is the starting page, so while it is still shown monthDays holds this month
            // and is re-rendered with an empty date, which makes buildDayJson select the ifToday
            // record and set selectedDay.
            if (pager.getCurrentItem() == 500) {
                refreshDays(monthDays, "");
                if (selectedDay != null) {
                    loadOperationSchedule(selectedDate);
                    showSelectedDate(selectedDay);
                }
            } else {
                // From another page, only the page and the list are switched here; the list loads
                // for todayDate.
                pager.setCurrentItem(500);
                loadOperationSchedule(selectedDate);
            }
        }
    }

    /**
     * Calendar updates go to whatever view the adapter reports as current.
     */
    private CalendarWeekView getCalendarView() {
        if (calendarAdapter != null) {
            return calendarAdapter.getCurrentView();
        }
        return null;
    }

    @Override
    public void nextPage() {
        // Moves one page forward; setCurrentPage keeps the index in step when the user swipes
        // instead.
        currentPage++;
        pager.setCurrentItem(currentPage);
    }

    @Override
    public void previousPage() {
        currentPage--;
        pager.setCurrentItem(currentPage);
    }

    /**
     * 每次viewPage切换时，更新代表当前页面编号的字段
     *
     * @param page
     */
    @Override
    public void setCurrentPage(int page) {
        this.currentPage = page;
    }

    /**
     * 当前周月视图改变
     *
     * @param view
     */
    @Override
    public void onWeekViewChanged(View view) {
        if (view instanceof CalendarWeekView) {
            CalendarWeekView weekView = (CalendarWeekView) view;
            if (weekView != null) {
                int weeks = weekView.getWeeks();

                // Height is recomputed only when the week count changes, e.g. a 6-week month after
                // a 5-week one.
                if (this.weekCount != weeks) {
                    this.weekCount = weeks;
                    setCalendarHeight(weekCount);
                }
            }
        }
    }

    /**
     * 更新月历
     *
     * @param operationList  月中每天手术安排记录
     * @param selectedDayStr 首次进入的时候跳转定位到的日期
     */
    private void refreshDays(List<OperationDayScheduledBean> operationList, String selectedDayStr) {
        // Without month data the calendar keeps its previous markings.
        if (operationList == null) {
            return;
        }
        dayJson = buildDayJson(operationList, selectedDayStr);
        getCalendarView().setArrayData(dayJson);
    }

    /**
     * Marks only the tapped day as selected, matching on the clinic date format, and keeps the 班
     * marker for days whose ifPayNum is "1"; without monthDays it returns an empty map.
     */
    private JSONObject buildSelectedJson(String selectedDayStr) {
        JSONObject json = new JSONObject();
        if (monthDays == null) {
            return json;
        }
        try {
            for (OperationDayScheduledBean o : monthDays) {
                String date = o.getClinicDateFormat();
                JSONObject selectJson = new JSONObject();
                if (selectedDayStr.equals(date)) {
                    selectJson.put("selected", true);
                } else {
                    selectJson.put("selected", false);
                }
                // Appending "" turns the value into text whatever its type, so a null value
                // becomes "null" and gets no marker.
                if ("1".equals(o.getIfPayNum() + "")) {
                    selectJson.put("type", "班");
                }
                json.put(date, selectJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 根据请求得到的数据构造月历JSONObject
     *
     * @param operationList 一个月的手术安排记录
     * @param selectedDayStr 首次进入的时候跳转定位到的日期
     * @return
     */
    public JSONObject buildDayJson(List<OperationDayScheduledBean> operationList, String selectedDayStr) {
        // Two modes: with a date string, the record whose operaDate equals it is selected; with an
        // empty string, the record whose ifToday is "1" is. The matched bean is checked and
        // becomes selectedDay (a later match wins), every other bean is unchecked, and each map
        // entry is keyed by clinic date format. If nothing matches, selectedDay keeps its previous
        // value.
        JSONObject arrayData = new JSONObject();
        try {
            for (OperationDayScheduledBean operationDayScheduledBean : operationList) {
                JSONObject selectJson = new JSONObject();
                // The 班 marker here follows ifOperaNum, whereas buildSelectedJson reads ifPayNum.
                if ("1".equals(operationDayScheduledBean.getIfOperaNum() + "")) {
                    selectJson.put("type", "班");
                }

                if (!TextUtils.isEmpty(selectedDayStr)) {
                    if (selectedDayStr.equals(operationDayScheduledBean.getOperaDate())) {
                        selectJson.put("selected", true);
                        operationDayScheduledBean.setChecked(true);
                        selectedDay = operationDayScheduledBean;
                    } else {
                        operationDayScheduledBean.setChecked(false);
                        selectJson.put("selected", false);
                    }
                    arrayData.put(operationDayScheduledBean.getClinicDateFormat(), selectJson);
                } else {
                    // E.g. with an empty date and three records of which the second has ifToday
                    // "1", the map gets selected true for that key and false for the other two.
                    if ("1".equals(operationDayScheduledBean.getIfToday() + "")) {
                        selectJson.put("selected", true);
                        operationDayScheduledBean.setChecked(true);
                        selectedDay = operationDayScheduledBean;
                    } else {
                        operationDayScheduledBean.setChecked(false);
                        selectJson.put("selected", false);
                    }
                    arrayData.put(operationDayScheduledBean.getClinicDateFormat(), selectJson);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayData;
    }

    @Override
    public void loadMonthSchedule(String startDate, String endDate) {
        view.onLoading();

        GetMonthScheduledArgs args = new GetMonthScheduledArgs();
        args.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setStartTime(startDate);
        // The calendar's last shown day arrives as "yyyy-MM-dd" (CalendarWeekView.getLastDate, as
        // the clinic calendar reads it too); parsing it with a time part failed and sent no end.
        args.setEndTime(DateUtil.minusDays(endDate, "yyyy-MM-dd", -1));
        // doOnSubscribe returns a new Observable; subscribing to that one is what lets accept
        // capture the disposable before any result arrives.
        monthSubscription = OperationRecordRepository.getInstance().getMonthScheduled(args).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object d) {
                monthDisposable = (Disposable) d;
            }
        });
        monthSubscription.subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object o) {
                List<OperationDayScheduledBean> scheduledBeanList = (List<OperationDayScheduledBean>) o;
                showMonthSchedule(scheduledBeanList);
            }

            // On failure loading still ends, but monthDays and the calendar keep their previous
            // content.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.onComplete();
            }

            // Order matters: monthDays must be set before refreshDays and selectToday read it, and
            // refreshDays selects the intent date when one was passed, else today.
            private void showMonthSchedule(List<OperationDayScheduledBean> scheduledBeanList) {
                view.onComplete();
                monthDays = scheduledBeanList;
                //刷新月历样式
                refreshDays(monthDays, getScheduleDateTime());
                //显示今天对应的手术安排记录
                selectToday(monthDays);
            }
        });
    }

    /**
     * Re-requests the list for the stored selectedDate; completion also calls finishRefresh on the
     * view.
     */
    @Override
    public void reloadSchedule() {
        loadOperationSchedule(selectedDate);
    }

    /**
     * The parameter shadows the field, so this load does not change selectedDate itself.
     */
    public void loadOperationSchedule(String selectedDate) {
        if (TextUtils.isEmpty(selectedDate)) {
            selectedDate = "";
        }
        view.onLoading();

        GetOperationScheduledArgs args = new GetOperationScheduledArgs();
        args.setAckIndicatorList(new ArrayList<>());
        args.setDeptCode(CommonBusiConstant.getInstance().getDeptCode());
        args.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setRoomId("");
        // Asks for the first page of size 300, with an empty status list and room id.
        args.setPageSize("300");
        args.setPageIndex("1");
        // The selected date, read as "yyyy/MM/dd", is rewritten as "yyyy-MM-dd" and widened to a
        // whole-day window from 00:00:00 to 23:59:59.
        String reformatDate = DateUtil.reformatDate(selectedDate, "yyyy/MM/dd", "yyyy-MM-dd");
        if (!TextUtils.isEmpty(reformatDate)) {
            String startDate = reformatDate + " 00:00:00";
            String endDate = reformatDate + " 23:59:59";
            args.setStartTime(startDate);
            args.setEndTime(endDate);
        } else {
            // When the date cannot be reformatted the message is shown, and the request below is
            // still sent without a start or end time.
            view.onMessage("获取数据失败");
        }
        daySubscription = OperationRecordRepository.getInstance().getOperationScheduled(args).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object d) {
                dayDisposable = (Disposable) d;
            }
        });
        daySubscription.subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object o) {
                List<OperationScheduledBean> operationList = (List<OperationScheduledBean>) o;
                handleOperations(operationList);
            }

            // A non-empty error message is shown before loading and refresh are ended.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
                    view.onMessage(throwable.getMessage());
                }
                view.onComplete();
                view.finishRefresh();
            }

            // The today flag is applied first so rows are already marked when the adapter is
            // notified.
            private void handleOperations(List<OperationScheduledBean> operationList) {
                applyTodayMark(operationList);
                showOperations(operationList);
                view.onComplete();
                view.finishRefresh();
            }
        });
    }

    /**
     * 手术列表对应的日期, 这个日期可以通过列表单独进入的时候传值而来，
     * 也可以跟随日历选中的时候而来，并且每次日历刷新的时候，其对应的数组也会因此被构造
     *
     * @param operationList
     */
    private void showOperations(List<OperationScheduledBean> operationList) {
        // The header is updated from selectedDay before the result is checked, whatever it holds.
        showSelectedDate(selectedDay);
        if (operationList != null) {
            if (operationList.size() != 0) {
                this.operationList.clear();
                this.operationList.addAll(operationList);
                this.operationAdapter.notifyDataSetChanged();
                view.onContentLoaded();
            } else {
                // An empty result shows noOperationText; a null one shows a request-failed
                // message.
                view.onMessage(noOperationText);
            }
        } else {
            view.onMessage("请求失败");
        }
    }

    /**
     * 标记出是否在今天
     *
     * @param operationList
     */
    private void applyTodayMark(List<OperationScheduledBean> operationList) {
        if (operationList != null && operationList.size() != 0) {
            for (OperationScheduledBean scheduledBean : operationList) {
                if (selectedDay != null) {
                    // Each operation gets the selected day's ifToday as text; with no selectedDay
                    // nothing is marked.
                    scheduledBean.setIfToday(selectedDay.getIfToday() + "");
                }
            }
        }
    }

    /**
     * 标题时间显示，如2018年01月01日
     *
     * @param selectedDayBean
     */
    private void showSelectedDate(OperationDayScheduledBean selectedDayBean) {
        if (selectedDayBean == null) {
            return;
        }
        // Converts the record's "yyyy/MM/dd" date to the Y年M月D日 header form; an empty result
        // leaves the header as it was.
        String title = DateUtil.reformatDate(selectedDayBean.getOperaDate(), "yyyy/MM/dd", "yyyy年MM月dd日");
        if (!TextUtils.isEmpty(title))
            view.setDateText(title);
    }

    /**
     * 标题时间显示，如2018年01月01日
     * 参数格式：2018/04/28 00:00:00
     */
    private void showDateTitle(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // Same conversion for a raw date string such as the intent's "yyyy/MM/dd 00:00:00" value.
        String title = DateUtil.reformatDate(str, "yyyy/MM/dd", "yyyy年MM月dd日");
        if (!TextUtils.isEmpty(title))
            view.setDateText(title);
    }

    /**
     * 通过反射替换ViewPager的Scroller以调整滑动速度
     */
    private void setScrollerSpeed(HackyViewPager vpViewpager) {
        try {
            // mScroller is a private ViewPager field, so it is swapped by reflection; any failure
            // is caught and the default scroller stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            SpeedScroller scroller = new SpeedScroller(vpViewpager.getContext(), new AccelerateInterpolator());
            mScroller.set(vpViewpager, scroller);
            scroller.setDuration(280);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置日历高度
     */
    private void setCalendarHeight(int weeks) {
        // Height is weeks × (week row height in px + 3dp in px); e.g. 5 weeks, 40px rows and 3dp =
        // 9px at density 3 give 5 × 49 = 245px.
        int calendarHeight = (context.getResources().getDimensionPixelSize(R.dimen.common_week_height)) * weeks + DensityUtil.dp2px(context, 3.0F) * weeks;
        ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
        layoutParams.height = calendarHeight;
    }

    /**
     * 手术列表初始化
     *
     * @param recyclerView
     */
    @Override
    public void setupList(RecyclerView recyclerView) {
        // getLayoutManager returns null until this has run.
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(operationAdapter);
    }

    @Override
    public void onDaySelected(CalendarDay calendarDay) {
        // Without a day or month data only a toast is shown and nothing is selected.
        if (calendarDay == null || monthDays == null || monthDays.size() == 0) {
            Toast.makeText(context, "当天无手术安排", Toast.LENGTH_SHORT).show();
            return;
        }

        // Tapping the already selected clinic date returns early, so no request is repeated.
        if (TextUtils.isEmpty(selectedDate)) {
            //selectedDate为空——不要阻止定位
            selectedDate = calendarDay.getClinicDate();
        } else if (selectedDate.equals(calendarDay.getClinicDate())) {
            //selectedDate已存在并相同——阻止相同日期定位
            return;
        } else {
            //selectedDate已存在——不要阻止定位
            selectedDate = calendarDay.getClinicDate();
        }
        // Days whose ifPayNum is not "1" use the default empty-list message.
        if (!"1".equals(calendarDay.getIfPayNum() + "")) {
            //无手术安排的日期使用默认提示
            noOperationText = "无手术安排";
        }
        loadOperationSchedule(calendarDay.getClinicDate());
        // The cast needs calendar days to be OperationDayScheduledBean instances, as getDayOrEmpty
        // supplies.
        selectedDay = (OperationDayScheduledBean) calendarDay;
        // The selection map is matched on the clinic date format, while selectedDate holds the
        // clinic date.
        dayJson = buildSelectedJson(calendarDay.getClinicDateFormat());
        getCalendarView().setArrayData(dayJson);
    }

    /**
     * 找出今天的日期，并定位显示对应的手术安排
     *
     * @param monthDays
     */
    private void selectToday(List<OperationDayScheduledBean> monthDays) {
        if (monthDays != null) {
            monthDays.size();
        }
        // Every record with ifToday "1" sets todayDate and starts a load; with none, no day list
        // is requested.
        for (OperationDayScheduledBean scheduledBean : monthDays) {
            if ("1".equals(scheduledBean.getIfToday() + "")) {
                //标记出今天的日期
                todayDate = scheduledBean.getOperaDate();

                //优先从其他页面进入的时候定位
                String scheduleDate = getScheduleDateTime();
                // A date passed in the intent wins over today for both the header and the list.
                if (TextUtils.isEmpty(scheduleDate)) {
                    selectedDate = todayDate;
                    //也顺便刷新下头部显示时间
                    showSelectedDate(scheduledBean);
                    loadOperationSchedule(todayDate);
                } else {
                    selectedDate = scheduleDate;
                    //也顺便刷新下头部显示时间
                    showDateTitle(scheduleDate);
                    loadOperationSchedule(scheduleDate);
                }
            }
        }
    }

    /**
     * Returns null for an empty string, else the month record whose clinic date format equals
     * dateStr (the last one if several), or a new placeholder with that operaDate and ifOperaNum
     * "0" when none matches or no month data is loaded.
     */
    @Override
    public CalendarDay getDayOrEmpty(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        OperationDayScheduledBean o = new OperationDayScheduledBean();
        o.setOperaDate(dateStr);
        o.setIfOperaNum("0");
        if (monthDays == null || monthDays.size() == 0) {
            return o;
        }
        for (OperationDayScheduledBean calendarDay : monthDays) {
            String clinicDateFormat = calendarDay.getClinicDateFormat();
            if (dateStr != null && dateStr.equals(clinicDateFormat)) {
                o = calendarDay;
            }
        }
        return o;
    }

    /**
     * Each disposable is disposed only when its wrapped request was created, then both are
     * cleared.
     */
    @Override
    public void release() {
        if (monthSubscription != null) {
            if (monthDisposable != null) {
                monthDisposable.dispose();
                monthDisposable = null;
            }
            monthSubscription = null;
        }
        if (daySubscription != null) {
            if (dayDisposable != null) {
                dayDisposable.dispose();
                dayDisposable = null;
            }
            daySubscription = null;
        }
    }

    /**
     * 显示传入的标题
     */
    @Override
    public void showTitle() {
        // The intent's "title" extra is passed on as is, possibly null.
        Intent intent = view.getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("title");
            view.setOperationTitle(stringExtra);
        }
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }
}
