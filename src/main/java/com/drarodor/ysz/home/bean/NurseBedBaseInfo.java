/*
 * Holds four ward bed counts: total beds, critical, special care, and free beds. Each count has a
 * plain getter and setter.
 */
package com.drarodor.ysz.home.bean;

public class NurseBedBaseInfo {
    /**
     * All four fields are primitive ints, so a count that is never set reads as 0 rather than
     * null.
     */
    private int count;//病床
    private int dangerCount;//危重
    private int heavyCount;//特护
    private int freeBedCount; //空床

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    public int getFreeBedCount() {
        return freeBedCount;
    }

    public void setFreeBedCount(int freeBedCount) {
        this.freeBedCount = freeBedCount;
    }
}
