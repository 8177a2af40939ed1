/*
 * Only the name, icon and type come from the constructor. url comes from its setter, and show from
 * its setter or its default.
 */
package com.drarodor.hod.me.bean;

/**
 * 个人中心功能列表的一项：名称、图标、附加信息、行类型（0 普通功能行，1 退出登录行）、跳转地址及是否显示
 */
public class FunctionItem {
    private String functionName;
    private int functionImgResId;
    private int functionType;
    /**
     * No setter or constructor assigns it, so getFunctionInfo returns null unless something sets
     * it by reflection.
     */
    private String functionInfo;
    private String url;
    /**
     * Items are shown unless setShow(false) is called.
     */
    private boolean show = true;

    public FunctionItem(String functionName, int functionImgResId, int functionType) {
        this.functionName = functionName;
        this.functionImgResId = functionImgResId;
        this.functionType = functionType;
    }

    public String getFunctionName() {
        return functionName;
    }

    public int getFunctionImgResId() {
        return functionImgResId;
    }

    public int getFunctionType() {
        return functionType;
    }

    public String getFunctionInfo() {
        return functionInfo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
