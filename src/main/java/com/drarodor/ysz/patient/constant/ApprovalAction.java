/*
 * Review actions, agree as code 1 and undo as code 2, read through getCode.
 */
package com.drarodor.ysz.patient.constant;

/**
 * 审核动作
 */
public enum ApprovalAction { 
    AGREE("1","审核"),
    UNDO("2","撤销");

    private String code;
    private String label;
    ApprovalAction(String code, String label){
    	this.code=code;
    	this.label=label;
    }
    public String getCode(){
    	return code;
    }
}
