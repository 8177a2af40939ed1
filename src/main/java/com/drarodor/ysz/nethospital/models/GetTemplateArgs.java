/*
 * Holds template query arguments, a department code and a level name, on top of BaseNethosArgs. It
 * only stores values.
 */
package com.drarodor.ysz.nethospital.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * @Package :com.drarodor.ysz.nethospital.models
 * @ClassName :   GetTemplateArgs
 */
public class GetTemplateArgs extends BaseNethosArgs {

    private String deptCode;
    private String levelName;

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
