package com.drarodor.ysz.operativerecord.bean;

/**
 * 手术间bean（HRD200016 的 roomList 一项）
 */
public class OperationRoomBean {
    private String roomId;
    private String roomName;

    /**
     * Selection state of this room in the filter; at most one room is checked at a time.
     */
    private boolean isChecked;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
