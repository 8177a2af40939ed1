/*
 * Holds the three online-consultation counts that NethosRegistFunctionCard receives from the
 * repository observable and copies into its own fields.
 */
package com.drarodor.ysz.home.bean;

/**
 * 网上复诊信息 bean
 */

public class NethosRegistInfoBean {

    /**
     * Primitive ints, so a count absent from the response reads as 0.
     */
    private int readyToTreatmentNumber;//待接诊
    private int treatedNumber;//已接诊
    private int treatingNumber; //接诊中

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
