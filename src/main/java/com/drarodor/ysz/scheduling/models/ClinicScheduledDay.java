/*
 * Represents one calendar cell of a doctor's clinic schedule and implements CalendarDay so a
 * calendar widget can read its date and plan flag. The clinicDate string is kept in yyyy/MM/dd
 * form. The day number, weekday title and yyyy-MM-dd form are all derived from it through DateUtil
 * when read. The check state and second-month flag are plain UI state that callers set.
 */
package com.drarodor.ysz.scheduling.models;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.widget.calendarView.bean.CalendarDay;

public class ClinicScheduledDay implements CalendarDay {
    //是否有出诊安排（1有，0无）

    private String ifPayNum;
    //是否今天
    private String ifToday;
    //是否选中
    private boolean isChecked;
    //日期（今天/周日...）
    private String dayTitle;
    //日期（几号）
    private String day;
    //出诊日期
    private String clinicDate;
    //是否第二月
    private boolean secondMonth;
    //是否是专家
    private String isExpert;

    public String getIsExpert() {
        return isExpert;
    }

    public void setIsExpert(String isExpert) {
        this.isExpert = isExpert;
    }

    public boolean isSecondMonth() {
        return secondMonth;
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

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean hasClinicPlan() {
        // Only the string 1 counts as having a plan. 0, null or any other value returns false.
        if ("1".equals(ifPayNum))
            return true;
        else if ("0".equals(ifPayNum)) {
            return false;
        }
        return false;
    }

    public String getDay() {
        // Derived from clinicDate on first read, so a yyyy/MM/dd date yields its two-digit day,
        // and then cached. If the reformat gives nothing, an empty string is cached, which is
        // still empty, so the next call tries again.
        if (TextUtils.isEmpty(day)) {
            day = DateUtil.reformatDate(clinicDate, "yyyy/MM/dd", "dd");
            if (TextUtils.isEmpty(day)) {
                day = "";
            }
        }
        return day;
    }

    @Override
    public String getClinicDate() {

        return clinicDate;
    }

    @Override
    public String getClinicDateFormat() {
        // Converts the stored yyyy/MM/dd string to yyyy-MM-dd on every call. Nothing is cached.
        return DateUtil.reformatDate(clinicDate, "yyyy/MM/dd", "yyyy-MM-dd");
    }

    public void setClinicDate(String clinicDate) {
        this.clinicDate = clinicDate;
    }

    @Override
    public String getIfPayNum() {

        return ifPayNum;
    }

    public void setIfPayNum(String ifPayNum) {
        this.ifPayNum = ifPayNum;
    }

    public String getDayTitle() {
        // Computed again from clinicDate on each call and stored, so a value passed to setDayTitle
        // is replaced on the next read.
        dayTitle = DateUtil.getWeekDay(clinicDate, "yyyy/MM/dd");
        return dayTitle;
    }

    public void setDayTitle(String dayTitle) {
        this.dayTitle = dayTitle;
    }
}
