/*
 * Plain carrier for one record row. Its only logic is getRecordTimeFormat, which passes the
 * numeric recordTime to DateUtil as a string. It is Serializable, so a row can be put into an
 * Intent extra for the details screen.
 */
package com.drarodor.ysz.nurse.bean;

import com.drarodor.framework.common.tools.common.DateUtil;

import java.io.Serializable;

/**
 * 产科护理文书列表中的一条记录（HRD102225）；详情页按 docId/docType 取其内容
 */
public class ObsRecordBean implements Serializable {
    private String docId;
    private String docType;
    private String docTitle;
    private String patientId;
    private String visitNo;
    private String creatorName;
    /**
     * This is a primitive long, so a response without the field leaves 0, and that 0 is what gets
     * formatted.
     */
    private long recordTime;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    /**
     * 记录时间，yyyy-MM-dd HH:mm
     */
    public String getRecordTimeFormat() {
        // Concatenating with "" turns the long into its decimal string, for example 1500 becomes
        // "1500", before DateUtil formats it.
        return DateUtil.formatTimestamp("" + recordTime, "yyyy-MM-dd HH:mm");
    }
}
