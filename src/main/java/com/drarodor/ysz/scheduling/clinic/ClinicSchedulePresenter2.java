/*
 * Drives a paged calendar of clinic schedule days and a list of the clinic plans for one chosen
 * day. The constructor builds both adapters, sets the title and joins the event bus. bindPager and
 * bindRecyclerView attach the views. resetCalendar either loads workspaces first or loads plans
 * directly. loadPlansByDate fetches the days for a range into scheduledDays and pushes a
 * date-keyed JSON map to the current week view, and onDaySelected loads that day's plans and
 * rebuilds the map. The fields scheduledDays, selectedDay, selectedDate and arrayData are shared
 * across these calls, and onDestroy must follow the constructor to undo its registration.
 */
package com.drarodor.ysz.scheduling.clinic;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.quabetra.AppResources;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.SpeedScroller;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.HackyViewPager;
import com.drarodor.framework.common.widget.calendarView.adapter.CalendarPagerAdapter;
import com.drarodor.framework.common.widget.calendarView.bean.CalendarDay;
import com.drarodor.framework.common.widget.calendarView.view.CalendarPicker;
import com.drarodor.framework.common.widget.calendarView.view.CalendarWeekView;
import com.drarodor.ysz.scheduling.adapter.ClinicPlanAdapter;
import com.drarodor.ysz.scheduling.models.ClinicPlanBean;
import com.drarodor.ysz.scheduling.models.ClinicScheduledDay;
import com.drarodor.ysz.scheduling.models.ClinicWorkspaceBean;
import com.drarodor.ysz.scheduling.models.GetClinicPlanByDayArgs;
import com.drarodor.ysz.scheduling.models.GetClinicWorkSpaceArgs;
import com.drarodor.ysz.scheduling.models.GetPlanByDateArgs;
import com.drarodor.ysz.scheduling.api.ClinicRepository;
import com.drarodor.ysz.scheduling.ui.view.DatePickerView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ClinicSchedulePresenter2 implements ClinicCalendarView {

    private Context context;
    private HackyViewPager viewPager;
    /**
     * Null until a loadPlansByDate response arrives; onDaySelected and findScheduledDay treat null
     * or empty as "no schedule".
     */
    private List<ClinicScheduledDay> scheduledDays;
    private LinearLayoutManager layoutManager;
    private ClinicPlanAdapter planAdapter;
    /**
     * The same list instance is handed to planAdapter in the constructor, so showPlans must clear
     * and refill it in place rather than replace it.
     */
    private List<ClinicPlanBean> planList;
    /**
     * The pager opens on page 500 so it can move both ways; onTodayClick treats item 500 as the
     * current month, and nextPage, prevPage and setPage keep this in step.
     */
    private int pageIndex = 500;
    /**
     * Rows of weeks the calendar shows; setCalendarHeight sizes the pager from it, and
     * onCalendarLaidOut updates it when a laid-out view reports a different count.
     */
    private int weekCount = 5;
    private CalendarPagerAdapter pagerAdapter;
    /**
     * Last map given to the current week view, keyed by formatted date, each value carrying
     * "selected" and sometimes a "type" marker.
     */
    private JSONObject arrayData;
    /**
     * Set by buildScheduleJson to the day flagged as today, or by onDaySelected to the tapped day;
     * showDate and applyTodayFlag read it.
     */
    private ClinicScheduledDay selectedDay;
    /**
     * Empty means no day chosen, so loadPlansByDay sends an empty query date; onDaySelected
     * compares against it to skip a repeat tap.
     */
    private String selectedDate = "";
    /**
     * Text shown when a day's plan list comes back empty; onDaySelected switches it by the day's
     * ifPayNum flag.
     */
    private String emptyMessage = "无排班信息";
    private CalendarPicker calendarView;
    /**
     * Request handles kept only so onDestroy can reach them; each new request overwrites the
     * previous handle.
     */
    private Observable workspaceCall;
    private Observable planByDateCall;
    private Observable planByDayCall;
    /**
     * Each observer's onSubscribe adds its Disposable here, so one clear() in onDestroy disposes
     * every outstanding subscription.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public CalendarDay findDay(String date) {
        // An empty date yields null; any other date yields the matching scheduled day or a
        // placeholder with ifPayNum "0".
        return findScheduledDay(date);
    }

    public ClinicSchedulePresenter2(DatePickerView contentView, Context context) {
        this.calendarView = contentView;
        this.context = context;
        // The pager adapter gets this presenter as its CalendarClinic callback, which is how
        // findDay and the layout callbacks reach this class.
        pagerAdapter = new CalendarPagerAdapter(context, this);
        planList = new ArrayList<>();
        planAdapter = new ClinicPlanAdapter(planList, context);
        // The listener wraps the presenter in a WeakReference, so the adapter holds no strong
        // reference back to it.
        planAdapter.setClickListener(new WeakPlanListener(this));
        refreshTitle();
        // Must be balanced by the unregister in onDestroy.
        EventBusUtil.register(this);
    }
    /**
     * Every request handle still held is passed to unsubscribeOn(...) and cleared. Then the
     * presenter leaves the event bus, matching the register call in the constructor.
     */
    @Override
    public void onDestroy() {
        if (planByDateCall != null) {
            planByDateCall.unsubscribeOn(Schedulers.io());
            planByDateCall = null;
        }

        if (planByDayCall != null) {
            planByDayCall.unsubscribeOn(Schedulers.io());
            planByDayCall = null;
        }

        if (workspaceCall != null) {
            workspaceCall.unsubscribeOn(Schedulers.io());
            workspaceCall = null;
        }
        // Disposes the subscriptions recorded by the observers' onSubscribe methods.
        disposables.clear();

        EventBusUtil.unregister(this);
    }

    @Override
    public LinearLayoutManager getLinearLayoutManager() {
        return layoutManager;
    }

    /**
     * Runs on the main thread and reacts only to the exact text "changeClinicWorkSpace", which
     * postWorkspaceChanged posts, so saving a default workspace here refreshes the title and
     * reloads plans for the current date.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onClinicWorkspaceChanged(String text) {
        LogUtils.logDebug("修改门诊工作站=============================");
        if ("changeClinicWorkSpace".equals(text)) {
            refreshTitle();
            loadPlansByDay(selectedDate);
        }
    }

    /**
     * An empty or null list does nothing. If the stored dept code or app id is missing, the first
     * workspace becomes the default and is broadcast; in every other non-empty case, plans for
     * selectedDate are still reloaded afterward.
     */
    public void onWorkspacesLoaded(List<ClinicWorkspaceBean> list) {

        if (list == null || list.size() == 0) {
            return;
        }

        //选择工作站;
        String deptCode = CommonBusiConstant.getInstance().getClinicDeptCode();
        String appId = CommonBusiConstant.getInstance().getClinicAppId();
        if (TextUtils.isEmpty(deptCode) || TextUtils.isEmpty(appId)) { //未选择工作站,保存默认工作站;
            saveWorkspace(list.get(0));
            postWorkspaceChanged();
            refreshTitle();
        }

        loadPlansByDay(selectedDate);
    }

    /**
     * Title priority: the stored application name for the current herenId, otherwise the intent's
     * "title" extra, otherwise a fixed default. For example, extra "A" with no stored name shows
     * "A".
     */
    public void refreshTitle() {
        if (calendarView == null) {
            return;
        }

        String defaultTitle = "";
        String title = calendarView.getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            defaultTitle = "门诊患者";
        } else {
            defaultTitle = title;
        }

        String herenId = PrefsHelper.getString("herenId");
        String currentTitle = (defaultTitle);
        // Reads the key that saveWorkspace writes, so a saved workspace overrides the intent
        // title.
        String clinicApplication = PrefsHelper.getString("selectedClinicApplication" + herenId);

        currentTitle = TextUtils.isEmpty(clinicApplication) ? defaultTitle : clinicApplication;

        calendarView.showTitle(currentTitle);
    }

    private void postWorkspaceChanged() {
        org.greenrobot.eventbus.EventBus.getDefault().post("changeClinicWorkSpace");
    }

    /**
     * Every key is suffixed with the current herenId, so each user keeps a separate selection; a
     * null workspace writes nothing.
     */
    private void saveWorkspace(ClinicWorkspaceBean clincWorkspace) {

        if (clincWorkspace == null) {
            return;
        }

        String herenId = PrefsHelper.getString("herenId");
        PrefsHelper.putString("selectedClinicDeptCode" + herenId, clincWorkspace.getDeptCode());
        PrefsHelper.putString("selectedClinicDeptName" + herenId, clincWorkspace.getDeptName());
        PrefsHelper.putString("selectedClinicAppId" + herenId, clincWorkspace.getAppId());
        PrefsHelper.putString("selectedClinicApplication" + herenId, clincWorkspace.getApplication());
        PrefsHelper.putString("branchClinicHosp" + herenId, clincWorkspace.getBranchHosp());
    }

    /**
     * Requests workgroup type "2" for the current doctor; loading is hidden on both success and
     * error, and a success continues into onWorkspacesLoaded.
     */
    public void loadWorkspaces() {
        calendarView.showLoading();
        GetClinicWorkSpaceArgs getClinicWorkSpaceArgs = new GetClinicWorkSpaceArgs();
        getClinicWorkSpaceArgs.setWorkgroupType("2");
        getClinicWorkSpaceArgs.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        workspaceCall = ClinicRepository.getInstance().getClinicWorkspaces(getClinicWorkSpaceArgs);
        workspaceCall.subscribe(new ErrorObserver<Object>(){

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(Object listObservable) {
                handleWorkspaces((List<ClinicWorkspaceBean>)listObservable);
            }

            // Not an override: onNext casts the raw item to a workspace list and routes it here;
            // the calendarView check keeps a released view from being touched.
            public void handleWorkspaces(List<ClinicWorkspaceBean> list) {
                super.onNext(list);
                if (calendarView != null) {
                    calendarView.hideLoading();
                    onWorkspacesLoaded(list);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (calendarView != null) {
                    calendarView.hideLoading();
                }
            }
        });
    }

    /**
     * Either id missing means no workspace is chosen, so workspaces load first and
     * onWorkspacesLoaded then loads plans; otherwise plans load directly.
     */
    @Override
    public void resetCalendar() {
        String deptCode = CommonBusiConstant.getInstance().getClinicDeptCode();
        String appId = CommonBusiConstant.getInstance().getClinicAppId();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(deptCode)) {
            loadWorkspaces();
        } else {
            loadPlansByDay(selectedDate);
        }
    }

    @Override
    public void bindPager(HackyViewPager viewPager) {

        this.viewPager = viewPager;
        this.viewPager.setAdapter(pagerAdapter);
        this.viewPager.setOffscreenPageLimit(0);
        this.viewPager.setCurrentItem(pageIndex);

        // Swaps in the faster scroller, then sizes the pager for the current weekCount.
        replaceScroller(viewPager);
        setCalendarHeight(weekCount);
    }

    //查看计划详情
    private void openPlanDetail(ClinicPlanBean plan, boolean lookClinicPatient) {
        if (plan == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("clinicPlanBean", plan);
        bundle.putBoolean("lookClinicPatient", lookClinicPatient);

        RouterHelper.startWithBundle("calendar//ClinicPlanDetailsActivity", context, bundle);
    }

    @Override
    public void updateTitleMonth(String yearMonth) {
        if (yearMonth != null) {
            if (yearMonth.contains("年")) {
                yearMonth = yearMonth.replace("年", "-");
            }
            if (yearMonth.contains("月")) {
                yearMonth = yearMonth.replace("月", "");
            }
            calendarView.showMonth(yearMonth);
        }
    }

    @Override
    public void onTodayClick() {

        if (viewPager != null) { //在当月直接返回今天;
            if (viewPager.getCurrentItem() == 500) {
                // buildScheduleJson, reached through here, resets selectedDay to the day flagged
                // as today, so showDate below displays today.
                fillCalendarData(scheduledDays);
                selectedDate = "";
                if (selectedDay != null) {
                    loadPlansByDay("");
                    showDate(selectedDay);
                }
            } else {
                viewPager.setCurrentItem(500);
                selectedDate = "";
                loadPlansByDay("");
            }
        }
    }

    private CalendarWeekView currentCalendarView() {
        if (pagerAdapter != null) {

            return pagerAdapter.getCurrentView();
        }
        return null;
    }

    @Override
    public void nextPage() {
        // pageIndex and the pager move together; for example, from 500 a call goes to page 501.
        pageIndex++;
        viewPager.setCurrentItem(pageIndex);
    }

    @Override
    public void prevPage() {
        pageIndex--;
        viewPager.setCurrentItem(pageIndex);
    }

    @Override
    public void setPage(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public void onCalendarLaidOut(View calendar) {
        if (calendar == null) {
            return;
        }
        if (calendar instanceof CalendarWeekView) {
            CalendarWeekView weekView = (CalendarWeekView) calendar;
            if (weekView != null) {
                int weeks = weekView.getWeeks();
                if (weekCount != weeks) {
                    weekCount = weeks;
                    setCalendarHeight(weekCount);
                }
            }
        }
    }

    /**
     * A null list is ignored; otherwise the map marks today's day as selected and replaces the
     * current week view's data.
     */
    private void fillCalendarData(List<ClinicScheduledDay> scheduledDays) {
        if (scheduledDays == null) {
            return;
        }

        arrayData = buildScheduleJson(scheduledDays);
        CalendarWeekView weekView = currentCalendarView();
        LogUtils.logDebug("jsonobject ======" + arrayData.toString());
        weekView.setArrayData(arrayData);
    }

    /**
     * Rebuilds the map so that only the day whose formatted date equals selectedDate is selected;
     * selectedDate must not be null. A JSONException keeps the entries built so far.
     */
    private JSONObject buildSelectionJson(String selectedDate) {
        JSONObject json = new JSONObject();
        if (scheduledDays == null) {
            return json;
        }

        try {
            for (ClinicScheduledDay scheduledDay : scheduledDays) {
                String date = scheduledDay.getClinicDateFormat();
                JSONObject itemJson = new JSONObject();
                if (selectedDate.equals(date)) { //选中日期
                    itemJson.put("selected", true);
                } else {
                    itemJson.put("selected", false);
                }

                // Appending "" turns any type into text, so a numeric 1 or the string "1" both
                // match, while a null becomes "null" and does not.
                if ("1".equals(scheduledDay.getIfPayNum() + "")) {
                    itemJson.put("type", "班");
                }

                json.put(date, itemJson);
            }
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }

        LogUtils.logDebug("jsonobject ======" + arrayData.toString());
        return json;
    }

    /**
     * Marks days whose ifToday is "1" as selected and stores the last such day in selectedDay; a
     * day with ifPayNum "1" also gets the "type" marker.
     */
    public JSONObject buildScheduleJson(List<ClinicScheduledDay> scheduledDay) {

        JSONObject jsonObject = new JSONObject();
        try {
            for (ClinicScheduledDay day : scheduledDay) {
                JSONObject json = new JSONObject();
                if ("1".equals(day.getIfPayNum() + "")) {
                    json.put("type", "班");
                }
                if ("1".equals(day.getIfToday() + "")) {
                    json.put("selected", true);
                    selectedDay = day;
                } else {
                    json.put("selected", false);
                }
                jsonObject.put(day.getClinicDateFormat(), json);
            }
        } catch (Exception e) {

            ThrowableExtension.printStackTrace(e);
        }

        return jsonObject;
    }

    @Override
    public void loadPlansByDate(String startTime, String endTime) {

        // The start is cut from a date-time text to yyyy-MM-dd; the end goes through
        // DateUtil.minusDays with -1 on the same pattern.
        calendarView.showLoading();
        GetPlanByDateArgs args = new GetPlanByDateArgs();
        args.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());

        args.setStartTime(DateUtil.reformatDate(startTime,"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));
        args.setEndTime( DateUtil.minusDays(endTime, "yyyy-MM-dd", -1));

        planByDateCall = ClinicRepository.getInstance().getScheduledDaysByDate(args);
        planByDateCall.subscribe(new ErrorObserver<Object>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(Object listObservable) {
                handleScheduledDays((List<ClinicScheduledDay>)listObservable);
            }

            // Stores the response as the shared scheduledDays before showing today's date and
            // filling the calendar, since both read that list.
            public void handleScheduledDays(List<ClinicScheduledDay> list) {
                calendarView.hideLoading();
                scheduledDays = list;

                showTodayDate(scheduledDays);
                fillCalendarData(scheduledDays);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                calendarView.hideLoading();
            }
        });

    }

    @Override
    public void reloadPlans() {
        loadPlansByDay(selectedDate);
    }

    /**
     * A null date becomes "", the empty query date; the dept code is read from CommonBusiConstant
     * at request time.
     */
    public void loadPlansByDay(String clinicDate) {
        String date = clinicDate;

        if (TextUtils.isEmpty(clinicDate)) {
            date = "";
        }
        calendarView.showLoading();

        GetClinicPlanByDayArgs getClinicPlanArgs = new GetClinicPlanByDayArgs();
        getClinicPlanArgs.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        getClinicPlanArgs.setQueryDate(date);
        getClinicPlanArgs.setDeptCode(CommonBusiConstant.getInstance().getClinicDeptCode());

        planByDayCall = ClinicRepository.getInstance().getClinicPlansByDay(getClinicPlanArgs);
        planByDayCall.subscribe(new ErrorObserver<Object>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(Object listObservable) {
                handlePlans((List<ClinicPlanBean>)listObservable);
            }

            // The today flag is copied onto the plans before they are shown, and loading and the
            // pull-to-refresh indicator stop only afterward.
            public void handlePlans(List<ClinicPlanBean> list) {
                applyTodayFlag(list);
                showPlans(list);
                calendarView.hideLoading();
                calendarView.finishRefresh();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // A failed request shows the failure text and also ends loading and refresh.
                calendarView.showEmpty("请求失败");
                calendarView.hideLoading();
                calendarView.finishRefresh();
            }
        });
    }

    /**
     * Three cases: null shows the failure text, empty shows emptyMessage, and only a non-empty
     * list replaces the adapter's rows and shows content. The date header is refreshed in all
     * three.
     */
    private void showPlans(List<ClinicPlanBean> list) {
        if (list == null) {
            PrefsHelper.getString("herenId");
            showDate(selectedDay);
            calendarView.showEmpty("请求失败");
        } else if (list.size() == 0) {
            PrefsHelper.getString("herenId");
            showDate(selectedDay);
            calendarView.showEmpty(emptyMessage);
        } else {
            planList.clear();
            planList.addAll(list);
            planAdapter.notifyDataSetChanged();
            calendarView.showContent();
            showDate(selectedDay);
        }
    }

    /**
     * Every plan gets the ifToday value of selectedDay as text; nothing changes when selectedDay
     * is null or the list is empty.
     */
    private void applyTodayFlag(List<ClinicPlanBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        for (ClinicPlanBean bean : list) {
            if (selectedDay != null) {
                bean.setIfToday(selectedDay.getIfToday() + "");
            }
        }
    }

    /**
     * Expects clinicDate as yyyy/MM/dd and shows it with year, month and day markers; an empty
     * result from reformatDate leaves the header unchanged.
     */
    private void showDate(ClinicScheduledDay scheduledDay) {
        if (scheduledDay == null) {
            return;
        }

        String date = scheduledDay.getClinicDate();
        String newDate = DateUtil.reformatDate(date, "yyyy/MM/dd", "yyyy年MM月dd日");
        if(!TextUtils.isEmpty(newDate)) {
            calendarView.showSelectedDate(newDate);
        }

    }

    /**
     * Uses reflection to replace ViewPager's private mScroller with a SpeedScroller using an
     * accelerate interpolator and 280 ms; any reflection failure is printed and the default
     * scroller stays.
     */
    private void replaceScroller(HackyViewPager viewPager) {
        try {
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);

            SpeedScroller mScroller = new SpeedScroller(viewPager.getContext(),
                    new AccelerateInterpolator());

            mField.set(viewPager, mScroller);

            mScroller.setDuration(280);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Height is weekCount × (row dimension + 3dp in pixels). For example, a 40px row, 9px padding
     * at density 3 and 5 weeks give 5 × 49 = 245px.
     */
    private void setCalendarHeight(int weekCount) {
        int itemHeight = context.getResources().getDimensionPixelSize(AppResources.DimenIds.common_week_height);
        int padding = DensityUtil.dp2px(context, 3f);
        int height = weekCount * (itemHeight + padding);

        viewPager.getLayoutParams().height = height;
    }

    @Override
    public void bindRecyclerView(RecyclerView planList) {
        layoutManager = new LinearLayoutManager(context);
        planList.setLayoutManager(layoutManager);
        planList.setAdapter(planAdapter);
    }

    @Override
    public void onDaySelected(CalendarDay day) {
        if (day == null || scheduledDays == null || scheduledDays.size() == 0) {
            Toast.makeText(context, "当天无排班", Toast.LENGTH_SHORT).show();
            calendarView.showEmpty("无排班信息");
            return;
        }

        //加载计划;
        if (TextUtils.isEmpty(selectedDate)) {
            selectedDate = day.getClinicDate();
        } else {
            if (selectedDate.equals(day.getClinicDate())) {
                return;
            }
            selectedDate = day.getClinicDate();
        }


        // A day with ifPayNum "1" swaps the empty text to the second message; all others use the
        // default.
        if ("1".equals(day.getIfPayNum() + "")) {
            emptyMessage = "暂无挂号患者";

        } else {
            emptyMessage = "无排班信息";
        }

        loadPlansByDay(day.getClinicDate());

        // Assumes the tapped CalendarDay is a ClinicScheduledDay, like the days findDay returns.
        selectedDay = (ClinicScheduledDay) day;

        String clinicDateFormat = day.getClinicDateFormat();
        // The selection map is keyed by getClinicDateFormat, while selectedDate holds
        // getClinicDate.
        arrayData = buildSelectionJson(clinicDateFormat);

        CalendarWeekView weekView = currentCalendarView();
        LogUtils.logDebug("jsonobject ======" + arrayData.toString());
        weekView.setArrayData(arrayData);
    }

    /**
     * Shows each day flagged as today in order, so the last one wins the header.
     */
    private void showTodayDate(List<ClinicScheduledDay> days) {
        if (days != null) {
            days.size();
        }
        for (ClinicScheduledDay day : days) {
            if ("1".equals(day.getIfToday() + "")) {
                showDate(day);
            }
        }
    }

    /**
     * Starts from a placeholder carrying the input date and ifPayNum "0", and replaces it with the
     * last scheduled day whose formatted date equals the input. A date not in the list returns the
     * placeholder.
     */
    public ClinicScheduledDay findScheduledDay(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }

        ClinicScheduledDay selected = new ClinicScheduledDay();
        selected.setClinicDate(dateString);
        selected.setIfPayNum("0");
        if (scheduledDays == null || scheduledDays.size() == 0) {
            return selected;
        }
        for (ClinicScheduledDay day : scheduledDays) {
            String clinicDateFormat = day.getClinicDateFormat();
            if (dateString != null && dateString.equals(clinicDateFormat)) {
                selected = day;
            }
        }
        return selected;
    }

    /**
     * Static, so it carries no implicit outer reference; each click opens the plan detail with
     * lookClinicPatient set to false.
     */
    static class WeakPlanListener implements ClinicPlanAdapter.ClinicPlanClickListener {

        private WeakReference<ClinicSchedulePresenter2> presenter;

        public WeakPlanListener(ClinicSchedulePresenter2 presenter) {
            this.presenter = new WeakReference<>(presenter);
        }

        @Override
        public void onPlanSelected(ClinicPlanBean clinicPlanBean) {
            presenter.get().openPlanDetail(clinicPlanBean, false);
        }
    }
}
