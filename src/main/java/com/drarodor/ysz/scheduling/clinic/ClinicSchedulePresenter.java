/*
 * Drives the clinic scheduling screen: it loads the doctor's scheduled days into a seven-column
 * grid, then loads the plans of a tapped day into a list. Day results pass through padWeekStart,
 * markSecondMonth and markChecked before showDays refills the shared day list; plan results pass
 * through markToday and showPlans. A day tap stores the selected date, its text, the empty-list
 * message and the day itself in fields that refresh, showPlans and openSelectedDatePlan later
 * read. Both requests report onLoading and onComplete to the view, and their subscriptions collect
 * in one CompositeDisposable that release clears.
 */
package com.drarodor.ysz.scheduling.clinic;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.scheduling.adapter.ClinicDayAdapter;
import com.drarodor.ysz.scheduling.adapter.ClinicPlanAdapter;
import com.drarodor.ysz.scheduling.api.ClinicRepository;
import com.drarodor.ysz.scheduling.models.ClinicPlanBean;
import com.drarodor.ysz.scheduling.models.ClinicScheduledDay;
import com.drarodor.ysz.scheduling.models.GetClinicPlanByDayArgs;
import com.drarodor.ysz.scheduling.models.GetClinicPlanDayArgs;
import com.drarodor.ysz.scheduling.ui.view.ClinicPlanView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 门诊排号Presenter
 */

public class ClinicSchedulePresenter implements ClinicPatientPresenter {

    private Context context;
    private ClinicPlanView view;

    /**
     * These two lists are handed to the day and plan adapters at construction; showDays and
     * showPlans clear and refill these same instances, then notify the adapter.
     */
    private List<ClinicScheduledDay> days;
    private List<ClinicPlanBean> plans;
    private ClinicDayAdapter dayAdapter;
    private ClinicPlanAdapter planAdapter;
    /**
     * Day last tapped in the grid; null until the first tap, and while null markToday and
     * showDateTitle do nothing.
     */
    private ClinicScheduledDay selectedDay;

    // 点击某一天，请求该天排班
    private String selectedDate = "";
    // 该天无排班时的提示语，要区分是无排班信息还是暂无挂号患者
    private String emptyTip = "无排班信息";
    /**
     * Raw clinic date of the tapped day, used as the clinic date of the plan opened by
     * openSelectedDatePlan.
     */
    private String selectedDateText = "";

    private Observable dayRequest;//查询排班请求
    private Observable planRequest;//某天的排班请求
    /**
     * Collects the subscriptions of both the day and plan requests, added in each observer's
     * onSubscribe, so release can clear them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Wires each adapter to its backing list and a click listener; each listener keeps only a weak
     * reference back to this presenter.
     */
    public ClinicSchedulePresenter(Context context, ClinicPlanView planView) {
        this.context = context;
        this.view = planView;

        days = new ArrayList<>();
        plans = new ArrayList<>();
        dayAdapter = new ClinicDayAdapter(days, context);
        dayAdapter.setClickListener(new DaySelectListener(this));
        planAdapter = new ClinicPlanAdapter(plans, context);
        planAdapter.setClickListener(new PlanClickListener(this));
    }

    /**
     * Clearing disposables disposes every subscription added so far, which covers both day and
     * plan requests.
     */
    @Override
    public void release() {
        if (dayRequest != null) {
            dayRequest.unsubscribeOn(Schedulers.io());
            dayRequest = null;
        }
        disposables.clear();
    }

    @Override
    public void bindDayGrid(RecyclerView recyclerView) {
        // Seven columns, one per weekday, which is why padWeekStart shifts the first real day into
        // its weekday column.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(dayAdapter);
    }

    @Override
    public void bindPlanList(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(planAdapter);
    }

    /**
     * 获取排班周期
     */
    @Override
    public void loadScheduledDays() {
        // Loading starts with onLoading, and both the success and error paths end with onComplete.
        view.onLoading();

        GetClinicPlanDayArgs args = new GetClinicPlanDayArgs();
        args.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());

