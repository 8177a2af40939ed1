/*
 * One diagnosis as a code and a name. It is Serializable, so a chosen diagnosis can be put into an
 * Intent or Bundle extra as is.
 */
package com.drarodor.ysz.nethospital.bean;

import java.io.Serializable;

/**
 * 诊断字典项（诊断搜索与慢病诊断）
 */
public class DiagnosisDictBean implements Serializable {

    private String diagnosisCode;//诊断编码
    private String diagnosisName;//诊断名称

    public String getDiagnosisCode() {
        return diagnosisCode;
    }

    public void setDiagnosisCode(String diagnosisCode) {
        this.diagnosisCode = diagnosisCode;
    }

    public String getDiagnosisName() {
        return diagnosisName;
    }

    public void setDiagnosisName(String diagnosisName) {
        this.diagnosisName = diagnosisName;
    }
}
