package com.drarodor.ysz.home.bean;

/**
 * Server payload for the antibiotic consultation card (HRD200033): consultations still to handle
 * and those already handled.
 */
public class AntibioticBaseinfoBean {
    private int unhandledCount;
    private int handledCount;

    public int getUnhandledCount() {
        return unhandledCount;
    }

    public void setUnhandledCount(int unhandledCount) {
        this.unhandledCount = unhandledCount;
    }

    public int getHandledCount() {
        return handledCount;
    }

    public void setHandledCount(int handledCount) {
        this.handledCount = handledCount;
    }
}
