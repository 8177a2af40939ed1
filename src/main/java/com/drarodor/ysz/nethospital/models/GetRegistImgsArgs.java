/*
 * Selects uploaded images by both patient id and registration id. These are separate fields, so
 * the caller sets each one, and any field left unset stays null.
 */
package com.drarodor.ysz.nethospital.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 挂号上传的图片（oss/list）
 */
public class GetRegistImgsArgs extends BaseNethosArgs {
    private String patientId;//病人id
    private String registerId;//挂号id

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }
}
