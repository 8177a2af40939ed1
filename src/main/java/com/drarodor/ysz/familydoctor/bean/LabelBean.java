package com.drarodor.ysz.familydoctor.bean;

/**
 * 签约标签：labelCode is the label's bit value (the codes of the selected labels are summed into
 * one number when labels are saved), labelName its name, num the number of people signed with it,
 * ifExcepted "1" for labels of abnormal values; selected is the user's choice on screen.
 */
public class LabelBean {
    private String labelCode;
    private String labelName;
    private String num;
    private String ifExcepted;
    private boolean selected;

    public LabelBean() {
    }

    /** A label from the label dictionary (HRD120336): its code and name. */
    public LabelBean(DetailLabelBean detail) {
        this.labelCode = detail.getCode();
        this.labelName = detail.getDescn();
    }

    public String getLabelCode() {
        return labelCode;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getIfExcepted() {
        return ifExcepted;
    }

    public void setIfExcepted(String ifExcepted) {
        this.ifExcepted = ifExcepted;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
