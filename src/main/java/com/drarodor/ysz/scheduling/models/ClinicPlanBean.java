/*
 * Describes one clinic session in a doctor's schedule, with its date, time slot, department, room
 * and booking counts, and can pass between Android components as a Parcelable. Several getters
 * replace values for display. A null department, start time or slot becomes an empty string that
 * is also stored back. A max appointment count of 0 or / reads as 不限量. writeToParcel and the
 * Parcel constructor must keep the same fourteen-field order, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.drarodor.ysz.scheduling.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicPlanBean implements Parcelable {
    //挂号费
    private String clinicChargeType;
    //出诊日期
    private String clinicDate;
    //就诊科室
    private String clinicDept;
    //就诊结束时间
    private String clinicEndTime;
    //就诊开始时间
    private String clinicStartTime;
    //上午下午
    private String timeDesc;
    //上午下午 (上午/下午/全天/晚上)
    private String timeDescName;
    //科室编号
    private String clinicDeptCode;

    //已预约号源
    private String appointCount;

    //可预约号源
    private String maxAppoint;

    //诊室编号
    private String clinicCode;
    //出诊安排编号
    private String clinicType;
    //就诊编号
    private String clinicLabel;
    //是否是今天
    private String ifToday = "1";

    /**
     * Leaves every field null except ifToday, which starts as 1. A parcelled copy instead takes
     * whatever was written, null included.
     */
    public ClinicPlanBean() {
    }

    public String getIfToday() {
        return ifToday;
    }

    public void setIfToday(String ifToday) {
        this.ifToday = ifToday;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public void setClinicCode(String clinicCode) {
        this.clinicCode = clinicCode;
    }

    public String getClinicType() {
        return clinicType;
    }

    public void setClinicType(String clinicType) {
        this.clinicType = clinicType;
    }

    public String getClinicLabel() {
        return clinicLabel;
    }

    public void setClinicLabel(String clinicLabel) {
        this.clinicLabel = clinicLabel;
    }

    public String getAppointCount() {
        return appointCount;
    }

    public void setAppointCount(String appointCount) {
        this.appointCount = appointCount;
    }

    public String getMaxAppoint() {
        // Both 0 and / mean no cap and come back as 不限量 (unlimited). A stored 20 comes back as 20,
        // and null comes back as null. The raw value is not available through this getter, though
        // the Parcel still carries it unchanged.
        if ("0".equals(maxAppoint) || "/".equals(maxAppoint)) {
            return "不限量";
        }
        return maxAppoint;
    }

    public void setMaxAppoint(String maxAppoint) {
        this.maxAppoint = maxAppoint;
    }

    public String getClinicDeptCode() {
        return clinicDeptCode;
    }

    public void setClinicDeptCode(String clinicDeptCode) {
        this.clinicDeptCode = clinicDeptCode;
    }

    public String getTimeDescName() {
        return timeDescName;
    }

    public void setTimeDescName(String timeDescName) {
        this.timeDescName = timeDescName;
    }

    public String getClinicChargeType() {
        return clinicChargeType;
    }

    public void setClinicChargeType(String clinicChargeType) {
        this.clinicChargeType = clinicChargeType;
    }

    public String getClinicDate() {
        return clinicDate;
    }

    public void setClinicDate(String clinicDate) {
        this.clinicDate = clinicDate;
    }

    public String getClinicDept() {
        // Null is replaced with an empty string and kept. After the first read, the field, and any
        // Parcel written later, holds an empty string rather than null.
        if (clinicDept == null) {
            clinicDept = "";
        }
        return clinicDept;
    }

    public void setClinicDept(String clinicDept) {
        this.clinicDept = clinicDept;
    }

    public String getClinicEndTime() {
        return clinicEndTime;
    }

    public void setClinicEndTime(String clinicEndTime) {
        this.clinicEndTime = clinicEndTime;
    }

    public String getClinicStartTime() {
        // Same null-to-empty replacement as getClinicDept, stored back into the field.
        if (clinicStartTime == null) {
            clinicStartTime = "";
        }
        return clinicStartTime;
    }

    public void setClinicStartTime(String clinicStartTime) {
        this.clinicStartTime = clinicStartTime;
    }

    public String getTimeDesc() {
        // Null becomes an empty string here too and stays that way. Code comparing slot values
        // through this getter never sees null.
        if (timeDesc == null) {
            timeDesc = "";
        }
        return timeDesc;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    @Override
    public int describeContents() {
        // Only strings are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fourteen strings in a fixed order that the Parcel constructor must read back
        // identically; ifToday is written last.
        dest.writeString(this.clinicChargeType);
        dest.writeString(this.clinicDate);
        dest.writeString(this.clinicDept);
        dest.writeString(this.clinicEndTime);
        dest.writeString(this.clinicStartTime);
        dest.writeString(this.timeDesc);
        dest.writeString(this.timeDescName);
        dest.writeString(this.clinicDeptCode);
        dest.writeString(this.appointCount);
        dest.writeString(this.maxAppoint);
        dest.writeString(this.clinicCode);
        dest.writeString(this.clinicType);
        dest.writeString(this.clinicLabel);
        dest.writeString(this.ifToday);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A new field has to go into
     * both methods at the same position.
     */
    protected ClinicPlanBean(Parcel in) {
        this.clinicChargeType = in.readString();
        this.clinicDate = in.readString();
        this.clinicDept = in.readString();
        this.clinicEndTime = in.readString();
        this.clinicStartTime = in.readString();
        this.timeDesc = in.readString();
        this.timeDescName = in.readString();
        this.clinicDeptCode = in.readString();
        this.appointCount = in.readString();
        this.maxAppoint = in.readString();
        this.clinicCode = in.readString();
        this.clinicType = in.readString();
        this.clinicLabel = in.readString();
        this.ifToday = in.readString();
    }

    /**
     * Declared without a type argument, so the overrides return Object. They forward to typed
     * helpers that call the Parcel constructor.
     */
    public static final Creator<ClinicPlanBean> CREATOR = new Creator() {
        public ClinicPlanBean parseParcel(Parcel source) {
            return new ClinicPlanBean(source);
        }

        public ClinicPlanBean[] newBeanArray(int size) {
            return new ClinicPlanBean[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return parseParcel(source);
        }

        @Override
        public Object[] newArray(int size) {
            return newBeanArray(size);
        }
    };

}
