/*
 * Holds the full detail of one registration, including payment and prescription flags, cancel and
 * refund data, contact fields and a nested MRItemBean visit record. Three derived values are
 * computed from the stored fields. getRemainTimebyOperatorTime counts down a fixed 24-hour window
 * from operationTime. getOperationTimeFormat renders operationTime with a fixed pattern.
 * getRegistStatus builds a status label from registerState, checked against RegisterStatus values,
 * together with canceledFlag. Unlike RegistBean, this class gives no defaults for accid or tid and
 * returns consultationInfo raw, so those getters can return null.
 */
package com.drarodor.ysz.nethospital.bean;

import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.ysz.nethospital.models.RegisterStatus;

/**
 * 挂号详情
 */

public class RegistDetail {
    private String accid;

    private String neteaseToken;
    private String age;

    /**
     * Declared as Number, so any numeric subtype can be stored; callers choose how to read it,
     * such as intValue or doubleValue, and it is null until set.
     */
    private Number amount;

    private int canceledFlag;

    /**
     * canceledTime is a long timestamp, while refundTime is kept as a String; neither is formatted
     * here.
     */
    private long canceledTime;

    private String consultationInfo; // 病情描述

    private String deptId;

    private String deptName;

    private String docId;

    private String docName;

    private String hosDeptId;

    private String hosDeptName;

    private String hosId;

    private String hosMrId;

    private String hosRegisterId;

    private long operationTime;

    private String operator;
    /**
     * Stored independently; getRemainTimebyOperatorTime computes its own value and neither reads
     * nor updates this field.
     */
    private int remainTime;
    private String patName;

    private String patientId;

    private String preInquiryResult; // 询前诊断结果

    /**
     * Only stored here; this class has no session-id logic that switches between tid and accid.
     */
    private int type; // 用于区分单聊与群聊场景

    private String tid; // 群组ID:群聊场景下需要使用

    private int refundFlag;

    private String refundTime;

    private String registerCategory;

    private String registerId;

    private int registerState;

    private int serialNo;

    private String sex;

    //接诊模式
    private int receptionMode;

    private String imageUrl;

    /**
     * Explicit 0 defaults match what Java would assign anyway, so an unset visit date or visit
     * start reads as 0.
     */
    private long visitDate = 0;

    private long visitTime = 0; //接诊开始时间


    /**
     * Nested record object, null until set; the reference is stored and returned as given.
     */
    private MRItemBean hosOutpVisitRecord;

    private String idCode;
    private String phone;
    private String address;

    //有效时间，单位小时
    private int validityTime;

    private int ifPatPaid = 0; //患者是否已支付（默认0）

    private int ifPrescribed = 0; //处方是否已开（默认0）

    private String hosPatientId;


    public String getHosPatientId() {
        return hosPatientId;
    }

    public void setHosPatientId(String hosPatientId) {
        this.hosPatientId = hosPatientId;
    }

    public int getIfPrescribed() {
        return ifPrescribed;
    }

    public void setIfPrescribed(int ifPrescribed) {
        this.ifPrescribed = ifPrescribed;
    }

    public int getIfPatPaid() {
        return ifPatPaid;
    }

    public void setIfPatPaid(int ifPatPaid) {
        this.ifPatPaid = ifPatPaid;
    }

    public int getReceptionMode() {
        return receptionMode;
    }

    public void setReceptionMode(int receptionMode) {
        this.receptionMode = receptionMode;
    }

    public int getValidityTime() {
        return validityTime;
    }

