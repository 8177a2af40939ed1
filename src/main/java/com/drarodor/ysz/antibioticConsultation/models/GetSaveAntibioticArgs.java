/*
 * Request arguments for saving an expert opinion: order id, expert code and name, and comment
 * text, plus a BaseArgs created with code HRD200013. SaveAntibioticPresenter sets the four text
 * fields and passes the object to the repository.
 */
package com.drarodor.ysz.antibioticConsultation.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

//保存抗菌药物
public class GetSaveAntibioticArgs {
    private String orderId;
    private String expertCode;
    private String expertName;
    /**
     * Stored as given; SaveAntibioticPresenter has already added the 不同意。 prefix where it was
     * missing.
     */
    private String comments;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getExpertCode() {
        return expertCode;
    }

    public void setExpertCode(String expertCode) {
        this.expertCode = expertCode;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    private  BaseArgs baseArgs = new BaseArgs("HRD200013");

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }
}
