/*
 * Holds the full detail of one filing record: patient identity, diagnosis, drug and item data,
 * dates, quantities, amounts and approval fields. Coded fields are ints, several of which default
 * to -1, and the string constants give matching codes as text. The Name getters render the int as
 * text and map it to a Chinese label, using a fallback for unmatched codes. The Str and Format
 * getters turn timestamps and numbers into display text, replacing zero or a placeholder with an
 * empty string. Date getters rely on DateUtil both for formatting and for today's date.
 */
package com.drarodor.ysz.insurance.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;

public class InsuranceDetailsBean {

    /**
     * These are the codes that the int fields below hold, written as text; a field matches a code
     * once it is converted, for example injectRoute 0 becomes "0".
     */
    public static final String injection = "0";  //0-肌肉或静脉注射
    public static final String eat = "1";     //1-非肌肉或者静脉注射(主要口服)
    public static final String treatPeriod = "0";  // 使用医保药品周期  治疗期
    public static final String holdPeriod = "1";   // 使用医保药品周期  维持期
    public static final String noPeriod = "2";    // 使用医保药品周期  不区分
    public static final String leftSite = "0";   // 康复左右
    public static final String rightSite = "1";   // 康复左右
    public static final String noSide = "";    // 无左右侧
    public static final String highDegree = "1";  //0-无 1-重度 2-中度 3-轻度
    public static final String middleDegree = "2";
    public static final String lowDegree = "3";
    public static final String noDegreen = "";
    public static final String hos_approve = "1";  //1-院内审批
    public static final String insurance_approve = "2"; //2-医保审批
    public static final String clinic_type = "1"; // 门诊
    public static final String hospital_type = "2"; // 住院


    /**
     * 16 - 康复备案
     * 26 - 康复特治备案
     * 25 - 特药备案
     */

    public static final String health_record = "16";
    public static final String special_health_record = "26";
    public static final String medical_record = "25";



    /**
     * Only its own getter and setter use this field; getOperateDateStr reads applyActDate instead.
     */
    private long operateDate;  //当前操作日期
    private String applyActDate;   //生效日期，为空时取当前日期
    private long jlxh;
    private int insuranceType;
    private int approveType;
    private int treatType;
    private String patientId;
    private String patientName;
    private int recordType;
    private String recordItemCode;
    private String recordItemName;
    private long applyDate;
    private String branchHosp;
    private String applyDoctorName;
    private int status;

    private String idCode;
    private String identity;

    private String diagCode;      //诊断代码
    private String diagName;      //诊断名称
    private String remark;        //备注
    private int age;
    private String sex;
    private String applyFrom;     //申办医院
    private String doctorId;
    private String doctorName;
    private long applyAmount;     //申办数量，-1 为长期医嘱

    private long beginDate;      //开始使用时间
    private long endDate;        //结束使用时间
    private double recordCharges;   //自费金额
    private long recordAmount;     //备案数量

    private String operatorName;

    /**
     * The -1 defaults here and below match no code, so the matching Name getters return their
     * fallback labels until a value is set.
     */
    private int useDrugPeriod = -1;   //药品使用期  0-治疗期  1-维持期  2-不区分
    private int injectRoute = -1;      // 注射方式
    private int recordDegree = -1;   //0-无 1-重度 2-中度 3-轻度

    private String selectIndication;
    private String radiochemotherapyStatus;  //放化疗状态

    private int rehabSite = -1;    //康复部位

    // 药品信息
    private String drugTradeName;
    private String drugPrice;    // 药品价格
    private String recordNo;     // 备案号
    private String extendFlag;   //延期标记

