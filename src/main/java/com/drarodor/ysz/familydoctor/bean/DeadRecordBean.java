/*
 * Carries one record summary (name, idCard, address, deadTime, deadId, herenId, updateTime) and
 * can move between Android components inside a Parcel. writeToParcel and the Parcel constructor
 * move the fields in one fixed order, and CREATOR uses that constructor to rebuild instances.
 * getDeadTime formats the stored time for display on each call, while the raw stored value is what
 * gets parcelled.
 */
package com.drarodor.ysz.familydoctor.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.drarodor.framework.common.constant.DateFormatConstant;
import com.drarodor.framework.common.tools.common.DateUtil;

public class DeadRecordBean implements Parcelable {

    private String name;
    private String idCard;
    private String address;

    private String deadTime;
    private String deadId;
    private String herenId;
    private String updateTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeadTime() {
        // Formats the raw stored value with the standardTimeFormatStr_mm pattern each time it is
        // read. If the helper yields null or an empty string, the stored value is returned as is,
        // so callers get either the formatted text or the original input.
        String mySignTime = DateUtil.formatTimestamp(deadTime, DateFormatConstant.standardTimeFormatStr_mm);
        if (TextUtils.isEmpty(mySignTime)) {
            return deadTime;
        } else {
            return mySignTime;
        }
    }

    public void setDeadTime(String deadTime) {
        this.deadTime = deadTime;
    }

    public String getDeadId() {
        return deadId;
    }

    public void setDeadId(String deadId) {
        this.deadId = deadId;
    }

    public String getHerenId() {
        return herenId;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int describeContents() {
        // Only strings are written, with no file descriptors, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields, not getDeadTime's formatted text, in the exact order the Parcel
        // constructor reads them. Adding, removing or reordering a field here without the same
        // change there shifts every later value into the wrong field.
        dest.writeString(this.name);
        dest.writeString(this.idCard);
        dest.writeString(this.address);
        dest.writeString(this.deadTime);
        dest.writeString(this.deadId);
        dest.writeString(this.herenId);
        dest.writeString(this.updateTime);
    }

    public DeadRecordBean() {
    }

    protected DeadRecordBean(Parcel in) {
        // Must read in the same order writeToParcel writes. For example, the fourth string read
        // becomes deadTime because deadTime was the fourth one written.
        this.name = in.readString();
        this.idCard = in.readString();
        this.address = in.readString();
        this.deadTime = in.readString();
        this.deadId = in.readString();
        this.herenId = in.readString();
        this.updateTime = in.readString();
    }

    /**
     * Required by Parcelable to rebuild instances. newArray returns an array of the requested size
     * filled with nulls.
     */
    public static final Creator<DeadRecordBean> CREATOR = new Creator<DeadRecordBean>() {
        @Override
        public DeadRecordBean createFromParcel(Parcel source) {
            return new DeadRecordBean(source);
        }

        @Override
        public DeadRecordBean[] newArray(int size) {
            return new DeadRecordBean[size];
        }
    };
}
