package com.drarodor.framework.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Date wheels between a start and an end date ("yyyy-MM-dd HH:mm:ss"). Two ways to show them:
 * <ul>
 * <li>inside a screen: setAnchorView / setContainerView names the layout the wheels go into,
 * setConfirmView the screen's own confirm button; each turn of a wheel tells the
 * DatePickListener the date ("yyyy-MM-dd"), the confirm button tells the DateSelectListener or
 * DateConfirmListener the date ("yyyy-MM-dd HH:mm:ss");</li>
 * <li>as a dialog (no layout named): a title, the wheels and a confirm button that closes it and
 * tells the OnDateSelectListener the date ("yyyy-MM-dd HH:mm:ss").</li>
 * </ul>
 */
public class DatePicker {

    public enum DateType {
        /** year, month, day */
        YMD,
        /** year, month, day, hour, minute */
        YMDHM
    }

    private final Context context;
    private final DateTimeWheels wheels;
    private DateSelectListener selectListener;
    private DateConfirmListener confirmListener;
    private OnDateSelectListener dialogListener;
    private DatePickListener pickListener;
    private ViewGroup container;
    private Dialog dialog;
    private TextView titleView;
    private LinearLayout optionBar;
    private boolean cancelable = true;
    private boolean optionEnabled = true;

    public DatePicker(Context context, DateSelectListener listener, String start, String end) {
        this(context, start, end, false);
        this.selectListener = listener;
    }

    public DatePicker(Context context, DateConfirmListener listener, String start, String end) {
        this(context, start, end, false);
        this.confirmListener = listener;
    }

    /**
     * @param showTime whether the hour and minute wheels are shown
     */
    public DatePicker(Context context, OnDateSelectListener listener, String start, String end, boolean showTime) {
        this(context, start, end, showTime);
        this.dialogListener = listener;
    }

    private DatePicker(Context context, String start, String end, boolean showTime) {
        this.context = context;
        wheels = new DateTimeWheels(context, start, end);
        wheels.setSecondVisible(false);
        wheels.setTimeVisible(showTime);
        wheels.setListener(new DateTimeWheels.OnValueChangeListener() {
            @Override
            public void onValueChanged() {
                if (pickListener != null) {
                    pickListener.onDatePicked(wheels.format("yyyy-MM-dd"));
                }
            }
        });
    }

    public void setDatePickListener(DatePickListener listener) {
        this.pickListener = listener;
    }

    /** The layout of the screen that the wheels are shown in. */
    public void setAnchorView(View anchor) {
        this.container = (ViewGroup) anchor;
    }

    /** Same as setAnchorView. */
    public void setContainerView(View containerView) {
        setAnchorView(containerView);
    }

    /** The screen's own confirm button: a tap hands the shown date to the select / confirm listener. */
    public void setConfirmView(View confirmView) {
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    /** Whether the dialog form shows its own title and confirm bar. */
    public void setOptionEnabled(boolean enabled) {
        this.optionEnabled = enabled;
        if (optionBar != null) {
            optionBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /** Whether back or a touch outside closes the dialog form unpicked. */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    /** false hides the hour and minute wheels. */
    public void setDayVisible(boolean visible) {
        wheels.setTimeVisible(visible);
    }

    public void setDateType(DateType type) {
        wheels.setTimeVisible(type == DateType.YMDHM);
    }

    public void setTitle(String title) {
        if (container != null) {
            return;
        }
        dialogView();
        titleView.setText(title);
    }

    public void setDate(Date date) {
        wheels.setValue(date);
    }

    public void setSelectedDate(Date date) {
        wheels.setValue(date);
    }

    public void setDateValue(Date date) {
        wheels.setValue(date);
    }

    /** A date text ("yyyy-MM-dd[ HH:mm[:ss]]") moves the wheels; any other text leaves them. */
    public void setDateValue(String text) {
        Calendar calendar = DateTimeWheels.parse(text);
        if (calendar != null) {
            wheels.setValue(calendar.getTime());
        }
    }

    public void show() {
        if (container != null) {
            if (wheels.view.getParent() != container) {
                if (wheels.view.getParent() != null) {
                    ((ViewGroup) wheels.view.getParent()).removeView(wheels.view);
                }
                container.removeAllViews();
                container.addView(wheels.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            container.setVisibility(View.VISIBLE);
            return;
        }
        dialogView();
        dialog.show();
    }

    private void confirm() {
        String value = wheels.format("yyyy-MM-dd HH:mm:ss");
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (selectListener != null) {
            selectListener.onDateSelected(value);
        }
        if (confirmListener != null) {
            confirmListener.onConfirm(value);
        }
        if (dialogListener != null) {
            dialogListener.onDateSelected(value);
        }
    }

    private void dialogView() {
        if (dialog != null) {
            return;
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        optionBar = new LinearLayout(context);
        optionBar.setOrientation(LinearLayout.HORIZONTAL);
        optionBar.setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(17);
        titleView.setPadding(24, 24, 24, 24);
        optionBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button confirmButton = new Button(context);
        confirmButton.setText("确定");
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        optionBar.addView(confirmButton);
        optionBar.setVisibility(optionEnabled ? View.VISIBLE : View.GONE);
        layout.addView(optionBar);
        layout.addView(wheels.view);
        dialog.setContentView(layout);
        setCancelable(cancelable);
    }

    /** Confirmed date of the in-screen form, from a DatePicker built with a DateSelectListener. */
    public interface DateSelectListener {
        void onDateSelected(String date);
    }

    /** Confirmed date of the in-screen form, from a DatePicker built with a DateConfirmListener. */
    public interface DateConfirmListener {
        void onConfirm(String date);
    }

    /** Confirmed date of the dialog form. */
    public interface OnDateSelectListener {
        void onDateSelected(String date);
    }

    /** Each turn of a wheel: the date now shown ("yyyy-MM-dd"). */
    public interface DatePickListener {
        void onDatePicked(String date);
    }
}
