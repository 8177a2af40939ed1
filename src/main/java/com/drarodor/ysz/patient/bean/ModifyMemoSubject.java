/*
 * Reply to a memo edit as a result string and a message, both null until a setter or
 * deserialization fills them.
 */
package com.drarodor.ysz.patient.bean;

/**
 * 修改病区备忘录的结果 (HRD10101101 data).
 */
public class ModifyMemoSubject implements java.io.Serializable {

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
