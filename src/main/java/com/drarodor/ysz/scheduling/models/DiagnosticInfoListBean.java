/*
 * Holds one group of a visit's diagnoses: the date label they share and the list of diagnosis
 * entries under it, read and written through plain getters and setters.
 */
package com.drarodor.ysz.scheduling.models;

import java.util.List;

/**
 * 某次就诊的诊断信息（HRD200008），按日期分组
 */
public class DiagnosticInfoListBean {
    private String groupDate;
    private List<DiagnosticInfoBean> diagnosisList;

    public String getGroupDate() {
        return groupDate;
    }

    public void setGroupDate(String groupDate) {
        this.groupDate = groupDate;
    }

    public List<DiagnosticInfoBean> getDiagnosisList() {
        return diagnosisList;
    }

    public void setDiagnosisList(List<DiagnosticInfoBean> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }
}
