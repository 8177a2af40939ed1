/*
 * List or grid display mode, stored as code 1 or 2 and read back through getCode.
 */
package com.drarodor.ysz.patient.constant;

/**
 * Description:显示模式
 */
public enum DisplayMode {
    LIST_TYPE("1","列表"),
    GRID_TYPE("2","网格");

    private String code;
    private String label;

    DisplayMode(String code,String label){
        this.code=code;
        this.label=label;
    }
    public String getCode(){
        return code;
    }
}
