/*
 * Holds one medical order and turns its raw fields into display text and stop rules. Several
 * getters also write state: getGroupNo stores "" in place of null, getOrderTxt caches decorated
 * text in skinOrderTxt, and getAdviceTime and getTypeFlag call parseAdviceDate, which rewrites
 * adviceDate and adviceTime from startDateTime. getAdviceDate calls it only when adviceDate is
 * empty. So a value passed to setAdviceTime, setTypeFlag or setAdviceDate can be replaced on a
 * later read once startDateTime formats.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;

public class DoctorAdvice {

    private String patientId;
    private String visitNo;
    private String groupNo;// 医嘱组号
    private String groupSubNo;// 子医嘱序号
    private String repeatIndicator;
    private String orderClass;
    private String orderName;
    private String orderTxt;
    private String startDateTime;
    private String stopDateTime;
    /**
     * getTypeFlag reads this field directly, so its key holds the bare name without the prefix
     * that getDoctor adds.
     */
    public String doctor;
    private String countinuedFlag;// 医嘱持续标志
    // 1:续开医嘱 0:非续开医嘱
    private String ifContinuedOrders = "0";

    /**
     * True only when ifContinuedOrders equals "0", which is its initial value, so a new instance
     * reports true. A null or any other value makes both this and ifNeedContinue return false.
     */
    public boolean ifCanStop() {
        if ("0".equals(ifContinuedOrders)) {
            return true;
        }
        return false;
    }

    public boolean ifNeedContinue() {
        if ("1".equals(ifContinuedOrders)) {
            return true;
        }

        return false;

    }

    public String getIfContinuedOrders() {

        return ifContinuedOrders;
    }

    public void setIfContinuedOrders(String ifContinuedOrders) {
        this.ifContinuedOrders = ifContinuedOrders;
    }

    private String doctorId;
    private String stopDoctorId;
    private String stopDoctorName;
    /**
     * canStop blocks only codes 3 and 7; any other code, and null, does not block.
     */
    private String performStatus;// 0完成 1新开 2接受 3已发送 4 处理中 5已执行 6已停止
    // 7已撤销
    private String orderId;
    private String adviceDate;// 医嘱日期
    private String adviceTime;

    private String typeFlag;// 类型
    private int dangerIndicator;// 1危险
    private int skinTestFlag;// -1：没皮试，0：阴性，1：阳性
    private String skinTestResult;// 过敏测试结果 - 阳性/阴性

    /**
     * Built by getOrderTxt on first need; once non-empty it is returned as stored, so later
     * changes to orderTxt or the skin test result do not rebuild it.
     */
    private String skinOrderTxt;// 皮试医嘱

    public String getCountinuedFlag() {

        return countinuedFlag;
    }

    public void setCountinuedFlag(String countinuedFlag) {
        this.countinuedFlag = countinuedFlag;
    }

    public int getSkinTestFlag() {
        return skinTestFlag;
    }

    public void setSkinTestFlag(int skinTestFlag) {
        this.skinTestFlag = skinTestFlag;
    }

    public String getSkinTestResult() {
        return skinTestResult;
    }

    public void setSkinTestResult(String skinTestResult) {
        this.skinTestResult = skinTestResult;
    }


    public int getDangerIndicator() {
        return dangerIndicator;
    }

    public void setDangerIndicator(int dangerIndicator) {
        this.dangerIndicator = dangerIndicator;
    }

    private boolean isChecked2Stop;// 是否选中去删除

    private boolean hasRelatedStopOrder;// 是否有停嘱单

    private String clinicCate;// 0、住院 1、门诊

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public boolean isChecked2Stop() {
        return isChecked2Stop;
    }

    public void setChecked2Stop(boolean isCheck2Stop) {
        this.isChecked2Stop = isCheck2Stop;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    /**
     * Writes "" back into the field when it is null, so this getter never returns null.
     */
    public String getGroupNo() {

        if (groupNo == null) {
            groupNo = "";
        }

        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getGroupSubNo() {
        return groupSubNo;
    }

    public void setGroupSubNo(String groupSubNo) {
        this.groupSubNo = groupSubNo;
    }

    public String getRepeatIndicator() {
        return repeatIndicator;
    }

    public void setRepeatIndicator(String repeatIndicator) {
        this.repeatIndicator = repeatIndicator;
    }

    public String getOrderClass() {
        return orderClass;
    }

    /**
     * Returns orderName unless it is empty, null or the literal text "null"; only then is
     * orderClass mapped. A to K and Z each have a label, and any other class, including null, gets
     * the fallback label. Example: orderName "null" with orderClass "C" gives the third label,
     * while orderName "X" gives "X" whatever the class.
     */
    public String getOrderClassFormat() {

        if (TextUtils.isEmpty(orderName) || "null".equals(orderName)) {

            if ("A".equals(orderClass)) {
                return "西成药";
            } else if ("B".equals(orderClass)) {
                return "草药";
            } else if ("C".equals(orderClass)) {
                return "检验";
            } else if ("D".equals(orderClass)) {
                return "检查";
            } else if ("E".equals(orderClass)) {
                return "处置";
            } else if ("F".equals(orderClass)) {
                return "手术";
            } else if ("G".equals(orderClass)) {
                return "麻醉";
            } else if ("H".equals(orderClass)) {
                return "护理";
            } else if ("I".equals(orderClass)) {
                return "膳食";
            } else if ("J".equals(orderClass)) {
                return "会诊";
            } else if ("K".equals(orderClass)) {
                return "用血";
            } else if ("Z".equals(orderClass)) {
                return "其他";
            }
            return "未知类型";
        } else {
            return orderName;
        }
    }

    public void setOrderClass(String orderClass) {
        this.orderClass = orderClass;
    }

    /**
     * A skin test result of the full word or its one-character form adds a coloured HTML font tag
     * after orderTxt: "(-)" for negative, "(+)" for positive. The result is stored in skinOrderTxt
     * and reused.
     */
    public String getOrderTxt() {

        String skinTest = getSkinTestResult();
        if ("阴性".equals(skinTest) || "阴".equals(skinTest)) {
            if (TextUtils.isEmpty(skinOrderTxt)) {
                skinOrderTxt = orderTxt + " <font color=\"#00EE37\">(-)";
            }
            return skinOrderTxt;
        } else if ("阳性".equals(skinTest) || "阳".equals(skinTest)) {
            if (TextUtils.isEmpty(skinOrderTxt)) {
                skinOrderTxt = orderTxt + " <font color=\"#FF0000\">(+)";
            }
            return skinOrderTxt;
        }

        // Null or any other result returns orderTxt without markup.
        return orderTxt;
    }

    public void setOrderTxt(String orderTxt) {

        this.orderTxt = orderTxt;

    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    /**
     * Formats stopDateTime as month/day hour:minute; when the formatted result is null or empty,
     * the raw stored value is returned.
     */
    public String getStopDateTime() {
        String formatDate = DateUtil.formatTimestamp(stopDateTime, "MM/dd HH:mm");

        if (TextUtils.isEmpty(formatDate)) {
            return stopDateTime;
        } else {
            return formatDate;
        }

    }

    public void setStopDateTime(String stopDateTime) {
        this.stopDateTime = stopDateTime;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    /**
     * Adds the prefix only to a non-empty name; null or "" is returned as is.
     */
    public String getDoctor() {

        if (!TextUtils.isEmpty(doctor)) {
            return "开嘱：" + doctor;
        } else {
            return doctor;
        }

    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getStopDoctorId() {
        return stopDoctorId;
    }

    public void setStopDoctorId(String stopDoctorId) {
        this.stopDoctorId = stopDoctorId;
    }

    public String getStopDoctorName() {
        return stopDoctorName;
    }

    public void setStopDoctorName(String stopDoctorName) {
        this.stopDoctorName = stopDoctorName;
    }

    public String getPerformStatus() {
        return performStatus;
    }

    public void setPerformStatus(String performStatus) {
        this.performStatus = performStatus;
    }

    public String getAdviceDate() {

        if (TextUtils.isEmpty(adviceDate)) {
            parseAdviceDate();
        }

        return adviceDate;
    }

    public void setAdviceDate(String adviceDate) {
        this.adviceDate = adviceDate;
    }

    /**
     * Parses on every call, so a time set through setAdviceTime is replaced whenever startDateTime
     * gives a non-empty time.
     */
    public String getAdviceTime() {
        parseAdviceDate();
        return adviceTime;
    }

    public void setAdviceTime(String adviceTime) {
        this.adviceTime = adviceTime;
    }

    /**
     * Rebuilds the key on every call from the doctor field and the freshly parsed adviceDate, so a
     * value from setTypeFlag never survives a read. Example: doctor "D1" and adviceDate "03月05日"
     * give "D1=&=03月05日".
     */
    public String getTypeFlag() {
        parseAdviceDate();
        typeFlag = doctor + "=&=" + adviceDate;// 按医生和日期区分

        return typeFlag;
    }

    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
    }

    /**
     * Formats startDateTime twice, once as a month-day date and once as hour:minute. Each result
     * is assigned only when non-empty, so a failed format keeps the earlier values. Any exception
     * is swallowed and leaves both fields unchanged.
     */
    private void parseAdviceDate() {

        try {
            String date_format = "MM月dd日";
            String time_format = "HH:mm";
            String date = DateUtil.formatTimestamp(startDateTime, date_format);
            String time = DateUtil.formatTimestamp(startDateTime, time_format);



            if (!TextUtils.isEmpty(date)) {
                adviceDate = date;
            }


            if (!TextUtils.isEmpty(time)) {
                adviceTime = time;
            }

        } catch (Exception e) {

        }

    }

    public boolean isHasRelatedStopOrder() {
        return hasRelatedStopOrder;
    }

    /**
     * True only for repeatIndicator "1", a performStatus other than "3" or "7", and no related
     * stop order. Example: "1", "5", false gives true; performStatus "7" gives false.
     * ifContinuedOrders plays no part.
     */
    public boolean canStop() {

        return "1".equals(repeatIndicator) && !"3".equals(performStatus)
                && !"7".equals(performStatus) && !isHasRelatedStopOrder();

    }

    public void setHasRelatedStopOrder(boolean hasRelatedStopOrder) {
        this.hasRelatedStopOrder = hasRelatedStopOrder;
    }

    public String getClinicCate() {
        return clinicCate;
    }

    public void setClinicCate(String clinicCate) {
        this.clinicCate = clinicCate;
    }

}
