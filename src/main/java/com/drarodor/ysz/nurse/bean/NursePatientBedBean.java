/*
 * Holds one entry of a nurse's bed list as returned by HRD200045, keeping every field as a String,
 * including day counts and dates. Getters and setters expose the raw values.
 * getNursingClassFormat, getAdmissionDateCountFormat, hasBaby and getBirthQuomodoFormat derive
 * display text or a flag from those values without changing stored state. Being Serializable,
 * whole instances can be written out with Java serialization.
 */
package com.drarodor.ysz.nurse.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.ysz.nurse.models.NursingClass;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping fields makes previously serialized instances unreadable.
 */
public class NursePatientBedBean implements Serializable {

    /**
     * Raw day count text that may be empty or non-numeric; getAdmissionDateCountFormat handles
     * both cases.
     */
    private String admissionDateCount;   //入院天数
    private String chargeType;
    /**
     * Raw level code; display text comes from NursingClass.formatNursingClass through
     * getNursingClassFormat.
     */
    private String nursingClass;         //护理级别
    private String patientCondition;
    private String deptCode;
    private String deptName;
    private String sex;
    private String name;
    private String bedLabel;
    private String patientName;
    private String wardCode;
    private String wardName;
    private String age;
    private String admissionDate;         //入院日期
    private String dischargeDateExpcted;   //预计出院日期
    private String patientId;
    private String visitNo;
    private String adtStatus;
    private String inpNo;
    private String diagnosis;
    private String dateOfBirth;
    private String attendingDoctor;      //主管医生
    private String chargerDoctorName;    //负责医生
    private String userPhoto;

    /**
     * Joined directly with time by getBirthQuomodoFormat; when this is null or empty that method
     * returns "" whatever time holds.
     */
    private String birthQuomodoName;
    private String time;
    /**
     * Stored as a String here, while PatientDetails holds its operatingDate as a long, so values
     * need conversion to move between the two.
     */
    private String operatingDate;

    private String planBedStatus;
    private String planPatientId;
    private String planPatientName;
    private String singleCase;
    private String isolationSign;
    private String bedType;
    /**
     * Read by hasBaby, which treats null, empty and the text "null" alike as no baby.
     */
    private String babyNo;

    private String maternityMode;

    private String inMotherRoom;
    private String bedStatus;
    private String operatingDays;

    private String fastingSign;
    
    

    public String getMaternityMode() {
        return maternityMode;
    }

    public void setMaternityMode(String maternityMode) {
        this.maternityMode = maternityMode;
    }

    public String getChargerDoctorName() {
        return chargerDoctorName;
    }

    public void setChargerDoctorName(String chargerDoctorName) {
        this.chargerDoctorName = chargerDoctorName;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public String getWardName() {
        return wardName;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    /**
     * Returns the raw code unchanged; use getNursingClassFormat for display.
     */
    public String getNursingClass() {
        return nursingClass;
    }

    /**
     * Formats on every call with no caching, so a later setNursingClass shows up at once.
     */
    public String getNursingClassFormat() {
        return NursingClass.formatNursingClass(nursingClass);
    }

    public void setNursingClass(String nursingClass) {
        this.nursingClass = nursingClass;
    }

    public String getPatientCondition() {
        return patientCondition;
    }

    public void setPatientCondition(String patientCondition) {
        this.patientCondition = patientCondition;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }


    public String getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
    }

    public String getDischargeDateExpcted() {
        return dischargeDateExpcted;
    }

    public void setDischargeDateExpcted(String dischargeDateExpcted) {
        this.dischargeDateExpcted = dischargeDateExpcted;
    }

    public String getAdmissionDateCount() {
        return admissionDateCount;
    }

    /**
     * Chooses one of three outputs. Null or "" gives the placeholder "入院   天". Text that
     * DateUtil.isDigits accepts, for example "12", gives "入院12天". Anything else is returned
     * exactly as stored.
     */
    public String getAdmissionDateCountFormat() {
        // TextUtils.isEmpty is true for both null and "", so this branch also keeps null away from
        // the digit check below.
        if (TextUtils.isEmpty(admissionDateCount)) {
            return "入院   天";
        }
        if (DateUtil.isDigits(admissionDateCount)) {
            return "入院" + admissionDateCount + "天";
        }
        return admissionDateCount;
    }

    public void setAdmissionDateCount(String admissionDateCount) {
        this.admissionDateCount = admissionDateCount;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getAdtStatus() {
        return adtStatus;
    }

    public void setAdtStatus(String adtStatus) {
        this.adtStatus = adtStatus;
    }

    public String getInpNo() {
        return inpNo;
    }

    public void setInpNo(String inpNo) {
        this.inpNo = inpNo;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }


    public String getAttendingDoctor() {
        return attendingDoctor;
    }

    public void setAttendingDoctor(String attendingDoctor) {
        this.attendingDoctor = attendingDoctor;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getPlanBedStatus() {
        return planBedStatus;
    }

    public void setPlanBedStatus(String planBedStatus) {
        this.planBedStatus = planBedStatus;
    }

    public String getPlanPatientId() {
        return planPatientId;
    }

    public void setPlanPatientId(String planPatientId) {
        this.planPatientId = planPatientId;
    }

    public String getPlanPatientName() {
        return planPatientName;
    }

    public void setPlanPatientName(String planPatientName) {
        this.planPatientName = planPatientName;
    }

    public String getSingleCase() {
        return singleCase;
    }

    public void setSingleCase(String singleCase) {
        this.singleCase = singleCase;
    }

    public String getIsolationSign() {
        return isolationSign;
    }

    public void setIsolationSign(String isolationSign) {
        this.isolationSign = isolationSign;
    }

    public String getBedType() {
        return bedType;
    }

    public void setBedType(String bedType) {
        this.bedType = bedType;
    }

    public String getBabyNo() {
        return babyNo;
    }

    /**
     * For example, "2" gives true, while null, "" and "null" give false. Any other text, including
     * a lone space, counts as having a baby.
     */
    public boolean hasBaby() {
        return !TextUtils.isEmpty(babyNo) && !"null".equals(babyNo);
    }

    public void setBabyNo(String babyNo) {
        this.babyNo = babyNo;
    }


    public String getInMotherRoom() {
        return inMotherRoom;
    }

    public void setInMotherRoom(String inMotherRoom) {
        this.inMotherRoom = inMotherRoom;
    }

    public String getBirthQuomodoName() {
        return birthQuomodoName;
    }

    public void setBirthQuomodoName(String birthQuomodoName) {
        this.birthQuomodoName = birthQuomodoName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBedStatus() {
        return bedStatus;
    }

    public void setBedStatus(String bedStatus) {
        this.bedStatus = bedStatus;
    }

    public String getFastingSign() {
        return fastingSign;
    }

    public void setFastingSign(String fastingSign) {
        this.fastingSign = fastingSign;
    }

    public String getOperatingDate() {
        return operatingDate;
    }

    public void setOperatingDate(String operatingDate) {
        this.operatingDate = operatingDate;
    }

    public String getOperatingDays() {
        return operatingDays;
    }

    public void setOperatingDays(String operatingDays) {
        this.operatingDays = operatingDays;
    }

    /**
     * Concatenates with no separator, so name "X" and time "08:30" give "X08:30". A null time is
     * appended as the text "null" by Java string concatenation.
     */
    public String getBirthQuomodoFormat() {
        if (!TextUtils.isEmpty(birthQuomodoName)){
            return birthQuomodoName + time;
        }
        return "";
    }
}
