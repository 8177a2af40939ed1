package com.drarodor.ysz.patient.bean;

/**
 * 病区 (an item of HRD102207 data); selected marks the ward chosen in the ward list.
 */
public class PatientWard implements java.io.Serializable {

    private String wardCode;
    private String wardName;
    private boolean selected;

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public String getWardName() {
        return wardName;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
