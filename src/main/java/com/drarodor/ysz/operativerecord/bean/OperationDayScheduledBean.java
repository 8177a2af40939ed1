/*
 * Describes one calendar day of the operation schedule and adapts it to the calendar widget
 * through the CalendarDay interface. operaDate, expected in "yyyy/MM/dd" form, is the single
 * source for the week-day title, the "yyyy-MM-dd" date and the day of month. The interface's
 * pay-count method reports ifOperaNum instead. The checked and second-month flags are state that
 * callers set, and nothing in this class derives them from the date.
 */
package com.drarodor.ysz.operativerecord.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.widget.calendarView.bean.CalendarDay;

/**
 * 有排班计划的天的信息
 * <p>
 */

public class OperationDayScheduledBean implements CalendarDay {

    private String ifToday;
    private String day;
    private String ifOperaNum;
    private String operaDate;
    private String isExpert;
    //标识此日期是否是选择日期
    private boolean isChecked;
    /**
     * Set only through setSecondMonth; nothing here computes it from operaDate.
     */
    private boolean secondMonth;

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setSecondMonth(boolean secondMonth) {
        this.secondMonth = secondMonth;
    }


    public String getIfToday() {
        return ifToday;
    }

    public void setIfToday(String ifToday) {
        this.ifToday = ifToday;
    }

    public String getOperaDate() {
        return operaDate;
    }

    public void setOperaDate(String operaDate) {
        this.operaDate = operaDate;
    }

    public String getIfOperaNum() {
        return ifOperaNum;
    }

    public void setIfOperaNum(String ifOperaNum) {
        this.ifOperaNum = ifOperaNum;
    }

    /**
     * Asks DateUtil for the week day of operaDate, parsed with the same slash pattern the other
     * date helpers use.
     */
    public String getDayTitle() {
        //默认格式是"yyyy/MM/dd"
        return DateUtil.getWeekDay(operaDate, "yyyy/MM/dd");
    }

    @Override
    public String getIfPayNum() {
        // The calendar interface asks for a pay count, and this bean answers with its operation
        // flag, the same value that hasClinicPlan tests.
        return ifOperaNum;
    }

    /**
     * 返回的为"yyyy-MM-dd"
     *
     * @return
     */
    @Override
    public String getClinicDateFormat() {
        // Only the separators change, so an input ending in "/03/07" comes back ending in
        // "-03-07".
        return DateUtil.reformatDate(operaDate, "yyyy/MM/dd", "yyyy-MM-dd");
    }

    @Override
    public String getClinicDate() {
        return operaDate;
    }

    /**
     * 返回天，为operaDate的日期
     *
     * @return
     */
    public String getDay() {
        // Derived lazily and cached after the first non-empty result, so a date ending in "/07"
        // yields "07". An empty result leaves day empty, so the next call derives it again.
        if (TextUtils.isEmpty(day)) {
            day = DateUtil.reformatDate(operaDate, "yyyy/MM/dd", "dd");
            if (TextUtils.isEmpty(day)) {
                day = "";
            }
        }
        return day;
    }

    /**
     * 当前是否有日历计划
     *
     * @return
     */
    public boolean hasClinicPlan() {
        // Only the string "1" counts as a plan; "0", null or any other value gives false.
        if ("1".equals(ifOperaNum)) {
            return true;
        } else if ("0".equals(ifOperaNum)) {
            return false;
        } else {
            return false;
        }
    }

    /**
     * 是否被选中
     *
     * @return
     */
    public boolean isChecked() {
        return isChecked;
    }

    public boolean isSecondMonth() {
        return secondMonth;
    }

    public String getIsExpert() {
        return isExpert;
    }
}
