/*
 * Document states with string codes; getCode returns each code exactly as written, including the
 * descriptive text given for DRAFT.
 */
package com.drarodor.ysz.patient.constant;

/**
 * Description:文档中的主要控制枚举值
 */

public enum DocumentState { 
	FORMAL("1","正式"),
	DRAFT("不为1","草稿"),
	ALL("-111","所有");
    
    private String code;
	private String label;
    DocumentState(String code,String label){
    	this.code=code;
    	this.label=label;
    }
    public String getCode(){
    	return code;
    }
}
