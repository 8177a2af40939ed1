/*
 * Shows a date-range picker dialog with a calendar of three months and three presets: the last
 * seven days, the last three days and today. Each choice goes out as an EventBus MsgEvent of type
 * selectDate that carries a SelectedDateBean. onCreateView finds the views, builds the month list
 * and adapter from the admissionTime argument, and wires the buttons, in that order. Calendar taps
 * arrive as DateSelectedEvent. The handler rebuilds both date strings from the DateItem objects it
 * shares with the adapter, and shows the confirm bar once both ends exist. The EventBus
 * registration is made when the view is created and is removed in onDestroyView.
 */
package com.drarodor.framework.common.ui.app;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chenenyu.router.annotation.Route;
import com.ralrazo.view.CalendarAdapter;
import com.ralrazo.view.ResourceIds;
import com.ralrazo.rangeselect.model.DateItem;
import com.ralrazo.rangeselect.model.DateSelectedEvent;
import com.ralrazo.rangeselect.model.IntPair;
import com.drarodor.framework.common.AppResources;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.framework.common.commonbusiness.calendar.CalendarMonthAdapter;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 日期选择器Dialog fragment
 */
@Route("common://CommonDateSelectHorizontalDialog")
public class CommonDateSelectHorizontalDialog extends DialogFragment {

    private View rootView;
    private ImageView closeImage;
    /**
     * Start and end of a calendar pick, formatted as "yyyy年MM月dd日" and written only by
     * onFileterClick, so both are null until its first event; while no end is chosen the end holds
     * "-1".
     */
    private String selectedStartDate;
    private String selectedEndDate;
    /*日历的RecyclerView*/
    private RecyclerView calendarView;
    /*日历的adapter*/
    private CalendarAdapter calendarAdapter;
    /*日历的月份list*/
    private ArrayList<IntPair> monthList;

    /**
     * Blank margins beside the content; tapping either one closes the dialog, the same as
     * closeImage.
     */
    private View leftBlankView;
    private View rightBlankView;
    /**
     * Wraps confirmButton; it is hidden while the range has no end and made visible once both ends
     * are set.
     */
    private View confirmLayout;
    private Button confirmButton;
    private RadioGroup dayRadioGroup;
    private RadioButton sevenDayRadio;
    private RadioButton threeDayRadio;
    private RadioButton todayRadio;
    /*开始日期*/
    private DateItem startSelection;
    /*结束日期*/
    private DateItem endSelection;

    /**
     * Read from the "admissionTime" argument; its month opens the calendar and its day is the
     * marked one, with the current time used instead when it cannot be turned into a Calendar.
     */
    private String admissionTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // rather than in onCreateView.
        super.onCreate(savedInstanceState);
        /*设置样式*/
        setStyle(STYLE_NORMAL, AppResources.Style.DateSelectDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // initViews has to run before initData, which sets the adapter on calendarView, and before
        // bindListeners, which attaches handlers to the views it found.
        rootView = inflater.inflate(AppResources.Layout2.date_select_horizontal_fragment, container);

        // The dialog already exists while its view is being created, so its window can take the
        // open and close animation here.
        getDialog().getWindow().getAttributes().windowAnimations = AppResources.Style.commomDialogAnimStyle;
        /*设置沉浸状态栏*/
        setTransparentStatusBar();
        /*初始化布局*/
        initViews(rootView);
        /*初始化数据*/
        initData();
        /*注册监听*/
        bindListeners();
        return rootView;
    }

