/*
 * Holds one dated result of a lab item for a trend view, keeping every value as a string. It
 * parses numeric forms of the time and the result on demand. Parse failures never escape these
 * getters; they return -1 instead.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class TestItemTrendBean implements Serializable {

    private String labItemNo;
    private String resultDateTime;
    private String reportItemName;
    private String reportItemCode;
    private String result;
    private String units;
    private String abnormalIndicator;
    private String resultReference;
    private String crisisValue;

    public String getLabItemNo() {
        return labItemNo;
    }

    public void setLabItemNo(String labItemNo) {
        this.labItemNo = labItemNo;
    }

    public String getResultDateTime() {
        return resultDateTime;
    }

    /**
     * BigDecimal accepts scientific notation, so 1.6E12 becomes 1600000000000 through
     * toPlainString before parseLong. A fractional text such as 12.5 makes parseLong throw, and a
     * null or non-numeric text makes the BigDecimal constructor throw; both cases return -1.
     */
    public long getResultDateTimeLong(){
        try {
            return Long.parseLong(new BigDecimal(resultDateTime).toPlainString());
        } catch (Exception e) {
            return -1;
        }
    }

    public void setResultDateTime(String resultDateTime) {
        this.resultDateTime = resultDateTime;
    }

    public String getReportItemName() {
        return reportItemName;
    }

    public void setReportItemName(String reportItemName) {
        this.reportItemName = reportItemName;
    }

    public String getReportItemCode() {
        return reportItemCode;
    }

    public void setReportItemCode(String reportItemCode) {
        this.reportItemCode = reportItemCode;
    }

    public String getResult() {
        return result;
    }

    /**
     * Every space and every uppercase H and L is removed before parsing, so 5.6 H gives 5.6f. A
     * null result is parsed as an empty string, which throws, as does text such as <0.5 or a
     * lowercase h; each of these returns -1f.
     */
    public Float getResultFloat() {
        String temp = result;
        if(!TextUtils.isEmpty(result)){
            temp = result.replaceAll(" ","")
                    .replaceAll("H","")
                    .replaceAll("L","");
        }
        try {
            return Float.parseFloat(temp==null?"":temp);
        } catch (Exception e) {
            return -1f;
        }
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getAbnormalIndicator() {
        return abnormalIndicator;
    }

    public void setAbnormalIndicator(String abnormalIndicator) {
        this.abnormalIndicator = abnormalIndicator;

    }

    public String getResultReference() {
        return resultReference;
    }

    /**
     * Units are appended only when both parts are non-empty and the reference lacks the units
     * text, so 0-10 with g/L gives 0-10g/L. A null reference is returned as null.
     */
    public String getResultReferenceContainsUnits() {
        if(!TextUtils.isEmpty(resultReference)&&!TextUtils.isEmpty(units)){
            if(resultReference.contains(units)){
                return resultReference;
            }else{
                return resultReference+units;
            }
        }else{
            return resultReference;
        }
    }

    public void setResultReference(String resultReference) {
        this.resultReference = resultReference;
    }

    public String getCrisisValue() {
        return crisisValue;
    }

    public void setCrisisValue(String crisisValue) {
        this.crisisValue = crisisValue;
    }
}
