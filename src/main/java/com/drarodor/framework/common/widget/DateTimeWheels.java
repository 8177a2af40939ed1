/*
 * Builds a row of six NumberPicker columns for a date and time kept inside [min, max]. Every write
 * goes through setValue, which clamps the date to the bounds and works out each column's range
 * from the columns to its left. A user turn of any column reads the date back with value(), passes
 * it to setValue again so the other ranges follow, and then tells the listener.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The wheels shared by DatePicker and DateTimePickerDialog: year, month, day, hour, minute and
 * second columns held inside [min, max] ("yyyy-MM-dd HH:mm:ss", or a shorter prefix of it). The
 * value is read back as "yyyy-MM-dd HH:mm:ss" (hidden columns count as 0, the date-only form as
 * "yyyy-MM-dd").
 */
class DateTimeWheels {

    interface OnValueChangeListener {
        void onValueChanged();
    }

    /**
     * Longest pattern first. parse(String) accepts a match on only the start of the text, so
     * "yyyy" tried earlier would read "2024-05-06 10:20" as 2024 and drop the rest.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM", "yyyy"};

    final LinearLayout view;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;
    private final NumberPicker second;
    private final Calendar min;
    private final Calendar max;
    private OnValueChangeListener listener;

    DateTimeWheels(Context context, String minText, String maxText) {
        Calendar start = parse(minText);
        Calendar end = parse(maxText);
        // A null or unparsable bound falls back to 100 years before or after now, and bounds given
        // in the wrong order are swapped.
        if (start == null) {
            start = Calendar.getInstance();
            start.add(Calendar.YEAR, -100);
        }
        if (end == null) {
            end = Calendar.getInstance();
            end.add(Calendar.YEAR, 100);
        }
        if (start.after(end)) {
            Calendar swap = start;
            start = end;
            end = swap;
        }
        min = start;
        max = end;
        // The view must exist before the columns, because column() adds each picker to it; the
        // order they are added is their left-to-right order.
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER);
        year = column(context);
        month = column(context);
        day = column(context);
        hour = column(context);
        minute = column(context);
        second = column(context);
        setValue(Calendar.getInstance().getTime());
    }

    private NumberPicker column(Context context) {
        NumberPicker picker = new NumberPicker(context);
        // Blocks focus on the picker's text field, so a value changes only by turning the wheel,
        // not by typing.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Lets the other columns follow. With min 2020-03-15 and the wheels on 2021-01-10,
                // turning the year to 2020 gives 2020-01-10, which is before min, so it snaps to
                // 2020-03-15 and the months run 3..12.
                setValue(value().getTime());
                if (listener != null) {
                    listener.onValueChanged();
                }
            }
        });
        view.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    static Calendar parse(String text) {
        // Null, empty, or text that no pattern accepts gives null.
        if (text == null) {
            return null;
        }
        for (String pattern : PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                // Strict parsing: month 13 or day 32 fails instead of rolling over.
                format.setLenient(false);
                Date date = format.parse(text.trim());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                return calendar;
            } catch (ParseException e) {
                // next pattern
            }
        }
        return null;
    }

    void setListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    void setTimeVisible(boolean visible) {
        hour.setVisibility(visible ? NumberPicker.VISIBLE : NumberPicker.GONE);
        minute.setVisibility(visible ? NumberPicker.VISIBLE : NumberPicker.GONE);
        // Hiding the time also hides the seconds. Showing it again leaves the seconds as they
        // were, so setSecondVisible decides that on its own.
        if (!visible) {
            second.setVisibility(NumberPicker.GONE);
        }
    }

    void setSecondVisible(boolean visible) {
        second.setVisibility(visible ? NumberPicker.VISIBLE : NumberPicker.GONE);
    }

    void setCyclic(boolean cyclic) {
        for (NumberPicker picker : new NumberPicker[]{year, month, day, hour, minute, second}) {
            picker.setWrapSelectorWheel(cyclic);
        }
    }

    /** Moves the wheels to the date, held inside [min, max]. */
    void setValue(Date date) {
        Calendar value = Calendar.getInstance();
        // A null date means now. Clamping swaps in a clone, so min and max are never changed.
        value.setTime(date == null ? new Date() : date);
        if (value.before(min)) {
            value = (Calendar) min.clone();
        }
        if (value.after(max)) {
            value = (Calendar) max.clone();
        }
        int y = value.get(Calendar.YEAR);
        int m = value.get(Calendar.MONTH) + 1;
        int d = value.get(Calendar.DAY_OF_MONTH);
        int h = value.get(Calendar.HOUR_OF_DAY);
        int mi = value.get(Calendar.MINUTE);
        // A column narrows only while every column to its left sits at its bound. With min
        // 2020-03-15 08:30 and value 2020-03-20, months run 3..12 and days 15..31, but hours run
        // 0..23 because the day is past min's.
        boolean atMinYear = y == min.get(Calendar.YEAR);
        boolean atMaxYear = y == max.get(Calendar.YEAR);
        bounds(year, min.get(Calendar.YEAR), max.get(Calendar.YEAR), y);
        boolean atMinMonth = atMinYear && m == min.get(Calendar.MONTH) + 1;
        boolean atMaxMonth = atMaxYear && m == max.get(Calendar.MONTH) + 1;
        bounds(month, atMinYear ? min.get(Calendar.MONTH) + 1 : 1, atMaxYear ? max.get(Calendar.MONTH) + 1 : 12, m);
        boolean atMinDay = atMinMonth && d == min.get(Calendar.DAY_OF_MONTH);
        boolean atMaxDay = atMaxMonth && d == max.get(Calendar.DAY_OF_MONTH);
        // Away from the max month, the top day is the length of the value's month, e.g. 29 for
        // February 2024.
        bounds(day, atMinMonth ? min.get(Calendar.DAY_OF_MONTH) : 1,
                atMaxMonth ? max.get(Calendar.DAY_OF_MONTH) : value.getActualMaximum(Calendar.DAY_OF_MONTH), d);
        boolean atMinHour = atMinDay && h == min.get(Calendar.HOUR_OF_DAY);
        boolean atMaxHour = atMaxDay && h == max.get(Calendar.HOUR_OF_DAY);
        bounds(hour, atMinDay ? min.get(Calendar.HOUR_OF_DAY) : 0, atMaxDay ? max.get(Calendar.HOUR_OF_DAY) : 23, h);
        bounds(minute, atMinHour ? min.get(Calendar.MINUTE) : 0, atMaxHour ? max.get(Calendar.MINUTE) : 59, mi);
        // Seconds always run 0..59; min and max bound only down to the minute.
        bounds(second, 0, 59, value.get(Calendar.SECOND));
    }

    private static void bounds(NumberPicker picker, int low, int high, int value) {
        // The range is first reset to start at 0 and then given the new ends, so the new ends are
        // applied against a range that already holds them. Math.max keeps high from falling below
        // low, and the value is clamped in: low 15, high 31 and value 10 shows 15.
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(low, high));
        picker.setMinValue(low);
        picker.setMaxValue(Math.max(low, high));
        picker.setValue(Math.max(low, Math.min(value, high)));
    }

    /** The date the wheels show; hidden time columns count as 0. */
    Calendar value() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so the result holds only what the
        // wheels show.
        calendar.clear();
        int y = year.getValue();
        int m = month.getValue() - 1;
        calendar.set(y, m, 1);
        // The day wheel can still hold a day the month lacks, such as 31 after a turn to April; it
        // is cut to the month's length, 30.
        int d = Math.min(day.getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        boolean time = hour.getVisibility() == NumberPicker.VISIBLE;
        boolean seconds = second.getVisibility() == NumberPicker.VISIBLE;
        calendar.set(y, m, d, time ? hour.getValue() : 0, time ? minute.getValue() : 0, seconds ? second.getValue() : 0);
        return calendar;
    }

    String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(value().getTime());
    }
}