    private void bindListeners() {
        // Each preset posts a whole-day range and closes the dialog without waiting for confirm.
        sevenDayRadio.setOnClickListener(new View.OnClickListener() {
            /**
             * 过去七天
             */
            @Override
            public void onClick(View v) {
                String currentTime = DateUtil.getCurrentTime("yyyy年MM月dd日");
                // Subtracting 6 days yields seven days counting today: if today is day 10, the
                // range runs from day 4 at 00:00:00 to day 10 at 23:59:59.
                String sevenDayAgo = DateUtil.minusDays(currentTime, "yyyy年MM月dd日", 6);
                postDateRange(sevenDayAgo + " 00:00:00", currentTime + " 23:59:59");
                dismiss();
            }
        });

        threeDayRadio.setOnClickListener(new View.OnClickListener() {
            /**
             * 过去三天
             */
            @Override
            public void onClick(View view) {
                String currentTime = DateUtil.getCurrentTime("yyyy年MM月dd日");
                // Subtracting 2 covers three days including today, for example day 8 through day
                // 10.
                String threeDayAgo = DateUtil.minusDays(currentTime, "yyyy年MM月dd日", 2);
                postDateRange(threeDayAgo + " 00:00:00", currentTime + " 23:59:59");
                dismiss();
            }
        });

        todayRadio.setOnClickListener(new View.OnClickListener() {
            /**
             * 今天
             */
            @Override
            public void onClick(View view) {
                String currentTime = DateUtil.getCurrentTime("yyyy年MM月dd日");
                // Start and end share today's date and differ only in the time suffix, so the
                // range is exactly one day.
                postDateRange(currentTime + " 00:00:00", currentTime + " 23:59:59");
                dismiss();
            }
        });

        leftBlankView.setOnClickListener(new View.OnClickListener() {
            /**
             * 关闭dialog
             */
            @Override
            public void onClick(View v) {
                // The isHidden check means a hidden fragment is not dismissed by a stray tap.
                if (!isHidden()) {
                    dismiss();
                }
            }
        });

        rightBlankView.setOnClickListener(new View.OnClickListener() {
            /**
             * 关闭dialog
             */
            @Override
            public void onClick(View v) {
                if (!isHidden()) {
                    dismiss();
                }
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            /**
             * 关闭dialog
             */
            @Override
            public void onClick(View v) {
                if (!isHidden()) {
                    dismiss();
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            /**
             * 确认选择日期
             */
            @Override
            public void onClick(View v) {
                // Unlike the presets, this dismisses before posting and sends the picked dates
                // without a time suffix, so selectDate receivers can get either format.
                dismiss();
                postDateRange(selectedStartDate, selectedEndDate);
            }
        });
    }

    /**
     * 发送EventBus通知
     *
     * @param selectedStartDate
     * @param selectedEndDate
     */
    private void postDateRange(String selectedStartDate, String selectedEndDate) {
        // Presets and confirm both funnel through here; the strings are passed on untouched, so
        // any time suffix comes from the caller.
        MsgEvent event = new MsgEvent();
        SelectedDateBean bean = new SelectedDateBean();
        bean.setStartDate(selectedStartDate);
        bean.setEndDate(selectedEndDate);
        event.setMsgBean(bean);
        event.setMsgType(MsgEvent.selectDate);
        // Unchecks whichever preset the tap had checked before the event goes out.
        dayRadioGroup.clearCheck();
        // Posted on the default bus; the selectDate type set above is what tells this MsgEvent
        // apart from others.
        EventBus.getDefault().post(event);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Paired with unregister in onDestroyView, so each created view registers once;
        // registering an object that is already registered makes EventBus throw.
        EventBus.getDefault().register(this);
        // With no arguments, admissionTime stays null and is passed to toCalendar as is.
        Bundle bundle = getArguments();
        if (bundle != null) {
            admissionTime = bundle.getString("admissionTime");
        }
        /*创建日历*/
        startSelection = new DateItem(0, 0, 0, 0);
        // A day of -1 is what onFileterClick reads as "no end date yet". These two objects are
        // handed to the adapter and are never reassigned or set in this class, so any pick that
        // onFileterClick sees must come through these shared references.
        endSelection = new DateItem(-1, -1, -1, -1);
        monthList = new ArrayList<>();
        /*日历类*/
        Calendar calendar = DateUtil.toCalendar(admissionTime);
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get a month from 1 to 12.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The first month shown is the admission month (or the current month on fallback).
        monthList.add(new IntPair(currentYear, currentMonth));
        /*添加后面两个月*/
        for (int i = 0; i < 2; i++) {
            // add rolls the year over: starting in November gives (Y, 11), (Y, 12), (Y+1, 1).
            // Starting from day 31 the day is clamped, which does not change the month read here,
            // and currentDay was captured before the calendar moved.
            calendar.add(Calendar.MONTH, 1);
            int year = calendar.get(Calendar.YEAR);
            /*因为calendar.get(Calendar.MONTH)返回值是0-11,所以加1*/
            int month = calendar.get(Calendar.MONTH) + 1;
            monthList.add(new IntPair(year, month));
        }
        /*当前日期*/
        DateItem currentDate = new DateItem(currentDay, currentMonth, currentYear, 0);
        // currentDate holds the admission day (today only on fallback), passed to DateItem as day,
        // month, year.
        calendarAdapter = new CalendarMonthAdapter(monthList,
                getContext(), startSelection, endSelection, currentDate);
        /*添加*/
        calendarView.setAdapter(calendarAdapter);
    }

    /**
     * 初始化布局
     *
     * @param rootView
     */
    private void initViews(View rootView) {
        // Every view is looked up on the inflated root before any adapter or listener uses it.
        dayRadioGroup = (RadioGroup) rootView.findViewById(AppResources.Id.day_radio_group);
        sevenDayRadio = (RadioButton) rootView.findViewById(AppResources.Id.seven_day_radio);
        threeDayRadio = (RadioButton) rootView.findViewById(AppResources.Id.three_day_radio);
        todayRadio = (RadioButton) rootView.findViewById(AppResources.Id.today_radio);
        leftBlankView = rootView.findViewById(AppResources.Id.left_blank_view);
        rightBlankView = rootView.findViewById(AppResources.Id.right_blank_view);
        confirmLayout = rootView.findViewById(AppResources.Id.confirm_layout);
        confirmButton = (Button) rootView.findViewById(AppResources.Id.confirm_button);
        closeImage = (ImageView) rootView.findViewById(AppResources.Id.close_img);
        // The calendar's id comes from the calendar library's ResourceIds, not from AppResources
        // like the others.
        calendarView = (RecyclerView) rootView.findViewById(ResourceIds.Id.plan_time_calender);
        /*子布局竖向*/
        LinearLayoutManager recycleManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The vertical layout manager stacks the three months top to bottom; a RecyclerView with
        // no layout manager lays out no items.
        calendarView.setLayoutManager(recycleManager);
    }

    /**
     * 处理EventBus事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileterClick(DateSelectedEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, which the adapter refresh and
        // visibility changes below require; the event's contents are never read, it only signals
        // that the shared selection may have changed.
        if (event != null) {
            // Redraws every month so the new start, end and in-between days are shown.
            calendarAdapter.notifyDataSetChanged();
            int startDay = startSelection.getDay();
            int startMonth = startSelection.getMonth();
            // Zero-pads to two digits: day 5 becomes "05" and day 12 stays "12", so month 3, day 5
            // of year Y gives "Y年03月05日".
            String startDayStr = startDay < 10 ? "0" + startDay : startDay + "";
            String startMonthStr = startMonth < 10 ? "0" + startMonth : startMonth + "";
            selectedStartDate = startSelection.getYear() + "年" + startMonthStr + "月" + startDayStr + "日";
            int endDay = endSelection.getDay();
            int endMonth = endSelection.getMonth();
            String endDayStr = endDay < 10 ? "0" + endDay : endDay + "";
            String endMonthStr = endMonth < 10 ? "0" + endMonth : endMonth + "";
            /*表示没有选择结束日期*/
            if (endSelection.getDay() == -1) {
                // The "-1" marker hides the confirm bar, and through the check below it ends the
                // handler before the bar could be shown again.
                selectedEndDate = "-1";
                confirmLayout.setVisibility(View.GONE);
            } else {
                // The end date takes its own year, so a range may run across New Year.
                selectedEndDate = endSelection.getYear() + "年" + endMonthStr + "月" + endDayStr + "日";
            }
            // Neither string can be empty after the concatenations above, so the "-1" marker is
            // the case that returns; with both ends set the confirm bar appears.
            if (TextUtils.isEmpty(selectedEndDate) || TextUtils.isEmpty(selectedStartDate)
                    || "-1".equals(selectedEndDate)) {
                return;
            }
            confirmLayout.setVisibility(View.VISIBLE);
            LogUtils.logDebug("selectedStartDate=" + selectedStartDate + "  selectedEndDate=" + selectedEndDate);
        }
    }

    /**
     * 设置状态栏透明
     */
    public void setTransparentStatusBar() {
        // setStatusBarColor and setNavigationBarColor exist from API 21, hence the guard; below
        // that level the window keeps its default bars.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getDialog().getWindow();
            // The translucent flag must be cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS added for the
            // transparent colors below to take effect, while the LAYOUT flags let the content
            // extend under the status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the registration made in initData; after this no DateSelectedEvent reaches the
        // fragment until a new view registers again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (Build.VERSION.SDK_INT > 16) {
            // Showing after the manager has saved its state would commit a transaction after state
            // save, which throws, so the call returns quietly instead.
            if (manager.isStateSaved()) {
                return;
            }
        }
        // Any other exception from showing is swallowed, so a failed show leaves the caller with
        // no dialog and no crash.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
        }
    }
}
