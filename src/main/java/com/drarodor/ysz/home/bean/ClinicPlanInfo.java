/*
 * Holds one schedule slot from the clinic plan response, all as text: its half-day label, expert
 * flag, date, appointment count and appointment limit. ClinicPlanFunctionCard gets these objects
 * from JsonUtils2.parseList and reads them.
 */
package com.drarodor.ysz.home.bean;

public class ClinicPlanInfo {
    private String timeDesc;
    private String isExpert;
    private String appointCount;
    private String clinicDate;
    private String maxAppoint;

    public String getTimeDesc() {
        return this.timeDesc;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    public String getIsExpert() {
        return this.isExpert;
    }

    public void setIsExpert(String isExpert) {
        this.isExpert = isExpert;
    }

    public String getAppointCount() {
        return this.appointCount;
    }

    public void setAppointCount(String appointCount) {
        this.appointCount = appointCount;
    }

    public String getClinicDate() {
        return this.clinicDate;
    }

    public void setClinicDate(String clinicDate) {
        this.clinicDate = clinicDate;
    }

    public String getMaxAppoint() {
        // A raw limit of "0" or "/" reads as 不限量 (unlimited); any other value, null included, is
        // returned unchanged.
        return ("0".equals(this.maxAppoint) || "/".equals(this.maxAppoint)) ? "不限量" : this.maxAppoint;
    }

    public void setMaxAppoint(String maxAppoint) {
        this.maxAppoint = maxAppoint;
    }
}
