/*
 * Builds the grid once in the constructor. dates and cells are parallel arrays in display order
 * (index = week * 7 + weekday), and render repaints every cell from them and the current
 * arrayData, so marks can change without rebuilding the rows. getWeeks, getTitle, getFirstDate and
 * getLastDate give the values that the callback's month methods take.
 */
package com.drarodor.framework.common.widget.calendarView.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.framework.common.widget.calendarView.bean.CalendarDay;
import com.drarodor.framework.common.widget.calendarView.listener.CalendarCallback;
import com.quabetra.AppResources;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One month as rows of weeks (Sunday first), padded with the neighbouring months' days in grey.
 * setArrayData marks days by their "yyyy-MM-dd" key: {"selected": true} highlights the cell,
 * {"type": "班"} writes the word under the day number. A tap on a day of the month asks the
 * callback for that day and hands it back as the selection.
 */
public class CalendarWeekView extends LinearLayout {

    private static final int SELECTED_COLOR = Color.parseColor("#2196F3");
    private static final int TEXT_COLOR = Color.parseColor("#333333");
    private static final int OTHER_MONTH_COLOR = Color.parseColor("#BBBBBB");

    private final CalendarCallback callback;
    private final int year;
    private final int month;
    /**
     * Sunday on or before the 1st, which is the date of the top-left cell.
     */
    private final Calendar firstCell;
    private final int weeks;
    private final TextView[] cells;
    private final String[] dates;
    private JSONObject arrayData = new JSONObject();

    /**
     * @param month 1-12
     */
    public CalendarWeekView(Context context, CalendarCallback callback, int year, int month) {
        super(context);
        this.callback = callback;
        this.year = year;
        this.month = month;
        setOrientation(VERTICAL);
        Calendar first = Calendar.getInstance();
        // clear() zeroes the time and every other field, so the date is midnight and DAY_OF_WEEK
        // is computed from the year, month and day set next.
        first.clear();
        first.set(year, month - 1, 1);
        // Days of the previous month that pad the first row: Calendar.SUNDAY is 1, so a 1st on
        // Sunday gives 0 and a 1st on Saturday gives 6.
        int lead = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Ceiling of (lead + days) / 7. A 31-day month starting on Saturday gives (6 + 31 + 6) / 7
        // = 6 rows; a 28-day month starting on Sunday gives 34 / 7 = 4.
        weeks = (lead + days + 6) / 7;
        firstCell = (Calendar) first.clone();
        firstCell.add(Calendar.DAY_OF_MONTH, -lead);
        cells = new TextView[weeks * 7];
        dates = new String[weeks * 7];
        int rowHeight = context.getResources().getDimensionPixelSize(AppResources.DimenIds.common_week_height);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar day = (Calendar) firstCell.clone();
        for (int w = 0; w < weeks; w++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (int i = 0; i < 7; i++) {
                final int index = w * 7 + i;
                final boolean inMonth = day.get(Calendar.MONTH) == month - 1;
                dates[index] = format.format(day.getTime());
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                // render reads inMonth back from this tag with a Boolean cast, so the tag must not
                // be reused for anything else.
                cell.setTag(inMonth);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Grey cells of the neighbouring months ignore taps.
                        if (inMonth) {
                            onDayClick(dates[index]);
                        }
                    }
                });
                cells[index] = cell;
                row.addView(cell, new LayoutParams(0, rowHeight, 1));
                // Moving one day per cell keeps dates in the same order as cells, across both
                // month boundaries.
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Paints the plain day numbers before any setArrayData call.
        render();
    }

    private void onDayClick(String date) {
        if (callback == null) {
            return;
        }
        // Whatever findDay returns, null included, goes straight to onDaySelected.
        CalendarDay day = callback.findDay(date);
        callback.onDaySelected(day);
    }

    /** Rows of weeks this month takes (4 to 6). */
    public int getWeeks() {
        return weeks;
    }

    /** "yyyy年M月" of this month. */
    public String getTitle() {
        return year + "年" + month + "月";
    }

    /** First day shown, "yyyy-MM-dd 00:00:00". */
    public String getFirstDate() {
        return dates[0] + " 00:00:00";
    }

    /** Last day shown, "yyyy-MM-dd". */
    public String getLastDate() {
        return dates[dates.length - 1];
    }

    public void setArrayData(JSONObject arrayData) {
        // A null argument clears every mark, and each call repaints all cells.
        this.arrayData = arrayData == null ? new JSONObject() : arrayData;
        render();
    }

    private void render() {
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            boolean inMonth = (Boolean) cell.getTag();
            // substring(8) is the "dd" part and parseInt drops its leading zero, so a key ending
            // in "-05" shows "5".
            String dayNumber = String.valueOf(Integer.parseInt(dates[i].substring(8)));
            // Cells outside the month never show marks, even when arrayData has their key.
            JSONObject mark = inMonth ? arrayData.optJSONObject(dates[i]) : null;
            String type = mark == null ? "" : mark.optString("type", "");
            boolean selected = mark != null && mark.optBoolean("selected", false);
            cell.setText(type.isEmpty() ? dayNumber : dayNumber + "\n" + type);
            cell.setTypeface(null, type.isEmpty() ? Typeface.NORMAL : Typeface.BOLD);
            // Only in-month cells can be selected, since mark is null for the others; the selected
            // colours replace both normal text colours.
            if (selected) {
                cell.setBackgroundColor(SELECTED_COLOR);
                cell.setTextColor(Color.WHITE);
            } else {
                cell.setBackgroundColor(Color.TRANSPARENT);
                cell.setTextColor(inMonth ? TEXT_COLOR : OTHER_MONTH_COLOR);
            }
        }
    }
}