    private String drugSpec;
    private String usage;
    private String packageUnits;
    private String units;

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }



    public long getOperateDate() {
        return operateDate;
    }

    public String getOperateDateStr() {
        // Uses applyActDate when it has text. For null or empty it falls back to today's date in
        // yyyy-MM-dd, read afresh at each call, so two calls on either side of midnight can
        // differ.
        String dateStr = applyActDate;
        if (TextUtils.isEmpty(applyActDate)) {
            dateStr = DateUtil.getCurrentTime("yyyy-MM-dd");
        }

        return dateStr;
    }

    public void setOperateDate(long operateDate) {
        this.operateDate = operateDate;
    }

    public long getJlxh() {
        return jlxh;
    }

    public void setJlxh(long jlxh) {
        this.jlxh = jlxh;
    }

    public int getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(int insuranceType) {
        this.insuranceType = insuranceType;
    }

    public int getApproveType() {
        return approveType;
    }

    public String getApproveTypeName() {
        // Codes 1 and 2 get the in-hospital and insurance approval labels; any other value gets
        // the unknown label.
        if ("1".equals(approveType + "")) {
            return "院内审批";
        } else if ("2".equals(approveType + "")) {
            return "医保审批";
        }
        return "未知审批类型";
    }

    public void setApproveType(int approveType) {
        this.approveType = approveType;
    }

    public int getTreatType() {
        return treatType;
    }

    public String getTreatTypeName() {
        if ("1".equals(treatType + "")) {
            return "门诊";
        } else if ("2".equals(treatType + "")) {
            return "住院";
        }
        return "未知";
    }

    public void setTreatType(int treatType) {
        this.treatType = treatType;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    /**
     * 16 - 康复备案
     * 26 - 康复特治备案
     * 25 - 特药备案
     */
    public String getRecordType() {
        // Renders the int code as text so it can be compared with the string constants. For
        // example, 25 becomes "25" and maps to the special-drug filing label, while the default 0
        // maps to the unknown label.
        return recordType + "";
    }

    public String getRecordTypeName() {
        if (health_record.equals(getRecordType())) {
            return "康复备案";
        } else if (special_health_record.equals(getRecordType())) {
            return "康复特治备案";
        } else if (medical_record.equals(getRecordType())) {
            return "特药备案";
        } else {
            return "未知备案类别";
        }
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getRecordItemName() {
        return recordItemName;
    }

    public void setRecordItemName(String recordItemName) {
        this.recordItemName = recordItemName;
    }

    public long getApplyDate() {
        return applyDate;
    }

    public String getApplyDateStr() {
        String dateStr = "";
        // A record with status 0 shows today's date whatever applyDate holds; every other status
        // formats the stored applyDate.
        if (InsuranceBean.TODO_STATUS.equals(status + "")) {
            dateStr = DateUtil.getCurrentTime("yyyy-MM-dd");
        } else {
            dateStr = DateUtil.formatTimestamp(applyDate + "", "yyyy-MM-dd");
        }
        // If the formatted text equals the 未知时间 placeholder, an empty string is returned instead.
        if ("未知时间".equals(dateStr)) {
            dateStr = "";
        }
        return dateStr;
    }

    public void setApplyDate(long applyDate) {
        this.applyDate = applyDate;
    }

    public String getBranchHosp() {
        return branchHosp;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public String getApplyDoctorName() {
        return applyDoctorName;
    }

    public void setApplyDoctorName(String applyDoctorName) {
        this.applyDoctorName = applyDoctorName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getDiagCode() {
        return diagCode;
    }

    public void setDiagCode(String diagCode) {
        this.diagCode = diagCode;
    }

    public String getDiagName() {
        return diagName;
    }

    public void setDiagName(String diagName) {
        this.diagName = diagName;
    }

    public String getSelectIndication() {
        return selectIndication;
    }

    public void setSelectIndication(String selectIndication) {
        this.selectIndication = selectIndication;
    }

    public String getRadiochemotherapyStatus() {
        return radiochemotherapyStatus;
    }

    public void setRadiochemotherapyStatus(String radiochemotherapyStatus) {
        this.radiochemotherapyStatus = radiochemotherapyStatus;
    }

    public String getRecordItemCode() {
        return recordItemCode;
    }

    public void setRecordItemCode(String recordItemCode) {
        this.recordItemCode = recordItemCode;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public String getBeginDateStr() {
        // Uses the same formatting and placeholder blanking as getApplyDateStr, but without the
        // status check.
        String dateStr =  DateUtil.formatTimestamp(beginDate + "", "yyyy-MM-dd");
        if ("未知时间".equals(dateStr)) {
            dateStr = "";
        }
        return  dateStr;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getEndDateStr() {
        // Mirrors getBeginDateStr, applied to endDate.
        String dateStr =  DateUtil.formatTimestamp(endDate + "", "yyyy-MM-dd");
        if ("未知时间".equals(dateStr)) {
            dateStr = "";
        }
        return  dateStr;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public int getUseDrugPeriod() {
        return useDrugPeriod;
    }

    public String getUseDrugPeriodName() {
        // Codes 0, 1 and 2 each get their label. Any other value, including the -1 default, also
        // reads as the not-distinguished label, so the label alone cannot tell an unset period
        // from code 2.
        if ("0".equals(useDrugPeriod + "")) {
            return "治疗期";
        } else if ("1".equals(useDrugPeriod + "")) {
            return "维持期";
        } else if ("2".equals(useDrugPeriod + "")) {
            return "不区分";
        }
        return "不区分";
    }

    public void setUseDrugPeriod(int useDrugPeriod) {
        this.useDrugPeriod = useDrugPeriod;
    }

    public int getInjectRoute() {
        return injectRoute;
    }

    public String getInjectRouteName() {
        // Checks 1 before 0. The -1 default and any other value give an empty string rather than
        // an unknown label.
        if ("1".equals(injectRoute + "")) {
            return "非肌肉或者静脉注射（主要口服）";
        } else if ("0".equals(injectRoute + "")) {
            return "肌肉或静脉注射";
        } else {
            return "";
        }
    }

    public void setInjectRoute(int injectRoute) {
        this.injectRoute = injectRoute;
    }

    public int getRecordDegree() {
        return recordDegree;
    }

    public String getRecordDegreeName() {
        // Codes 1 to 3 map to severe, moderate and mild. Zero, the -1 default and every other
        // value read as none.
        if ("1".equals(recordDegree + "")) {
            return "重度";
        } else if ("2".equals(recordDegree + "")) {
            return "中度";
        } else if ("3".equals(recordDegree + "")) {
            return "轻度";
        } else {
            return "无";

        }

    }

    public void setRecordDegree(int recordDegree) {
        this.recordDegree = recordDegree;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public int getRehabSite() {
        return rehabSite;
    }

    public String getRehabSiteName() {

        // Code 0 gives left and 1 gives right; the -1 default and other values give the
        // not-distinguished label.
        if ("0".equals(rehabSite + "")) {
            return "左";
        } else if ("1".equals(rehabSite + "")) {
            return "右";
        } else {
            return "不区分";
        }
    }

    public void setRehabSite(int rehabSite) {
        this.rehabSite = rehabSite;
    }

    public String getApplyActDate() {
        return applyActDate;
    }

    public void setApplyActDate(String applyActDate) {
        this.applyActDate = applyActDate;
    }

    public long getRecordAmount() {
        return recordAmount;
    }

    public String getRecordAmountFormat() {
        // A zero amount shows as blank; any other value prints as its decimal number, for example
        // 12 becomes "12".
        if (recordAmount == 0) {
            return "";
        }
        return recordAmount + "";
    }

    public void setRecordAmount(long recordAmount) {
        this.recordAmount = recordAmount;
    }

    public String getRecordChargesFormat() {
        // The exact comparison with 0.0 blanks only a true zero. Other values use Java's double
        // text, so 100 becomes "100.0" and 12.5 stays "12.5".
        if (recordCharges == 0) {
            return "";
        } else {
            return recordCharges + "";
        }

    }

    public double getRecordCharges() {
        return recordCharges;
    }

    public void setRecordCharges(double recordCharges) {
        this.recordCharges = recordCharges;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getExtendFlag() {
        return extendFlag;
    }

    public void setExtendFlag(String extendFlag) {
        this.extendFlag = extendFlag;
    }

    public long getApplyAmount() {
        return applyAmount;
    }

    public String getApplyAmountFormat() {
        // Zero shows blank and -1 shows the long-term-order label. Other values print as they are:
        // 30 becomes "30", and another negative such as -2 becomes "-2".
        if (applyAmount == 0) {
            return "";
        } else if (applyAmount == -1) {
            return "长期医嘱";
        }
        return applyAmount + "";

    }

    public void setApplyAmount(long applyAmount) {
        this.applyAmount = applyAmount;
    }

    public String getApplyFrom() {
        return applyFrom;
    }

    public void setApplyFrom(String applyFrom) {
        this.applyFrom = applyFrom;
    }

    public String getDrugPrice() {
        return drugPrice;
    }

    public void setDrugPrice(String drugPrice) {
        this.drugPrice = drugPrice;
    }

    public String getPackageUnits() {
        return packageUnits;
    }

    public void setPackageUnits(String packageUnits) {
        this.packageUnits = packageUnits;
    }

    public String getDrugSpec() {
        return drugSpec;
    }

    public void setDrugSpec(String drugSpec) {
        this.drugSpec = drugSpec;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getDrugTradeName() {
        return drugTradeName;
    }

    public void setDrugTradeName(String drugTradeName) {
        this.drugTradeName = drugTradeName;
    }


}
