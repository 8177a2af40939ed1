/*
 * Holds herenId, docName, signId, signStatus and label next to a BaseArgs built with this class's
 * fixed code. Every field is a String with no checks, so values pass through exactly as set and
 * stay null otherwise.
 */
package com.drarodor.ysz.familydoctor.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class CheckSignArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD120331");
    private String herenId;
    private String docName;
    private String signId;

    /**
     * Free-form text; this class enforces no set of status values.
     */
    private String signStatus;
    /**
     * Same name and type as ModifyLabelArgs.label, so a value can be copied between the two
     * without conversion.
     */
    private String label;//标签

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getHerenId() {
        return herenId;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
