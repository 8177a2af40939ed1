/*
 * Each constant carries the integer stored as registerState, from 0 for UNVISIT up to 4 for
 * NORMAL_END, in declaration order.
 */
package com.drarodor.ysz.nethospital.models;

/**
 * 挂号的 registerState：未接诊、接诊中、待处理、已超时、正常结束（诊结）。
 */
public enum RegisterStatus {
    UNVISIT(0),
    VISITING(1),
    PENDING(2),
    TIME_OUT(3),
    NORMAL_END(4);

    private int status;

    RegisterStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
