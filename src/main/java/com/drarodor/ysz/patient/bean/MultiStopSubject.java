/*
 * Reply to a batch stop or renew of orders as a result string and a message, both null until
 * filled in.
 */
package com.drarodor.ysz.patient.bean;

/**
 * 批量停嘱 / 续嘱的结果 (HRD102217 data).
 */
public class MultiStopSubject implements java.io.Serializable {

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
