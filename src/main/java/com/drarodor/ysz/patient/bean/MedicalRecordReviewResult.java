package com.drarodor.ysz.patient.bean;

/**
 * 病历审签结果 (HRD10221001 data): result is "true" or "false", msg the server message.
 */
public class MedicalRecordReviewResult implements java.io.Serializable {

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
