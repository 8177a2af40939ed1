/*
 * Shows a landscape dialog for choosing a begin and end date, either with quick-range buttons or
 * with an embedded DatePicker, and reports the choice by posting a BusinessEvent that carries a
 * SelectedDateBean on the default EventBus. onCreateView sets it up in a fixed order. It binds the
 * views, reads the arguments, gives the start and end buttons a default range and builds and shows
 * the picker, and only then attaches the listeners. The texts of startRadio and endRadio are the
 * shared state: the picker writes each picked date into whichever button selectedRadio points at,
 * and the confirm action reads both back before publishing. The quick buttons publish at once and
 * skip that confirm check.
 */
package com.drarodor.framework.common.ui.app;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.AppResources;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.framework.common.commonbusiness.e.BusinessEvent;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.widget.DatePicker;

import java.lang.ref.WeakReference;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 公用的周期性查询一个月用的横屏版的DateselectFragment
 * <p>
 * 显示controller  通过showFastButton 参数控制 该控件的显隐
 */
@Route("common://PerpetualDateSelectHorizontalDialog")
public class PerpetualDateSelectHorizontalDialog extends DialogFragment {

    private View rootView;//容器control
    private View dateSelectLayout; //日期选择控件的容器 默认显示
    private View leftBlankView; //蒙板 用于点击取消日期控件
    private View rightBlankView;//蒙板 用于点击取消日期控件
    private ImageView closeImage; //右上角关闭按钮
    private TextView confirmText; //右下角的确认时间按钮

    private RadioButton thisAttendRadio; //本次就诊/三个月
    private RadioButton sevenDayRadio; //近七天/半年
    private RadioButton thirtyDayRadio; //近一个月/一年
    private RadioGroup timeGroup; //底部连个时间按钮容器
    private RadioButton startRadio; //开始时间按钮
    private RadioButton endRadio;  //结束时间按钮
    private RadioButton selectedRadio; //点击的时间按钮
    private RadioGroup dayRadioGroup; //这次就诊 近七天 近一月的横向controller

