/*
 * Holds one medical record for display. content is HTML text, while status and checkflag stay
 * strings, so callers compare them with the server's values instead of reading them as numbers or
 * booleans.
 */
package com.drarodor.ysz.patient.bean;

/**
 * 病历明细 (HRD102211 data): the HTML content, its status and the review flag.
 */
public class MedicalRecordDetailBean implements java.io.Serializable {

    private String content;
    private String status;
    private String checkflag;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCheckflag() {
        return checkflag;
    }

    public void setCheckflag(String checkflag) {
        this.checkflag = checkflag;
    }
}