    public void setValidityTime(int validityTime) {
        this.validityTime = validityTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public int getRemainTimebyOperatorTime() {
        // 1440 minutes is 24 hours counted from operationTime in milliseconds, and the elapsed
        // time is truncated to whole minutes. Two hours elapsed gives 1440 - 120 = 1320. The
        // result is not clamped, so 25 hours elapsed returns -60.
        int remain = (1440) - (int) ((System.currentTimeMillis() - operationTime) / 1000 / 60);
        return remain;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public long getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(long visitTime) {
        this.visitTime = visitTime;
    }

    public MRItemBean getHosOutpVisitRecord() {
        return hosOutpVisitRecord;
    }

    public void setHosOutpVisitRecord(MRItemBean hosOutpVisitRecord) {
        this.hosOutpVisitRecord = hosOutpVisitRecord;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getNeteaseToken() {
        return neteaseToken;
    }

    public void setNeteaseToken(String neteaseToken) {
        this.neteaseToken = neteaseToken;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public Number getAmount() {
        return amount;
    }

    public void setAmount(Number amount) {
        this.amount = amount;
    }

    public int getCanceledFlag() {
        return canceledFlag;
    }

    public void setCanceledFlag(int canceledFlag) {
        this.canceledFlag = canceledFlag;
    }

    public long getCanceledTime() {
        return canceledTime;
    }

    public void setCanceledTime(long canceledTime) {
        this.canceledTime = canceledTime;
    }

    public String getConsultationInfo() {
        return consultationInfo;
    }

    public void setConsultationInfo(String consultationInfo) {
        this.consultationInfo = consultationInfo;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getHosDeptId() {
        return hosDeptId;
    }

    public void setHosDeptId(String hosDeptId) {
        this.hosDeptId = hosDeptId;
    }

    public String getHosDeptName() {
        return hosDeptName;
    }

    public void setHosDeptName(String hosDeptName) {
        this.hosDeptName = hosDeptName;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getHosMrId() {
        return hosMrId;
    }

    public void setHosMrId(String hosMrId) {
        this.hosMrId = hosMrId;
    }

    public String getHosRegisterId() {
        return hosRegisterId;
    }

    public void setHosRegisterId(String hosRegisterId) {
        this.hosRegisterId = hosRegisterId;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public String getOperationTimeFormat() {
        // operationTime is passed as decimal text with a fixed minute-precision pattern.
        return DateUtil.formatTimestamp(operationTime + "", "yyyy-MM-dd HH:mm");
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPreInquiryResult() {
        return preInquiryResult;
    }

    public void setPreInquiryResult(String preInquiryResult) {
        this.preInquiryResult = preInquiryResult;
    }

    public int getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(int refundFlag) {
        this.refundFlag = refundFlag;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getRegisterCategory() {
        return registerCategory;
    }

    public void setRegisterCategory(String registerCategory) {
        this.registerCategory = registerCategory;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public int getRegisterState() {
        return registerState;
    }

    public void setRegisterState(int registerState) {
        this.registerState = registerState;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public long getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(long visitDate) {
        this.visitDate = visitDate;
    }


    public String getRegistStatus() {
        // States are checked in order. Not yet visited comes first. Visiting or pending then reads
        // as in consultation whatever canceledFlag holds.
        if (registerState == RegisterStatus.UNVISIT.getStatus()) {
            return "未接诊";
        } else if (registerState == RegisterStatus.VISITING.getStatus() || registerState == RegisterStatus.PENDING.getStatus()) {
            return "咨询中";
        } else {
            // The outer test admits exactly the three cases the inner branches handle, so inside
            // it one branch always returns.
            if (canceledFlag == 1 || registerState == RegisterStatus.TIME_OUT.getStatus() || registerState == RegisterStatus.NORMAL_END.getStatus()) {
                // Cancellation takes priority, so a timed-out or finished registration with
                // canceledFlag 1 reads as withdrawn, not as timed out or completed.
                if (canceledFlag == 1) {
                    return "已退诊";
                } else if (registerState == RegisterStatus.TIME_OUT.getStatus()) {
                    return "已超时";
                } else if (registerState == RegisterStatus.NORMAL_END.getStatus()) {
                    return "已完成";
                }
            }
        }
        // Any other state with canceledFlag not 1 yields an empty label rather than null.
        return "";
    }
}
