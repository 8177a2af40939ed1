/*
 * Shows a bottom date panel for choosing either one date ("danxuan" mode) or a start/end range,
 * with the values held as yyyy-MM-dd text in two radio buttons. The radio group decides which
 * button the DatePicker writes into through DatePickListenerHolder, and switching buttons loads
 * that button's date into the picker. On confirm, the picker's select listener validates the
 * choice, hides the panel and, 300 ms later, posts a MsgEvent of type 2070 carrying a
 * SelectedDateBean on the default EventBus. Cancel and taps on the transparent area post type 2069
 * with no bean.
 */
package com.drarodor.framework.common.commonbusiness.ui.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.R;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.framework.common.tools.common.AnimationUtil;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.widget.DatePicker;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.Date;

/**
 * 自定义选择日历
 */
@Route("common://CommonTimePickFragment")
public class CommonTimePickFragment extends BaseFragment {

    // 透明部分的view
    private View transparentView;
    // 内容部分的view
    private View contentView;

    private DatePicker datePicker;

    private View dateLayout;

    private RadioGroup timeGroup;

    private RadioButton startRadio;

    private RadioButton endRadio;

    /**
     * Radio that picked dates are written into. It starts as startRadio and changes only through
     * the radio group listener.
     */
    private RadioButton selectedRadio;

    private TextView confirmView;

    private TextView cancelView;

    private TextView middleView;

    // 模式，danxuan ，按钮,不传为默认双选
    private String mode;

    // 日期限制，无限制空传
    private String limitStartDate;
    private String limitEndDate;
    // 单选时可选的最大日期
    private String limitCurrentDate;

    @Override
    public void initData() {
        // Reads the startRadio view field, so initView must run before this method.
        selectedRadio = startRadio;
        Bundle bundle = getArguments();
        // 默认当前日期
        String startDate = "";
        String endDate = "";
        if (bundle != null) {
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            mode = bundle.getString("mode");
            limitStartDate = bundle.getString("limitStartDate");
            limitEndDate = bundle.getString("limitEndDate");
            limitCurrentDate = bundle.getString("limitCurrentDate");
        }
        // Both dates are replaced when either one is missing, so a caller that passes only one
        // still gets today plus a date derived from today by DateUtil.minusMonths.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            startDate = DateUtil.getCurrentTime("yyyy-MM-dd");
            endDate = DateUtil.minusMonths(startDate, "yyyy-MM-dd", -1);
        }

        startRadio.setText(startDate);

        endRadio.setText(endDate);