        dayRequest = ClinicRepository.getInstance().getScheduledDays(args);
        dayRequest.subscribe(new ErrorObserver<List<ClinicScheduledDay>>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(List<ClinicScheduledDay> clinicScheduledDays) {
                // Order matters: padding runs first, so the placeholder days also receive
                // second-month and checked flags before showDays.
                List<ClinicScheduledDay> dayList = padWeekStart(clinicScheduledDays);
                dayList = markSecondMonth(dayList);
                dayList = markChecked(dayList);
                showDays(dayList);
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onComplete();
            }
        });
    }

    /**
     * Loads the plans of the given date; a null or empty date is sent as an empty query date.
     */
    @Override
    public void loadPlans(String date) {
        String noEmptyDate = TextUtils.isEmpty(date) ? "" : date;

        view.onLoading();

        GetClinicPlanByDayArgs args = new GetClinicPlanByDayArgs();
        args.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setQueryDate(noEmptyDate);

        planRequest = ClinicRepository.getInstance().getClinicPlansByDay(args);
        planRequest.subscribe(new ErrorObserver<List<ClinicPlanBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Adding this subscription to disposables lets release also end a pending plan
                // request.
                disposables.add(d);
            }

            @Override
            public void onNext(List<ClinicPlanBean> clinicPlanBeans) {
                // markToday runs before showPlans so every displayed plan already carries the
                // selected day's ifToday value.
                markToday(clinicPlanBeans);
                showPlans(clinicPlanBeans);
                view.onComplete();
                // Both success and error paths end with onComplete then onRequestDone, unlike
                // loadScheduledDays, which calls only onComplete.
                view.onRequestDone();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                view.onMessage("请求失败");
                view.onComplete();
                view.onRequestDone();
            }
        });
    }

    /**
     * 将选中日期的 ifToday 标记同步到每条排班
     * @param list
     */
    private void markToday(List<ClinicPlanBean> list){
        if(list==null || list.size()==0){
            return;
        }
        for(ClinicPlanBean bean :list){
            // With no day tapped yet, beans keep whatever ifToday the server sent; otherwise the
            // day's value is copied as a string.
            if(null != selectedDay){
                bean.setIfToday(selectedDay.getIfToday() + "");
            }

        }
    }

    /**
     * 重新加载选中日期的排班
     */
    @Override
    public void refresh() {
        // Before any day is tapped selectedDate is empty, so this queries with an empty date.
        loadPlans(selectedDate);
    }

    /**
     * 打开选中日期的排班详情
     */
    @Override
    public void openSelectedDatePlan() {
        // Builds a plan from the department code, the department name stored under deptName in
        // preferences and the tapped date, with an empty time description, and opens it with the
        // flag set to true.
        ClinicPlanBean plan = new ClinicPlanBean();
        plan.setClinicDeptCode(CommonBusiConstant.getInstance().getDeptCode());
        plan.setClinicDept(PrefsHelper.getString("deptName"));
        plan.setClinicDate(selectedDateText);
        plan.setTimeDesc("");
        openPlanDetail(plan, true);
    }

    /**
     * 根据星期对日历进行位置偏移，在列表首添加前面日期占位
     *
     * @param datas
     */
    private List<ClinicScheduledDay> padWeekStart(List<ClinicScheduledDay> datas) {
        if (datas == null || datas.size() == 0) {
            return datas;
        }

        int index = 0;
        // The first day's title is a weekday character, Sunday through Saturday, and its column
        // index equals the number of placeholder days needed; an unrecognised title keeps index 0,
        // so nothing is padded.
        String weekDay = datas.get(0).getDayTitle();
        switch (weekDay) {
            case "日":
                index = 0;
                break;
            case "一":
                index = 1;
                break;
            case "二":
                index = 2;
                break;
            case "三":
                index = 3;
                break;
            case "四":
                index = 4;
                break;
            case "五":
                index = 5;
                break;
            case "六":
                index = 6;
                break;
        }

        addPrecedingDays(index, datas);

        return datas;
    }

    /**
     * Inserts index placeholder days before the first day, each holding only a clinic date. Each
     * new day goes to position 0 with a date one day earlier than the previous one, so the list
     * stays ascending: for index 3 and first date D it starts D-3, D-2, D-1, D.
     */
    private void addPrecedingDays(int index, List<ClinicScheduledDay> datas) {
        if (index == 0) {
            return;
        }

        if (datas == null || datas.size() == 0) {
            return;
        }

        String firstDate = datas.get(0).getClinicDate();
        for (int i = 0; i < index; i++) {
            ClinicScheduledDay day = new ClinicScheduledDay();
            day.setClinicDate(DateUtil.minusDays(firstDate, "yyyy/MM/dd", i + 1));
            datas.add(0, day);
        }
    }

    /**
     * 标记选中的日期：有 ifToday 时按其取值，否则按当前日期
     *
     * @param datas 日期列表
     */
    private List<ClinicScheduledDay> markChecked(List<ClinicScheduledDay> datas) {
        if (datas == null || datas.size() == 0) {
            return datas;
        }

        // Today's date in the yyyy/MM/dd pattern, compared as text with getClinicDate when the
        // server sends no ifToday.
        String curDate = DateUtil.getCurrentTime("yyyy/MM/dd");
        for (ClinicScheduledDay day : datas) {
            // A missing or empty ifToday falls back to matching today's date; otherwise only the
            // value 1 checks the day. Each checked day also sets the date title, so the last
            // checked day wins.
            if (day.getIfToday() == null || TextUtils.isEmpty(day.getIfToday() + "")) {
                if (curDate.equals(day.getClinicDate())) {
                    day.setChecked(true);
                    showDateTitle(day);
                } else {
                    day.setChecked(false);
                }
            } else {
                if ("1".equals(day.getIfToday() + "")) {
                    day.setChecked(true);
                    showDateTitle(day);
                } else {
                    day.setChecked(false);
                }
            }
        }

        return datas;
    }

    /**
     * 从第一个“01”日起，之后的日期都标记为第二个月
     *
     * @param datas 日期列表
     */
    private List<ClinicScheduledDay> markSecondMonth(List<ClinicScheduledDay> datas) {
        if (datas == null || datas.size() == 0) {
            return datas;
        }

        // Once the first day numbered 01 is reached, that day and every later one stay marked: for
        // days 29, 30, 01, 02 the first two get false and the last two true.
        int monthGroup = 0;
        for (ClinicScheduledDay day : datas) {
            if ("01".equals(day.getDay())) {
                monthGroup += 1;
            }

            if (monthGroup == 0) {
                day.setSecondMonth(false);
            } else if (monthGroup > 0) {
                day.setSecondMonth(true);
            }
        }
        return datas;
    }

    private void showDays(List<ClinicScheduledDay> days) {
        // A null or empty result leaves the days already shown in place.
        if (days == null || days.size() == 0) {
            return;
        }

        this.days.clear();
        this.days.addAll(days);
        dayAdapter.notifyDataSetChanged();
    }

    private void showPlans(List<ClinicPlanBean> plans) {
        // A null list keeps the current plans, updates the title from selectedDay and shows the
        // request-failed message.
        if (plans == null) {
            String herenId = PrefsHelper.getString("herenId");
            showDateTitle(selectedDay);
            view.onMessage("请求失败");
            return;
        }

        if (plans.size() != 0) {
            this.plans.clear();
            this.plans.addAll(plans);
            planAdapter.notifyDataSetChanged();
            view.onContentLoaded();

            showDateTitle(selectedDay);
        } else {
            // An empty result clears the old plans and shows emptyTip as chosen at the last day
            // tap.
            this.plans.clear();
            planAdapter.notifyDataSetChanged();
            String herenId = PrefsHelper.getString("herenId");
            showDateTitle(selectedDay);
            view.onMessage(emptyTip);
        }
    }

    private void showDateTitle(ClinicScheduledDay day) {
        if (day == null) {
            return;
        }

        // Converts yyyy/MM/dd into the year-month-day title form; an empty result from
        // reformatDate leaves the current title unchanged.
        String formatDate = DateUtil.reformatDate(day.getClinicDate(), "yyyy/MM/dd", "yyyy年MM月dd日");
        if (!TextUtils.isEmpty(formatDate)) {
            view.setDateText(formatDate);
        }
    }

    /**
     * 日期点击回调
     *
     */
    static class DaySelectListener implements ClinicDayAdapter.ClinicDayClickListener {

        /**
         * Holds the presenter weakly, so this listener by itself does not keep it reachable.
         */
        private WeakReference<ClinicSchedulePresenter> presenterRef;

        public DaySelectListener(ClinicSchedulePresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onDaySelected(ClinicScheduledDay selectedDay) {
            if (selectedDay == null) {
                return;
            }

            // emptyTip must be set before loadPlans starts the request, since showPlans reads it;
            // ifPayNum 1 switches the empty message to 暂无挂号患者.
            presenterRef.get().selectedDate = selectedDay.getClinicDate();
            if ("1".equals(selectedDay.getIfPayNum() + "")) {
                presenterRef.get().emptyTip = "暂无挂号患者";
            } else {
                presenterRef.get().emptyTip = "无排班信息";
            }
            // selectedDateText and selectedDay record the tapped day for openSelectedDatePlan and
            // showPlans.
            presenterRef.get().selectedDateText = selectedDay.getClinicDate();
            presenterRef.get().loadPlans(selectedDay.getClinicDate());
            presenterRef.get().selectedDay = selectedDay;
        }
    }

    /**
     * 排班点击回调
     *
     */
    static class PlanClickListener implements ClinicPlanAdapter.ClinicPlanClickListener {

        private WeakReference<ClinicSchedulePresenter> presenterRef;

        public PlanClickListener(ClinicSchedulePresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onPlanSelected(ClinicPlanBean plan) {
            // A row tap opens that plan's detail with the flag false, unlike openSelectedDatePlan,
            // which passes true.
            presenterRef.get().openPlanDetail(plan, false);
        }
    }

    /**
     * Does nothing for a null plan; otherwise puts the plan as a Parcelable under clinicPlanBean
     * and isAdd under lookClinicPatient, then starts the details route with a slide-in.
     */
    private void openPlanDetail(ClinicPlanBean planBean, boolean isAdd) {
        if (planBean == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("clinicPlanBean", planBean);
        bundle.putBoolean("lookClinicPatient", isAdd);
        RouterHelper.startWithBundleSlideIn("calendar//ClinicPlanDetailsActivity", context, bundle);
    }
}
