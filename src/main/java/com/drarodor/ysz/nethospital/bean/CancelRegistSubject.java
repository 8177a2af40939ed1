/*
 * Result of cancelling a registration: the id and a flag. The flag is a primitive int, so it stays
 * 0 if the response leaves it out.
 */
package com.drarodor.ysz.nethospital.bean;

/**
 * 退号（out-regist/cancel）的返回
 */
public class CancelRegistSubject {

    private String registerId;
    private int canceledFlag;

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public int getCanceledFlag() {
        return canceledFlag;
    }

    public void setCanceledFlag(int canceledFlag) {
        this.canceledFlag = canceledFlag;
    }
}
