/*
 * Serializable row of the list returned by queryPerformList, describing one medical order with its
 * patient, department, prescription, diagnosis and money figures. The amount-type fields are
 * declared as Number, so the deserialised value may be any numeric subtype, and readers convert it
 * with intValue or doubleValue themselves. Dates are held as long timestamps, and only the order
 * date has a formatting getter.
 */
package com.drarodor.ysz.orderPerform.bean;

import com.drarodor.framework.common.tools.common.DateUtil;

import java.io.Serializable;

public class PerformBean implements Serializable {
    private String orderId;         //医嘱号
    private String patientId;       //住院号
    /**
     * Number rather than a primitive, so it stays null when the reply omits it; calling intValue
     * or doubleValue on it then needs a null check first.
     */
    private Number amount;               //金额
    /**
     * Unlike the other money fields, this one is a String, so callers handle it as text rather
     * than as a Number.
     */
    private String amountReturn;
    private String deptName;        //科室
    /**
     * Same Number handling as amount; nothing here relates it to amount or checks that it stays
     * within amount.
     */
    private Number execAmount;           //已执行
    /**
     * Uses the codes of PayStatus, whose findText turns them into labels and returns an empty
     * string for null or unknown values.
     */
    private String settleStatus;    //0：托收，1：收费  2：退费
    private Number generateAmount;
    /**
     * Raw timestamp; getOrderedDateFormat passes it to DateUtil as decimal text.
     */
    private long orderedDate;       //医嘱日期
    private String sex;             //性别
    private String recipeNo;        //处方号
    private String diagDesc;        //诊断
    private Number charges;
    private String itemName;
    /**
     * Kept as a raw timestamp with no formatting getter in this class, unlike orderedDate.
     */
    private long dateOfBirth;
    private String staffName;
    private String name;            //姓名

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Number getAmount() {
        return amount;
    }

    public void setAmount(Number amount) {
        this.amount = amount;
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

    public Number getExecAmount() {
        return execAmount;
    }

    public void setExecAmount(Number execAmount) {
        this.execAmount = execAmount;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getRecipeNo() {
        return recipeNo;
    }

    public void setRecipeNo(String recipeNo) {
        this.recipeNo = recipeNo;
    }

    public String getDiagDesc() {
        return diagDesc;
    }

    public void setDiagDesc(String diagDesc) {
        this.diagDesc = diagDesc;
    }

    public long getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(long dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public long getOrderedDate() {
        return orderedDate;
    }

    /**
     * Renders orderedDate as yyyy-MM-dd HH:mm:ss; an unset date is not skipped and reaches
     * DateUtil as "0".
     */
    public String getOrderedDateFormat() {
        return DateUtil.formatTimestamp(orderedDate + "", "yyyy-MM-dd HH:mm:ss");
    }

    public void setOrderedDate(long orderedDate) {
        this.orderedDate = orderedDate;
    }

    public Number getGenerateAmount() {
        return generateAmount;
    }

    public void setGenerateAmount(Number generateAmount) {
        this.generateAmount = generateAmount;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Number getCharges() {
        return charges;
    }

    public void setCharges(Number charges) {
        this.charges = charges;
    }

    public String getAmountReturn() {
        return amountReturn;
    }

    public void setAmountReturn(String amountReturn) {
        this.amountReturn = amountReturn;
    }
}
