/*
 * Holds the two filter option lists that the room request returns together: operating rooms and
 * operation status choices, each kept behind a plain get/set pair.
 */
package com.drarodor.ysz.operativerecord.bean;

import java.util.List;

/**
 * 手术安排筛选条件数据bean
 */

public class ChooseConditionDataBean {
    /**
     * Both lists stay null until set, and the getters return the stored reference, so changes made
     * through it show up here.
     */
    private List<OperationRoomBean> roomList;
    private List<OperationStatusBean> ackIndicatorList;

    public List<OperationRoomBean> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<OperationRoomBean> roomList) {
        this.roomList = roomList;
    }

    public List<OperationStatusBean> getAckIndicatorList() {
        return ackIndicatorList;
    }

    public void setAckIndicatorList(List<OperationStatusBean> ackIndicatorList) {
        this.ackIndicatorList = ackIndicatorList;
    }

}
