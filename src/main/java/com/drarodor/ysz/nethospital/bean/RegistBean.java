/*
 * Holds one registration as shown in a list, serializable as one object. Beyond the raw fields it
 * derives display values: a sex label, a placeholder for missing consultation text, a default head
 * image chosen by sex, and formatted operation and visiting times. It also derives a
 * remaining-time string from operationTime and validityTime, and a session id that picks tid or
 * accid according to type.
 */
package com.drarodor.ysz.nethospital.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.device.TimeFormatter;
import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.models.AdviceMode;
import com.drarodor.ysz.nethospital.models.NethosSex;

import java.io.Serializable;

/**
 * 挂号信息
 */

public class RegistBean implements Serializable {
    /**
     * Defaults to "" rather than null, as do accid and tid, so reads of these three return a
     * non-null String unless a setter stores null.
     */
    private String iconUrl = "";

    private String registerId;
    private String idCode;
    private String patName;
    private String age;
    private String phone;
    private String sex;
    private String hosDeptId;
    private String hosRegisterId;
    private String hosPatientId;
    /**
     * visitDate and visitingTime are long timestamps; only visitingTime gets a formatter here, and
     * both are stored as given.
     */
    private long visitDate;
    private long visitingTime;
    private int registerState;
    private int canceledFlag;
    private String deptName;
    private String docName;
    private String patientId;
    private int refundFlag;
    private int serialNo;
    /**
     * Epoch milliseconds: getRemainTimeFormat subtracts it from System.currentTimeMillis().
     */
    private long operationTime;
    private long endTime;
    /**
     * Set and read only through its accessors; getRemainTimeFormat declares a local of the same
     * name and neither reads nor writes this field.
     */
    private int remainTime = 0;
    private String accid = "";
    private String consultationInfo; // 病情描述
    private String score;            // 对医生评分
    private String preInquiryResult; // 询前诊断结果
    private int validityTime;        //有效时间 单位：小时
    /**
     * receptionMode and type both default to 1; type is compared against
     * AdviceMode.GROUP.getMode() in getSessionId.
     */
    private int receptionMode = 1; //接诊模式
    private int type = 1; //类型，区分单聊与群聊
    private String tid = "";// 群组ID


    public String getHosPatientId() {
        return hosPatientId;
    }

    public void setHosPatientId(String hosPatientId) {
        this.hosPatientId = hosPatientId;
    }

    public String getHosDeptId() {
        return hosDeptId;
    }

    public void setHosDeptId(String hosDeptId) {
        this.hosDeptId = hosDeptId;
    }

    public String getHosRegisterId() {
        return hosRegisterId;
    }

    public void setHosRegisterId(String hosRegisterId) {
        this.hosRegisterId = hosRegisterId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getValidityTime() {
        return validityTime;
    }

    public void setValidityTime(int validityTime) {
        this.validityTime = validityTime;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getReceptionMode() {
        return receptionMode;
    }

    public void setReceptionMode(int receptionMode) {
        this.receptionMode = receptionMode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getAge() {
        return age;
    }

    /**
     * Parses the age text as a whole int. A null, blank or non-digit value such as " 45" or "45岁"
     * makes Integer.parseInt throw, and the catch turns that into 0, while "45" gives 45.
     */
    public int getAgeInteger() {
        try {
            return Integer.parseInt(age);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public long getVisitingTime() {
        return visitingTime;
    }

    public void setVisitingTime(long visitingTime) {
        this.visitingTime = visitingTime;
    }

    public String getVisitingTimeFormat(String pattern) {
        // The long is turned into decimal text because DateUtil.formatTimestamp is called with a
        // String timestamp.
        return DateUtil.formatTimestamp(visitingTime + "", pattern);
    }

    public String getSex() {
        return sex;
    }

    public String getSexFormat() {
        // Comparing from the literal side keeps a null sex from throwing; "1" maps to male and "2"
        // to female, and anything else, null included, gives the unknown label.
        if ("1".equals(sex)) {
            return "男";
        } else if ("2".equals(sex)) {
            return "女";
        } else {
            return "未知性别";
        }
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getConsultationInfo() {
        // TextUtils.isEmpty treats null and "" as empty, so this getter never returns null; text
        // made only of spaces is returned unchanged.
        if (TextUtils.isEmpty(consultationInfo)) {
            return "[未上传咨询信息]";
        }
        return consultationInfo;
    }

    public void setConsultationInfo(String consultationInfo) {
        this.consultationInfo = consultationInfo;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getPreInquiryResult() {
        return preInquiryResult;
    }

    public void setPreInquiryResult(String preInquiryResult) {
        this.preInquiryResult = preInquiryResult;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public int getDefaultImgRes() {
        return getDefaultHeadImgResId(sex);
    }

    private int getDefaultHeadImgResId(String sex) {
        // NethosSex.getSex turns the stored code into a label. Only the label "女" selects the
        // female image, and every other result falls back to the male image.
        String sexStr = NethosSex.getSex(sex);
        return "女".equals(sexStr) ? NetHospitalResources.Mipmap.nethos_patient_female : NetHospitalResources.Mipmap.nethos_patient_man;
    }

    public String getOperationTimeChinaTime() {
        // Uses TimeFormatter's own formatting, unlike the DateUtil-based getters below, which take
        // an explicit pattern.
        return TimeFormatter.formatTimestamp(operationTime + "");
    }

    public String getOperationTimeFormat() {
        return DateUtil.formatTimestamp(operationTime + "", "yyyy-MM-dd HH:mm");
    }

    public String getOperationTimeFormat(String pattern) {
        return DateUtil.formatTimestamp(operationTime + "", pattern);
    }

    public int getRemainTime() {
        return remainTime;
    }

    /**
     * 重新根据其他的时间来计算剩余的时间...
     */
    public String getRemainTimeFormat() {
        // validityTime is in hours, so it is multiplied by 60 to compare against elapsed minutes.
        int validTime = validityTime;

        // Elapsed whole minutes since operationTime, truncated by integer division. For example,
        // 5,430,000 ms elapsed gives 90.
        int calculateTime = (int) ((System.currentTimeMillis() - operationTime) / 1000 / 60);

        int remainTime = (validTime * 60) - calculateTime;
        // Up to one hour left is shown in minutes only, with a negative result clamped to 0.
        // Validity 24 with 1500 minutes elapsed gives -60, shown as "0分", and exactly 60 left
        // shows "60分" rather than "1小时0分".
        if (remainTime <= 60) {
            remainTime = remainTime < 0 ? 0 : remainTime;
            return remainTime + "分";
        } else {
            // Splits the minutes into hours and the leftover minutes. Validity 24 with 90 minutes
            // elapsed gives 1440 - 90 = 1350, that is 22 hours and 30 minutes.
            int hour = remainTime / 60;
            int minite = remainTime - (hour * 60);
            return hour + "小时" + minite + "分";
        }
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getCanceledFlag() {
        return canceledFlag;
    }

    public void setCanceledFlag(int canceledFlag) {
        this.canceledFlag = canceledFlag;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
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

    public int getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(int refundFlag) {
        this.refundFlag = refundFlag;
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

    public long getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(long visitDate) {
        this.visitDate = visitDate;
    }


    public String getSessionId() {
        // A group-type registration is addressed by its group id tid; every other type uses accid.
        // Both default to "", so the result is null only if the chosen field was set to null.
        if (AdviceMode.GROUP.getMode() == type) {
            return tid;
        } else {
            return accid;
        }
    }

}
