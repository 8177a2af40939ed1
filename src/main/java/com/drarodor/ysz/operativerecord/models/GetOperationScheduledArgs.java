/*
 * Request for one page of scheduled operations. The constructor sets baseArgs to the HRD200017
 * code. Every filter starts as null, so only the filters a caller sets are sent with a value.
 */
package com.drarodor.ysz.operativerecord.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

import java.util.List;

/**
 * 手术安排查询参数 HRD200017：状态、科室、医生、时间范围、手术间与分页。
 */
public class GetOperationScheduledArgs {
    private BaseArgs baseArgs;
    /**
     * A list, so one request can ask for several indicator values at once.
     */
    private List<String> ackIndicatorList;
    /**
     * deptCode and doctorHisId narrow the list independently, and nothing here requires either
     * one.
     */
    private String deptCode;
    private String doctorHisId;
    private String startTime;
    private String endTime;
    private String roomId;
    /**
     * Page index and size are strings, not ints, so the caller converts numbers. For example, page
     * 1 of 20 rows is pageIndex "1" and pageSize "20".
     */
    private String pageIndex;
    private String pageSize;

    public GetOperationScheduledArgs() {
        baseArgs = new BaseArgs("HRD200017");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    /**
     * Replacing baseArgs drops the HRD200017 code set by the constructor unless the new object
     * carries it.
     */
    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public List<String> getAckIndicatorList() {
        return ackIndicatorList;
    }

    public void setAckIndicatorList(List<String> ackIndicatorList) {
        this.ackIndicatorList = ackIndicatorList;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
