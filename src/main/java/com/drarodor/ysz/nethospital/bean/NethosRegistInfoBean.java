/*
 * Carries three registration counts as plain ints, each 0 until set. Nothing here derives one
 * count from another, sums them or rejects negative values.
 */
package com.drarodor.ysz.nethospital.bean;

/**
 * 挂号信息
 */

public class NethosRegistInfoBean {

    private int treatedNumber;//已诊断数量

    private int treatingNumber;//会诊数量

    private int readyToTreatmentNumber;//待诊断数量

    public int getReadyToTreatmentNumber() {
        return readyToTreatmentNumber;
    }

    public void setReadyToTreatmentNumber(int readyToTreatmentNumber) {
        this.readyToTreatmentNumber = readyToTreatmentNumber;
    }

    public int getTreatedNumber() {
        return treatedNumber;
    }

    public void setTreatedNumber(int treatedNumber) {
        this.treatedNumber = treatedNumber;
    }

    public int getTreatingNumber() {
        return treatingNumber;
    }

    public void setTreatingNumber(int treatingNumber) {
        this.treatingNumber = treatingNumber;
    }
}
