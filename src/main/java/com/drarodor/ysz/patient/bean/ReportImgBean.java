/*
 * Holds two string fields, dicomId and mdUrl, with plain accessors and no derived values.
 */
package com.drarodor.ysz.patient.bean;

public class ReportImgBean {

    private String dicomId;
    private String mdUrl;

    public String getDicomId() {
        return dicomId;
    }

    public void setDicomId(String dicomId) {
        this.dicomId = dicomId;
    }

    public String getMdUrl() {
        return mdUrl;
    }

    public void setMdUrl(String mdUrl) {
        this.mdUrl = mdUrl;
    }
}
