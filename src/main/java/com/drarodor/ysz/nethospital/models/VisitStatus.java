/*
 * Example: the VISITING page requests registrations with regState 2, and the FINISHED page
 * requests them with regState 3.
 */
package com.drarodor.ysz.nethospital.models;

/**
 * 咨询列表的三页（待接诊、咨询中、已结束），status 即请求挂号列表时的 regState。
 * UNHANDLE：列表页没有收到状态参数时的取值。
 */
public enum VisitStatus {
    UNHANDLE(0),
    TODOVISIT(1),
    VISITING(2),
    FINISHED(3);

    private int status;

    VisitStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
