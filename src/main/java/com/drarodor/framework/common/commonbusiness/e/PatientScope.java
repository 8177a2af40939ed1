/*
 * Names four patient scopes, each pairing a code identical to its constant name with a Chinese
 * label.
 */
package com.drarodor.framework.common.commonbusiness.e;

public enum PatientScope {

    MY("MY", "我的患者"), DEPT("DEPT", "本科患者"), GROUP("GROUP", "医疗组"), ALL("ALL", "所有");

    private PatientScope(String code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * 编码
     */
    private String code;

    /**
     * 标签
     */
    private String label;

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
