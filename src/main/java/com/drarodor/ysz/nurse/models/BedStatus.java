/*
 * Declares six states numbered 0 to 5 in order. The number is stored in a field named
 * planBedStatus, so getPlanBedStatus returns each constant's own code; for example, lockBed gives
 * 3.
 */
package com.drarodor.ysz.nurse.models;

/**
 * 床位状态：床位列表（HRD200045）中 bedStatus 的取值，也是床卡列表的条目类型；
 * planHolderBed 用于计划占床标志（planBedStatus 为 "1"）的床位，shortBedEmpty 是“空床”页签下的空床短卡。
 */
public enum BedStatus {
    bedEmpty(0),
    bedHolder(1),
    extraBed(2),
    lockBed(3),
    planHolderBed(4),
    shortBedEmpty(5);

    private final int planBedStatus;

    BedStatus(int planBedStatus) {
        this.planBedStatus = planBedStatus;
    }

    public int getPlanBedStatus() {
        return planBedStatus;
    }
}
