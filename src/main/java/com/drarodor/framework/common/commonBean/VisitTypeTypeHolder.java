/*
 * Visit-type codes in two forms: int codes that are each a single distinct bit, and string codes.
 * EME_STR and EME_RED_STR share "3", so those two strings cannot be told apart.
 */
package com.drarodor.framework.common.commonBean;

public class VisitTypeTypeHolder {
    public static final int CLINIC = 0X0002;//门诊
    public static final int HOSPITAL = 0X0004;//住院
    public static final int EME_RED = 0X0008;//急诊红牌
    public static final int EME_GREEN = 0X0010;//急诊绿牌

    public static final String CLINIC_STR = "1";//门诊
    public static final String HOSPITAL_STR = "2";//住院
    public static final String EME_STR = "3";//急诊
    public static final String EME_RED_STR = "3";//急诊红牌
    public static final String EME_GREEN_STR = "4";//急诊绿牌
    public static final String NURSE_STR = "5";//护士
}
