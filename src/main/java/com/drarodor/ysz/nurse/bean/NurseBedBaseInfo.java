/*
 * Plain holder for ward bed and patient counters shown as summary numbers. Every count is an int
 * that starts at 0 and is stored exactly as given, including negative values. No relation between
 * the counters is enforced; for example, the free-bed count is not worked out from the total, and
 * the care-level and condition counts are not checked against it.
 */
package com.drarodor.ysz.nurse.bean;

/**
 * NurseBedBaseInfo
 */
public class NurseBedBaseInfo {

    // 病人总数（总床位数）
    private int count;
    // 初级护理数
    private int primaryCareCount;
    // 特级护理数
    private int superCareCount;
    // 今日新入院（新病人）
    private int newPatientCount;
    // 病危
    private int dangerCount;
    // 病重
    private int heavyCount;
    // 空床
    private int freeBedCount;


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPrimaryCareCount() {
        return primaryCareCount;
    }

    public void setPrimaryCareCount(int primaryCareCount) {
        this.primaryCareCount = primaryCareCount;
    }

    public int getSuperCareCount() {
        return superCareCount;
    }

    public void setSuperCareCount(int superCareCount) {
        this.superCareCount = superCareCount;
    }

    public int getNewPatientCount() {
        return newPatientCount;
    }

    public void setNewPatientCount(int newPatientCount) {
        this.newPatientCount = newPatientCount;
    }

    public int getDangerCount() {
        return dangerCount;
    }

    public void setDangerCount(int dangerCount) {
        this.dangerCount = dangerCount;
    }

    public int getHeavyCount() {
        return heavyCount;
    }

    public void setHeavyCount(int heavyCount) {
        this.heavyCount = heavyCount;
    }

    /**
     * Returned as set; this class never computes it from count or the other counters.
     */
    public int getFreeBedCount() {
        return freeBedCount;
    }

    public void setFreeBedCount(int freeBedCount) {
        this.freeBedCount = freeBedCount;
    }
}
