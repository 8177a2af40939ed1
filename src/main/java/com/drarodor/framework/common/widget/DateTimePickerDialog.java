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

import java.util.Date;

/**
 * A dialog that picks a date and time between min and max ("yyyy-MM-dd HH:mm:ss"): wheels for
 * year, month, day, hour and minute (and second when showSeconds), a title and a confirm button.
 * Confirm closes it and hands the choice to the listener as "yyyy-MM-dd HH:mm:ss".
 */
public class DateTimePickerDialog {

    private final Dialog dialog;
    private final DateTimeWheels wheels;
    private final TextView titleView;
    private final Button confirmButton;

    public DateTimePickerDialog(Context context, OnTimeSelectedListener listener, String min, String max,
                                boolean showSeconds) {
        this(context, listener, min, max, showSeconds, true);
    }

    /**
     * @param showSeconds whether a seconds wheel is shown (without it the seconds are 00)
     * @param cancelable  whether back or a touch outside closes the dialog unpicked
     */
    public DateTimePickerDialog(Context context, final OnTimeSelectedListener listener, String min, String max,
                                boolean showSeconds, boolean cancelable) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        wheels = new DateTimeWheels(context, min, max);
        wheels.setSecondVisible(showSeconds);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(17);
        titleView.setPadding(0, 24, 0, 24);
        layout.addView(titleView);
        layout.addView(wheels.view);
        confirmButton = new Button(context);
        confirmButton.setText("确定");
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String time = wheels.format("yyyy-MM-dd HH:mm:ss");
                dialog.dismiss();
                if (listener != null) {
                    listener.onTimeSelected(time);
                }
            }
        });
        layout.addView(confirmButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(layout);
        setCancelable(cancelable);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    /** Whether the wheels run on past their ends to the other end. */
    public void setCyclic(boolean cyclic) {
        wheels.setCyclic(cyclic);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    /** Moves the wheels to the date (held inside the range). */
    public void setSelectedDate(Date date) {
        wheels.setValue(date);
    }

    public void show() {
        dialog.show();
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(String time);
    }
}
