/*
 * Holds one int, the antibiotic audit capability, with a plain getter and setter; it is 0 until
 * set.
 */
package com.drarodor.ysz.antibioticConsultation.models;

//抗菌药物权限
public class AntibioticAuthorityBean {
    private int antibioticAuditCapability;

    public int getAntibioticAuditCapability() {
        return antibioticAuditCapability;
    }

    public void setAntibioticAuditCapability(int antibioticAuditCapability) {
        this.antibioticAuditCapability = antibioticAuditCapability;
    }
}
