/*
 * Carries one scheduled outpatient's details between screens as a Parcelable: thirteen text fields
 * are filled through setters, written to a Parcel by writeToParcel, and rebuilt by the Parcel
 * constructor that CREATOR calls. The write and read sequences list the fields in the same order,
 * and that shared order is what pairs each value with its field, since a Parcel stores no field
 * names.
 */
package com.drarodor.ysz.scheduling.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 某次门诊排班下的一位患者（HRD200004）；以 "PatientClinicBean" 为键随 intent 传给门诊患者主页
 */
public class PatientClinicBean implements Parcelable {
    private String name;
    /**
     * Age is held as text, so nothing here enforces a numeric range or format.
     */
    private String age;
    private String sex;
    private String chargeTypeName;
    private String platformChargeType;
    private String userPhoto;
    private String patientId;
    private String outPatientNo;
    private String visitNo;
    private String idCard;
    private String deptName;
    private String deptCode;
    private String allergy;

    /**
     * Leaves every field null until setters run; the Parcel constructor is the other way to build
     * one.
     */
    public PatientClinicBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getChargeTypeName() {
        return chargeTypeName;
    }

    public void setChargeTypeName(String chargeTypeName) {
        this.chargeTypeName = chargeTypeName;
    }

    public String getPlatformChargeType() {
        return platformChargeType;
    }

    public void setPlatformChargeType(String platformChargeType) {
        this.platformChargeType = platformChargeType;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getOutPatientNo() {
        return outPatientNo;
    }

    public void setOutPatientNo(String outPatientNo) {
        this.outPatientNo = outPatientNo;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getAllergy() {
        return allergy;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors; every field here is a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor exactly; adding,
        // removing or moving a field on one side only shifts every later value into the wrong
        // field, so writing sex before age, for example, would load the sex text into age on the
        // receiving side.
        dest.writeString(name);
        dest.writeString(age);
        dest.writeString(sex);
        dest.writeString(chargeTypeName);
        dest.writeString(platformChargeType);
        dest.writeString(userPhoto);
        dest.writeString(patientId);
        dest.writeString(outPatientNo);
        dest.writeString(visitNo);
        dest.writeString(idCard);
        dest.writeString(deptName);
        dest.writeString(deptCode);
        dest.writeString(allergy);
    }

    /**
     * Reads the thirteen strings back in write order; writeString and readString carry null, so
     * fields left unset stay null after the trip.
     */
    protected PatientClinicBean(Parcel in) {
        name = in.readString();
        age = in.readString();
        sex = in.readString();
        chargeTypeName = in.readString();
        platformChargeType = in.readString();
        userPhoto = in.readString();
        patientId = in.readString();
        outPatientNo = in.readString();
        visitNo = in.readString();
        idCard = in.readString();
        deptName = in.readString();
        deptCode = in.readString();
        allergy = in.readString();
    }

    /**
     * Android looks up this public static final field named CREATOR to unmarshal the type, so its
     * name and modifiers must stay as they are.
     */
    public static final Creator<PatientClinicBean> CREATOR = new Creator<PatientClinicBean>() {
        @Override
        public PatientClinicBean createFromParcel(Parcel in) {
            return new PatientClinicBean(in);
        }

        @Override
        public PatientClinicBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, for when an array of these beans is
            // unpacked.
            return new PatientClinicBean[size];
        }
    };
}
