/*
 * Carries one past visit's date, department, diagnosis and visit id, and lets it pass between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor share one fixed
 * four-string order, and CREATOR rebuilds instances through that constructor.
 */
package com.drarodor.ysz.scheduling.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicHistoryBean implements Parcelable {
    //就诊日期
    private String clinicTime;
    //就诊科室
    private String clinicDept;
    //诊断信息
    private String clinicDiagnos;
    //就诊ID 用于获取更多信息
    private String clinicId;

    public String getClinicTime() {
        return clinicTime;
    }

    public void setClinicTime(String clinicTime) {
        this.clinicTime = clinicTime;
    }

    public String getClinicDept() {
        return clinicDept;
    }

    public void setClinicDept(String clinicDept) {
        this.clinicDept = clinicDept;
    }

    public String getClinicDiagnos() {
        return clinicDiagnos;
    }

    public void setClinicDiagnos(String clinicDiagnos) {
        this.clinicDiagnos = clinicDiagnos;
    }

    public String getClinicId() {
        return clinicId;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    @Override
    public int describeContents() {
        // Only strings are written and no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor. If either side is reordered,
        // every later field is read into the wrong member.
        dest.writeString(this.clinicTime);
        dest.writeString(this.clinicDept);
        dest.writeString(this.clinicDiagnos);
        dest.writeString(this.clinicId);
    }

    public ClinicHistoryBean() {
    }

    /**
     * Reads back the four strings in the order writeToParcel wrote them. It is protected so
     * outside code builds instances through CREATOR.
     */
    protected ClinicHistoryBean(Parcel in) {
        this.clinicTime = in.readString();
        this.clinicDept = in.readString();
        this.clinicDiagnos = in.readString();
        this.clinicId = in.readString();
    }

    /**
     * The anonymous Creator is declared without a type argument, so its overridden methods return
     * Object. They forward to typed helpers that build through the Parcel constructor.
     */
    public static final Creator<ClinicHistoryBean> CREATOR = new Creator() {
        public ClinicHistoryBean parseParcel(Parcel source) {
            return new ClinicHistoryBean(source);
        }

        public ClinicHistoryBean[] newBeanArray(int size) {
            return new ClinicHistoryBean[size];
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
