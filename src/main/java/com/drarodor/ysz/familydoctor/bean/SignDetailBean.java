/*
 * Holds one signed member's details and carries them between Android components as a Parcelable.
 * Most fields are plain strings with matching getters and setters. createTime and signTime are
 * long timestamps that are turned into text through DateUtil.formatTimestamp. getSex maps a code
 * to a display word, and getAgeFormat computes an age from idCard. writeToParcel and the Parcel
 * constructor must list the fields in the same order with the same types, and CREATOR is what
 * Android calls to rebuild an instance from a parcel.
 */
package com.drarodor.ysz.familydoctor.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.drarodor.framework.common.constant.DateFormatConstant;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.IdCardUtil;

/**
 * 签约成员详情信息
 *
 */
public class SignDetailBean implements Parcelable {

    private String address;
    private String comboId;
    private String comboName;
    private long createTime;
    private String fee;
    private String hosId;
    private String idCard;
    private String label;
    private String masterIdCard;
    private String outResult;
    private String patName;
    private String patTag;
    private String payTime;
    private String payType;
    private String phone;
    private String psnId;
    private String signId;
    private String signStatus;
    private String teamId;
    private String teamName;
    private String tradeNo;
    private String hbdData;
    private String dmData;
    private long signTime; // 签约时间

    public long getSignTime() {
        return signTime;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    /**
     * Formats with a pattern spelled out here instead of a DateFormatConstant value. Unlike
     * getCreateTime it has no "未知" fallback, so an empty result goes straight back to the caller.
     * signTime + "" turns the long into its decimal digits because formatTimestamp takes a String.
     */
    public String getSignTimeFormat(){
        return DateUtil.formatTimestamp(signTime+"","yyyy-MM-dd HH:mm:ss");
    }

    public String getHbdData() {
        return hbdData;
    }

    public void setHbdData(String hbdData) {
        this.hbdData = hbdData;
    }

    public String getDmData() {
        return dmData;
    }

    public void setDmData(String dmData) {
        this.dmData = dmData;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    /**
     * Returns text, not the stored long: the timestamp is formatted with
     * DateFormatConstant.standardTimeFormatStr_ss, and a null or empty result becomes "未知". No
     * getter returns the raw createTime value.
     */
    public String getCreateTime() {

        String time = DateUtil.formatTimestamp(createTime + "", DateFormatConstant.standardTimeFormatStr_ss);
        if(TextUtils.isEmpty(time)){
            return "未知";
        }
        return time;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMasterIdCard() {
        return masterIdCard;
    }

    public void setMasterIdCard(String masterIdCard) {
        this.masterIdCard = masterIdCard;
    }

    public String getOutResult() {
        return outResult;
    }

    public void setOutResult(String outResult) {
        this.outResult = outResult;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getPatTag() {
        return patTag;
    }

    public void setPatTag(String patTag) {
        this.patTag = patTag;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPsnId() {
        return psnId;
    }

    public void setPsnId(String psnId) {
        this.psnId = psnId;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * masterName, sex and age are declared down here, after the other fields, but writeToParcel
     * writes them right after masterIdCard. Only the write and read order matters, not where the
     * fields are declared.
     */
    private String masterName;
    public String getMasterName() {
        return masterName;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    /**
     * Compares with the literal on the left, so a null sex does not throw and falls through to
     * "未知". The codes "1", "2", "5" and "6" map to the four words, and any other value, such as
     * "3", also gives "未知".
     */
    public String getSex() {
        if ("1".equals(sex)) {
            return "男";
        } else if ("2".equals(sex)) {
            return "女";
        } else if ("5".equals(sex)) {
            return "女性变为男性";
        } else if ("6".equals(sex)) {
            return "男性变为女性";
        } else {
            return "未知";
        }
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    private String sex;

    /**
     * Returns the stored age string as it was received; getAgeFormat below does not use it.
     */
    public String getAge() {
        return age;
    }

    /**
     * Derives the age from idCard through IdCardUtil.getAge and ignores the age field. A result of
     * -1 is shown as "未知"; any other int is shown as its digits, so 35 becomes "35".
     */
    public String getAgeFormat(){
        int age = IdCardUtil.getAge(idCard);
        if(-1 == age){
            return  "未知";
        }
        return age+"";
    }

    public void setAge(String age) {
        this.age = age;
    }

    private String age;

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this empty
     * one is what allows new SignDetailBean() followed by setter calls.
     */
    public SignDetailBean(){

    }

    /**
     * Returns 0, since the fields are only strings and longs and none of them is a file
     * descriptor, which is what a non-zero flag would report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All 27 fields are written: createTime and signTime as longs, the rest as strings. The
        // Parcel constructor reads them back in exactly this order, so adding, removing or moving
        // a line here needs the same change there, or every later field is read into the wrong
        // slot.
        dest.writeString(this.address);
        dest.writeString(this.comboId);
        dest.writeString(this.comboName);
        dest.writeLong(this.createTime);
        dest.writeString(this.fee);
        dest.writeString(this.hosId);
        dest.writeString(this.idCard);
        dest.writeString(this.label);
        dest.writeString(this.masterIdCard);
        dest.writeString(this.masterName);
        dest.writeString(this.sex);
        dest.writeString(this.age);
        dest.writeString(this.outResult);
        dest.writeString(this.patName);
        dest.writeString(this.patTag);
        dest.writeString(this.payTime);
        dest.writeString(this.payType);
        dest.writeString(this.phone);
        dest.writeString(this.psnId);
        dest.writeString(this.signId);
        dest.writeString(this.signStatus);
        dest.writeString(this.teamId);
        dest.writeString(this.teamName);
        dest.writeString(this.tradeNo);
        dest.writeString(this.hbdData);
        dest.writeString(this.dmData);
        dest.writeLong(this.signTime);
    }

    /**
     * Called by CREATOR; reads the fields in writeToParcel's order and uses readLong at the same
     * two positions where writeLong was used.
     */
    protected SignDetailBean(Parcel in) {
        this.address = in.readString();
        this.comboId = in.readString();
        this.comboName = in.readString();
        this.createTime = in.readLong();
        this.fee = in.readString();
        this.hosId = in.readString();
        this.idCard = in.readString();
        this.label = in.readString();
        this.masterIdCard = in.readString();
        this.masterName = in.readString();
        this.sex = in.readString();
        this.age = in.readString();
        this.outResult = in.readString();
        this.patName = in.readString();
        this.patTag = in.readString();
        this.payTime = in.readString();
        this.payType = in.readString();
        this.phone = in.readString();
        this.psnId = in.readString();
        this.signId = in.readString();
        this.signStatus = in.readString();
        this.teamId = in.readString();
        this.teamName = in.readString();
        this.tradeNo = in.readString();
        this.hbdData = in.readString();
        this.dmData = in.readString();
        this.signTime = in.readLong();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<SignDetailBean> CREATOR = new Creator<SignDetailBean>() {
        @Override
        public SignDetailBean createFromParcel(Parcel source) {
            return new SignDetailBean(source);
        }

        @Override
        public SignDetailBean[] newArray(int size) {
            return new SignDetailBean[size];
        }
    };
}