        // Any mode other than the exact string danxuan, including null, shows both radios for
        // range selection.
        if ("danxuan".equals(mode)) {
            endRadio.setVisibility(View.GONE);
            middleView.setVisibility(View.GONE);
        } else {
            endRadio.setVisibility(View.VISIBLE);
            middleView.setVisibility(View.VISIBLE);
        }
        // initPicker also shows the picker and loads the start date into it through init.
        initPicker();
        applyWatermark(false, null);
        showPanel();
    }

    private void initPicker() {
        // The default ends come from DateUtil.minusYears called with 10 and -10 on the current
        // year. Only the year string is kept, and a fixed month, day and time are appended so both
        // limits read as yyyy-MM-dd HH:mm:ss. Limits supplied by the caller are kept as given.
        String currentDate = DateUtil.getCurrentTime("yyyy");
        String minDate = DateUtil.minusYears(currentDate, "yyyy", 10);
        String maxDate = DateUtil.minusYears(currentDate, "yyyy", -10);
        if (TextUtils.isEmpty(limitStartDate)) {
            limitStartDate = minDate + "-01-01 00:00:00";
        }
        if (TextUtils.isEmpty(limitEndDate)) {
            limitEndDate = maxDate + "-12-31 00:00:00";
        }

        // Runs on confirm. The date argument is used only for the single-mode upper-bound check;
        // the bean is built from the radio texts, which the pick listener has already updated.
        datePicker = new DatePicker(getContext(), new DatePicker.DateSelectListener() {

            @Override
            public void onDateSelected(String date) {
                SelectedDateBean bean = new SelectedDateBean();
                String start = startRadio.getText().toString();

                String end = endRadio.getText().toString();

                if ("danxuan".equals(mode)) {
                    // Comparing the strings follows date order only because both sides are
                    // zero-padded yyyy-MM-dd. The picked date arrives as yyyy-MM-dd HH:mm:ss and
                    // is cut down to that form first. On failure, the panel stays open and nothing
                    // is posted.
                    if (!TextUtils.isEmpty(limitCurrentDate)
                            && limitCurrentDate.compareTo(DateUtil.reformatDate(
                            date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) < 0) {
                        Toast.makeText(context, "选择的日期不能大于" + limitCurrentDate, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // In single mode the start radio holds the chosen date, because the hidden end
                    // radio cannot be checked and so selectedRadio stays on start.
                    bean.setDanxuanDate(start);
                } else {
                    bean.setStartDate(start);
                    bean.setEndDate(end);
                    // Equal dates pass, so a one-day range is allowed. On failure the panel stays
                    // open and no event is posted.
                    if (start.compareTo(end) > 0) {// 起始日期大于结束日期，不能进行下一步
                        Toast.makeText(getContext(), "开始日期不能大于结束日期", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                // The event is posted 300 ms later while hidePanel below runs at once, so the hide
                // animation starts before subscribers react. Type 2070 carries the bean; the
                // cancel paths post 2069 without one.
                contentView.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        MsgEvent<SelectedDateBean> event = new MsgEvent<>();
                        event.setMsgType(2070);
                        event.setMsgBean(bean);
                        EventBus.getDefault().post(event);
                    }
                }, 300);
                hidePanel();
            }
        }, limitStartDate, limitEndDate);
        // Each picked date is written into whichever radio is selected at that moment.
        datePicker.setDatePickListener(new DatePickListenerHolder(this));
        datePicker.setAnchorView(dateLayout);

        datePicker.setConfirmView(confirmView);

        datePicker.setCancelable(false);
        init();

    }

    private void showPanel() {
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
            // A new animation is attached on every call, so the show animation replays each time,
            // including when onHiddenChanged reveals the fragment again.
            contentView.setAnimation(AnimationUtil.createShowAnimation());
        }
    }

    private void hidePanel() {
        // contentView is null before initView; in that case nothing happens.
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
            contentView.setAnimation(AnimationUtil.createHideAnimation());
        }
    }

    /**
     * Requires datePicker, which initPicker creates just before calling this method.
     */
    public void init() {
        datePicker.show();
        setPickerDate(startRadio.getText().toString());
    }

    private void setPickerDate(String date) {
        // The radio text must be yyyy-MM-dd for this parse; the picker is then positioned on that
        // date.
        Date currentDate = DateUtil.parseDate(date, "yyyy-MM-dd");
        datePicker.setDate(currentDate);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_fragment_time_pick;
    }

    @Override
    public void initView() {
        transparentView = findView(R.id.transparent_view);
        contentView = findView(R.id.content_layout);
        dateLayout = findView(R.id.date_select_layout);
        timeGroup = (RadioGroup) findView(R.id.time_group);
        startRadio = (RadioButton) findView(R.id.start_radio);
        endRadio = (RadioButton) findView(R.id.end_radio);
        confirmView = (TextView) findView(R.id.confirm_text);
        cancelView = (TextView) findView(R.id.cancel_text);
        middleView = (TextView) findView(R.id.radio_middle_text);
    }

    @Override
    public void initListener() {
        // Switching radios changes where later picks go and loads that radio's current date into
        // the picker, so the picker shows the value being edited.
        timeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup arg0, int checkedId) {

                if (checkedId == R.id.start_radio) {
                    // 开始日期选择按钮
                    startRadio.setChecked(true);
                    endRadio.setChecked(false);
                    selectedRadio = startRadio;
                    setPickerDate(startRadio.getText().toString());
                } else if (checkedId == R.id.end_radio) {
                    // 结束日期选择按钮
                    startRadio.setChecked(false);
                    endRadio.setChecked(true);
                    selectedRadio = endRadio;
                    setPickerDate(endRadio.getText().toString());
                }
            }
        });
        // 取消按钮
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Cancel hides the panel and posts 2069 after 300 ms with no bean, so subscribers
                // receive no dates.
                cancelView.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        MsgEvent<SelectedDateBean> event = new MsgEvent<SelectedDateBean>();
                        event.setMsgType(2069);
                        EventBus.getDefault().post(event);
                    }
                }, 300);
                hidePanel();
            }
        });
        transparentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Same outcome as cancel. hidePanel runs before the post is scheduled, but the
                // post is delayed either way.
                hidePanel();
                transparentView.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        MsgEvent<SelectedDateBean> event = new MsgEvent<SelectedDateBean>();
                        event.setMsgType(2069);
                        EventBus.getDefault().post(event);
                    }
                }, 300);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {// 重写FragmentManager管理页面的生命周期的方法
        // Only becoming visible again has an effect, and it replays showPanel; being hidden only
        // logs.
        super.onHiddenChanged(hidden);
        if (hidden) {
            // 不在最前端显示
            LogUtils.logDebug("hidden");
        } else {
            // 在最前端显示
            showPanel();
        }
    }

    /**
     * Bridges picker callbacks to the fragment. selectedRadio is read at call time, so a radio
     * switch takes effect for the next pick.
     */
    private static class DatePickListenerHolder implements DatePicker.DatePickListener{

        //持有需要进行回收的对象弱引用
        private WeakReference<CommonTimePickFragment> fragmentRef;
        private CommonTimePickFragment fragment;

        public DatePickListenerHolder(CommonTimePickFragment fragment) {
            fragmentRef = new WeakReference<CommonTimePickFragment>(fragment);
            this.fragment = fragmentRef.get();
        }

        @Override
        public void onDatePicked(String date) {
            if (fragment != null) {
                fragment.selectedRadio.setText(date);
            }
        }
    }


}
