/*
 * Reply to a temporary record edit as a result string and a message, both null until filled in by
 * setters or deserialization.
 */
package com.drarodor.ysz.patient.bean;

/**
 * 修改临时病历的结果 (HRD210003 data).
 */
public class ModifyRecordResultSubject implements java.io.Serializable {

    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
