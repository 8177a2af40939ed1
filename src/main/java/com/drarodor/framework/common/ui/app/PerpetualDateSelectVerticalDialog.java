/*
 * Shows a portrait dialog for choosing a begin and end date with an embedded DatePicker, and posts
 * the confirmed range as a BusinessEvent that carries a SelectedDateBean on the default EventBus.
 * It has no quick-range buttons, so confirming through the picker is the only way to publish.
 * onCreateView binds the views, sets the default range, builds and shows the picker, and attaches
 * the listeners last. The texts of startRadio and endRadio are the shared state: the picker writes
 * into the button selectedRadio points at, and confirm reads both back.
 */
package com.drarodor.framework.common.ui.app;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
 * 公用的周期性查询一个月用的竖屏版的DateselectFragment
 */
@Route("common://PerpetualDateSelectVerticalDialog")
public class PerpetualDateSelectVerticalDialog extends DialogFragment {

    private View rootView;//容器control
    private View dateSelectLayout; //日期选择控件的容器 默认显示
    private View leftBlankView; //蒙板 用于点击取消日期控件
    private View rightBlankView;//蒙板 用于点击取消日期控件
    private ImageView closeImage; //右上角关闭按钮
    private TextView confirmText; //右下角的确认时间按钮

    private RadioGroup timeGroup; //底部连个时间按钮容器
    private RadioButton startRadio; //开始时间按钮
    private RadioButton endRadio;  //结束时间按钮
    private RadioButton selectedRadio; //点击的时间按钮

    /**
     * Built in initDatePicker, so it stays null until initData has run.
     */
    private DatePicker datePicker;
    private String admissionTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, AppResources.Style.perpetualDateDialoStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(AppResources.Layout2.perpetual_date_select_vertical_fragment, container);
        getDialog().getWindow().getAttributes().windowAnimations = AppResources.Style.commomDialogAnimStyle;
        setTransparentStatusBar();
        // bindViews must fill the fields before initData sets the texts and builds the picker. The
        // listeners are attached only after the defaults are in place.
        bindViews(rootView);
        initData();
        bindListeners();
        return rootView;
    }

    private void bindListeners() {

        // Tapping either blank side or the close image dismisses the dialog without publishing,
        // and does nothing while the fragment is hidden.
        leftBlankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isHidden()) {
                    return;
                } else {
                    dismiss();
                }
            }
        });
        rightBlankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHidden()) {
                    return;
                } else {
                    dismiss();
                }
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHidden()) {
                    return;
                } else {
                    dismiss();
                }
            }
        });

        // Switching between the start and end buttons points selectedRadio at the chosen one and
        // loads its date into the picker, so later picks overwrite only that button. Any other
        // checkedId is ignored.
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
        // No ordering check is done here. The only caller, the delayed run in onConfirm, has
        // already compared begin and end.
        BusinessEvent businessEvent = new BusinessEvent();

        SelectedDateBean selectedDateBean = new SelectedDateBean();
        selectedDateBean.setStartDate(begin);
        selectedDateBean.setEndDate(end);

        businessEvent.setMsgBean(selectedDateBean);
        businessEvent.setMsgType(133);

        EventBus.getDefault().post(businessEvent);
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            admissionTime = bundle.getString("admissionTime"); //入院时间
        }
        String end = DateUtil.getCurrentTime("yyyy-MM-dd");
        // The default begin is 30 days before today, a range of 31 days counting both ends.
        String begin = DateUtil.minusDays(end, "yyyy-MM-dd", 30);
        // selectedRadio starts at startRadio, matching showDatePicker, which loads the start date
        // first.
        selectedRadio = startRadio;
        startRadio.setText(begin);
        endRadio.setText(end);
        initDatePicker();
    }


    private void bindViews(View rootView) {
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
        // Window.setStatusBarColor and setNavigationBarColor exist from API 21 (LOLLIPOP). On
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
                // Both texts are read at confirm time, not taken from str. As fixed-width
                // yyyy-MM-dd strings they compare in date order, and equal dates pass.
                final String begin = startRadio.getText().toString();
                final String end = endRadio.getText().toString();
                if (begin.compareTo(end) > 0) {
                    Toast.makeText(getActivity(), "开始日期不能大于结束日期", Toast.LENGTH_LONG).show();
                } else {
                    // begin and end are captured before dismiss. The event is posted 300 ms later
                    // through closeImage's handler, after dismissal has been requested.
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

        // Every picked date flows through this listener into the text of the current
        // selectedRadio.
        datePicker.setDatePickListener(new VerticalDialogDateListener(this));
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
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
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
    private static class VerticalDialogDateListener implements DatePicker.DatePickListener {

        private WeakReference<PerpetualDateSelectVerticalDialog> dialogWeakReference;
        private PerpetualDateSelectVerticalDialog dialogFragment;

        public VerticalDialogDateListener(PerpetualDateSelectVerticalDialog dialog) {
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
