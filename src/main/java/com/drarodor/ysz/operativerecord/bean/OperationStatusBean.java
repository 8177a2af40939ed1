/*
 * Represents one selectable operation status option, with a value, a display name and a type, plus
 * a checked flag that callers set to mark it as selected.
 */
package com.drarodor.ysz.operativerecord.bean;

/**
 * 手术状态bean
 */

public class OperationStatusBean {
    private String ackValue;
    private String ackName;
    private String ackType;

    /**
     * Defaults to false; only setChecked changes it.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getAckType() {
        return ackType;
    }

    public void setAckType(String ackType) {
        this.ackType = ackType;
    }

    public String getAckValue() {
        return ackValue;
    }

    public void setAckValue(String ackValue) {
        this.ackValue = ackValue;
    }

    public String getAckName() {
        return ackName;
    }

    public void setAckName(String ackName) {
        this.ackName = ackName;
    }
}
