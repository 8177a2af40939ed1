/*
 * Names the outpatient record to delete by its encounter number alone. The other request fields
 * come from BaseNethosArgs.
 */
package com.drarodor.ysz.nethospital.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 删除门诊病历（delete-outp-mr）
 */
public class DelClinicMrArgs extends BaseNethosArgs {
    private String encounterNo;//就诊流水号

    public String getEncounterNo() {
        return encounterNo;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }
}
