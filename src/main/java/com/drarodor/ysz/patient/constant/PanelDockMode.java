/*
 * Slide-menu modes, pinned as code 1 and floating as code 2, read through getCode.
 */
package com.drarodor.ysz.patient.constant;

/**
 * Description:滑动菜单的模式
 */
public enum PanelDockMode {
    PIN("1","固定"),
    FLOAT("2","悬浮");

    private String code;
    private String label;

    PanelDockMode(String code,String label){
        this.code=code;
        this.label=label;
    }

    public String getCode(){
        return code;
    }

}
