/*
 * Holds diagnosis query arguments: a chronic-type number, a department code and an input code, on
 * top of BaseNethosArgs. It only stores values.
 */
package com.drarodor.ysz.nethospital.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * @ClassName GetDiagnosisArgs
 **/
public class GetDiagnosisArgs extends BaseNethosArgs {

    /**
     * A primitive int, so it reads 0 until it is set.
     */
    private int chronicType;
    private String deptCode;
    private String inputCode;

    public int getChronicType() {
        return chronicType;
    }

    public void setChronicType(int chronicType) {
        this.chronicType = chronicType;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getInputCode() {
        return inputCode;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }
}
