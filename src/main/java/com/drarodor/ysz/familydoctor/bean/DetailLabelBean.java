package com.drarodor.ysz.familydoctor.bean;

/**
 * 签约标签字典项（HRD120336）：code is the label's bit value, descn its name.
 */
public class DetailLabelBean {
    private String code;
    private String descn;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescn() {
        return descn;
    }

    public void setDescn(String descn) {
        this.descn = descn;
    }
}
