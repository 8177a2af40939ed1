/*
 * Asks for one outpatient record by its encounter number. The remaining request fields come from
 * BaseNethosArgs.
 */
package com.drarodor.ysz.nethospital.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 门诊病历详情（outp-mr-detail）
 */
public class GetMRDetailsArgs extends BaseNethosArgs {
    private String encounterNo;//就诊流水号

    public String getEncounterNo() {
        return encounterNo;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }
}
