/*
 * Plain data holder. Both fields start null, so a missing photo address or diagnosis list must be
 * checked before use.
 */
package com.drarodor.ysz.scheduling.models;

import java.util.List;

/**
 * 门诊患者基本信息（HRD200007）：照片地址与诊断列表
 */
public class ClinicBaseInfo {
    private String userPhoto;
    private List<String> diaList;

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public List<String> getDiaList() {
        return diaList;
    }

    public void setDiaList(List<String> diaList) {
        this.diaList = diaList;
    }
}
