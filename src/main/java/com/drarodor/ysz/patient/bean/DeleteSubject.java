/*
 * One reply shape shared by two delete services: a result string and a message, both null until a
 * setter or deserialization fills them.
 */
package com.drarodor.ysz.patient.bean;

/**
 * 删除外来资料 / 临时病历的结果 (HRD103008, HRD210002 data).
 */
public class DeleteSubject implements java.io.Serializable {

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
