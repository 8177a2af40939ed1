/*
 * Plain holder that carries a date choice as strings; nothing here parses or checks the values.
 * Implementing Serializable lets it go through Java serialization, so any field added later must
 * be serializable too.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import java.io.Serializable;

/**
 * A picked date range (startDate, endDate), a single picked day (danxuanDate) and whether a quick choice (fastSelected) made it.
 */
public class SelectedDateBean implements Serializable {

    private String startDate;
    private String endDate;
    private String danxuanDate;
    /**
     * Defaults to false until set, so a bean built without a quick choice reads as a manual pick.
     */
    private boolean fastSelected;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDanxuanDate() {
        return danxuanDate;
    }

    public void setDanxuanDate(String danxuanDate) {
        this.danxuanDate = danxuanDate;
    }

    public boolean isFastSelected() {
        return fastSelected;
    }

    public void setFastSelected(boolean fastSelected) {
        this.fastSelected = fastSelected;
    }
}
