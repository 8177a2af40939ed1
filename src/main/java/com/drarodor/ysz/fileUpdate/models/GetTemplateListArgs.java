/*
 * Carries only deptCode for the template-list query. Unlike the other args classes here, it has no
 * baseArgs.
 */
package com.drarodor.ysz.fileUpdate.models;

/**
 * 病历模板列表查询参数（HRD103014）：按科室。
 */
public class GetTemplateListArgs {

    private String deptCode;

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
}
