/*
 * Order types with string codes 0, 1 and 2; only getCode is exposed, because the label has no
 * getter.
 */
package com.drarodor.ysz.patient.constant;

/**
 * 医嘱类型1=长期,0=临时,2=处方
 */

public enum AdviceType {
    TEMP("0","临时医嘱"),
    LONG("1","长期"),
    PRESCRIPTION("2","处方医嘱");


    private String code;
    private String label;

    AdviceType(String code,String label){
        this.code=code;
        this.label=label;
    }
    public String getCode(){
        return code;
    }
}