    /**
     * Edits the date of whichever start/end button is selected. It is built in initDatePicker, so
     * it stays null until initData has run.
     */
    private DatePicker datePicker;
    /**
     * Raw "admissionTime" argument. A null, empty or "0" value counts as no admission time (see
     * hasAdmissionTime), which switches the quick buttons to the 3-month, half-year and one-year
     * ranges.
     */
    private String admissionTime;
    /**
     * Keeps the default true only when no arguments Bundle is given. With a Bundle, a missing
     * "showFastButton" key reads as false from Bundle.getBoolean and hides dayRadioGroup.
     */
    private boolean showFastButton = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, AppResources.Style.perpetualDateDialoStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(AppResources.Layout2.perpetual_date_select_horizontal_fragment, container);
        getDialog().getWindow().getAttributes().windowAnimations = AppResources.Style.commomDialogAnimStyle;
        setTransparentStatusBar();
        // The order matters. bindViews must fill the fields before initData sets the button texts
        // and builds the picker, and the listeners are attached last, after the default texts and
        // the picker date are in place.
        bindViews(rootView);
        initData();
        bindListeners();
        return rootView;
    }

    private void bindListeners() {
        /**
         * 这次就诊/3个月/七天策略:
         * i.有入院时间  近七天:当前时间到近七天之内 近一月:当前时间到近一个月 这次就诊:入院时间到当前时间
         * ii.无入院时间  3个月/半年/一年:当前时间往前推对应时长
         */
        sevenDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String begin;
                String end;

                if (hasAdmissionTime()) {
                    end = DateUtil.getCurrentTime("yyyy-MM-dd");
                    begin = DateUtil.minusDays(end, "yyyy-MM-dd", 6); //近七天
                } else {
                    end = DateUtil.getCurrentTime("yyyy-MM-dd");
                    begin = DateUtil.minusDays(end, "yyyy-MM-dd", 182);//近半年
                }
                publishDateSelection(begin, end);
                dismiss();
            }
        });

        // Same pattern as the seven-day button. With an admission time, going back 29 days gives
        // 30 days counting today; without one, going back 364 days gives 365 days counting today.
        thirtyDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String begin;
                String end;
                if (hasAdmissionTime()) {
                    end = DateUtil.getCurrentTime("yyyy-MM-dd");
                    begin = DateUtil.minusDays(end, "yyyy-MM-dd", 29); //近一个月
                } else {
                    end = DateUtil.getCurrentTime("yyyy-MM-dd");
                    begin = DateUtil.minusDays(end, "yyyy-MM-dd", 364);//近一年
                }

                publishDateSelection(begin, end);
                dismiss();
            }
        });

        // With an admission time, the range runs from that timestamp, formatted as yyyy-MM-dd, to
        // today. Otherwise it goes back 90 days, which is 91 days counting today.
        thisAttendRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String begin;
                String end;
                if (hasAdmissionTime()) { //有入院时间 入院时间--今天
                    end = DateUtil.getCurrentTime("yyyy-MM-dd");
                    begin = DateUtil.formatTimestamp(admissionTime, "yyyy-MM-dd");
                } else {
                    end = DateUtil.getCurrentTime("yyyy-MM-dd");
                    begin = DateUtil.minusDays(end, "yyyy-MM-dd", 90);//近三个月
                }
                publishDateSelection(begin, end);
                dismiss();
            }
        });

        // Tapping either blank side or the close image dismisses the dialog without publishing,
        // and does nothing while the fragment is hidden.
        leftBlankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isHidden()){
                    return;
                }else{
                    dismiss();
                }
            }
        });
        rightBlankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isHidden()){
                    return;
                }else{
                    dismiss();
                }
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isHidden()){
                    return;
                }else{
                    dismiss();
                }
            }
        });

        // Switching between the start and end buttons points selectedRadio at the chosen one and
        // loads its text into the picker. Later picks delivered through onDatePicked then
        // overwrite only that button's date. Any other checkedId is ignored.
        timeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == AppResources.Id.start_radio) {
                    startRadio.setChecked(true);
                    endRadio.setChecked(false);
                    selectedRadio = startRadio;
                    setPickerDate(startRadio.getText().toString());
                } else if (checkedId == AppResources.Id.end_radio) {
                    startRadio.setChecked(false);
                    endRadio.setChecked(true);
                    selectedRadio = endRadio;
                    setPickerDate(endRadio.getText().toString());
                }
            }
        });
    }

    /**
     * 事件发布
     */
    private void publishDateSelection(String begin, String end) {
        // The range is not checked here. The confirm path compares begin and end before calling,
        // and the quick buttons build begin by counting back from end.
        BusinessEvent businessEvent = new BusinessEvent();

        SelectedDateBean selectedDateBean = new SelectedDateBean();
        selectedDateBean.setStartDate(begin);
        selectedDateBean.setEndDate(end);

        businessEvent.setMsgBean(selectedDateBean);
        businessEvent.setMsgType(133);

        // Runs on every publish, including the delayed publish after confirm, and leaves no quick
        // button checked.
        dayRadioGroup.clearCheck();

        EventBus.getDefault().post(businessEvent);
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            admissionTime = bundle.getString("admissionTime"); //入院时间
            showFastButton = bundle.getBoolean("showFastButton"); //是否显示快捷按钮
        }
        // initLabels depends on admissionTime, so it must run after the Bundle has been read.
        initLabels();
        String end = DateUtil.getCurrentTime("yyyy-MM-dd");
        // The default begin is 30 days before today, so the starting range spans 31 days counting
        // both ends.
        String begin = DateUtil.minusDays(end, "yyyy-MM-dd", 30);
        // selectedRadio starts at startRadio to match showDatePicker, which loads the start date
        // into the picker first.
        selectedRadio = startRadio;
        startRadio.setText(begin);
        endRadio.setText(end);

        dayRadioGroup.setVisibility(showFastButton ? View.VISIBLE : View.GONE);
        initDatePicker();
    }

    /**
     * 如果admission_time没有值得话 把头文本改为 三月 半年 一年
     */
    private void initLabels() {
        if (!hasAdmissionTime()) {
            thisAttendRadio.setText("3个月");
            sevenDayRadio.setText("半年");
            thirtyDayRadio.setText("一年");
        }
    }

    /**
     * 检测是否有入院时间
     */
    private boolean hasAdmissionTime() {
        // "0" is treated like an absent value, so an argument of "0" gives the same labels and
        // ranges as no argument.
        if (TextUtils.isEmpty(admissionTime) || "0".equals(admissionTime)) {
            return false;
        }
        return true;
    }

    private void bindViews(View rootView) {
        dayRadioGroup = (RadioGroup) rootView.findViewById(AppResources.Id.day_radio_group);
        thisAttendRadio = (RadioButton) rootView.findViewById(AppResources.Id.this_attend_radio);
        sevenDayRadio = (RadioButton) rootView.findViewById(AppResources.Id.seven_day_radio);
        thirtyDayRadio = (RadioButton) rootView.findViewById(AppResources.Id.thirty_day_radio);

        leftBlankView = rootView.findViewById(AppResources.Id.left_blank_view);
        rightBlankView = rootView.findViewById(AppResources.Id.right_blank_view);
        closeImage = (ImageView) rootView.findViewById(AppResources.Id.close_img);

        startRadio = (RadioButton) rootView.findViewById(AppResources.Id.start_radio);
        endRadio = (RadioButton) rootView.findViewById(AppResources.Id.end_radio);
        timeGroup = (RadioGroup) rootView.findViewById(AppResources.Id.time_group);

        dateSelectLayout = rootView.findViewById(AppResources.Id.date_select_layout);
        confirmText = (TextView) rootView.findViewById(AppResources.Id.confirm_text);
    }

    /**
     * 设置透明状态栏
     */
    public void setTransparentStatusBar() {
        // Window.setStatusBarColor and setNavigationBarColor exist from API 21 (LOLLIPOP), so on
        // older versions the window keeps the bars given by its theme.
        if( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
            Window window = getDialog().getWindow();
            // 清除半透明状态栏Flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 布局延伸到状态栏下
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏透明
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);// 设置虚拟按键透明
        }
    }

    private void initDatePicker() {
        String current = DateUtil.getCurrentTime("yyyy");

        // Limits the picker to whole calendar years. For a current year N, it runs from January 1
        // of N-10 to December 31 of N, eleven years in all.
        String mins = DateUtil.minusYears(current, "yyyy", 10) + "-01-01 00:00:00";
        String maxs = current + "-12-31 00:00:00";
        datePicker = new DatePicker(getActivity(), new DatePicker.DateConfirmListener() {
            @Override
            public void onConfirm(final String str) {
                // Both texts are read at confirm time, not taken from str. Because both are
                // fixed-width yyyy-MM-dd strings, string order matches date order, and equal dates
                // pass.
                final String begin = startRadio.getText().toString();
                final String end = endRadio.getText().toString();
                if (begin.compareTo(end) > 0) {
                    Toast.makeText(getActivity(), "开始日期不能大于结束日期", Toast.LENGTH_LONG).show();
                } else {
                    // begin and end are captured before dismiss. The event is posted 300 ms later
                    // through closeImage's handler, after dismissal has already been requested.
                    closeImage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            publishDateSelection(begin, end);
                        }
                    }, 300);
                    dismiss();
                }
            }
        }, mins, maxs);

        // Every date picked in the picker flows through this listener into the text of the current
        // selectedRadio.
        datePicker.setDatePickListener(new HorizontalDialogDateListener(this));
        datePicker.setContainerView(dateSelectLayout);
        datePicker.setConfirmView(confirmText);
        datePicker.setOptionEnabled(false);
        showDatePicker();
    }

    public void showDatePicker() {
        // Shows the picker and then selects the start date, in line with selectedRadio starting at
        // startRadio.
        datePicker.show();
        setPickerDate(startRadio.getText().toString());
    }

    private void setPickerDate(String str) {
        // str is button text, set either by initData in yyyy-MM-dd form or by onDatePicked from
        // the picker.
        Date date = DateUtil.parseDate(str, "yyyy-MM-dd");
        datePicker.setSelectedDate(date);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // FragmentManager.isDestroyed exists only above JELLY_BEAN (API 17 and later), so older
        // versions skip this check.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.JELLY_BEAN){
            if (manager.isDestroyed()) {
                return;
            }
        }
        try {
            // A dialog that is already added is not shown again. Any exception thrown by
            // super.show is caught and ignored, which leaves the dialog unshown.
            if (!(this.isAdded())) {
                super.show(manager, tag);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes each date the DatePicker reports into the dialog's current selectedRadio. The dialog
     * is read from the WeakReference once, in the constructor, and kept in dialogFragment.
     */
    private static class HorizontalDialogDateListener implements DatePicker.DatePickListener {

        private WeakReference<PerpetualDateSelectHorizontalDialog> dialogWeakReference;
        private PerpetualDateSelectHorizontalDialog dialogFragment;

        public HorizontalDialogDateListener(PerpetualDateSelectHorizontalDialog dialog) {
            dialogWeakReference = new WeakReference<>(dialog);
            dialogFragment = dialogWeakReference.get();
        }

        @Override
        public void onDatePicked(String str) {
            if (dialogFragment != null) {
                dialogFragment.selectedRadio.setText(str);
            }
        }
    }
}
